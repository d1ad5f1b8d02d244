/*
 * Shows a URL passed in the launching intent inside a WebView, with a native ad placed in the
 * layout's ad container and an interstitial request on alternate launches. onCreate clears
 * cookies, sets the layout, starts the ad load and hands the page to LinkWebViewClient. That
 * client keeps http and https links in the view and sends other schemes to another app. The client
 * callbacks and onDestroy share one progress dialog. isResumed, set by onPause and onResume, keeps
 * the dialog from being shown while the activity is not in front.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

public class WebViewActivity extends Activity {
	private WebView webView;

	/**
	 * Static, so its value carries over between instances of this activity and flips on each
	 * onCreate.
	 */
	private static boolean launchedOnce=false;
	
	private NativeAd nativeAd;
	private com.facebook.ads.AdChoicesView adChoicesView;
	LinearLayout adView,adContainer;
	public ProgressDialog progressDialog=null;
	boolean isResumed=false;
	String caller = "";
	/**
	 * The ad loads asynchronously; only onAdLoaded acts, building the ad views through
	 * showNativeAd, while clicks, impressions and errors are ignored.
	 */
	private void loadNativeAd() {
		 nativeAd = new NativeAd(this, getString(R.string.fbNative));
		nativeAd.setAdListener(new AdListener() {

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onAdLoaded(Ad ad) {
				showNativeAd(ad);
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

			@Override
			public void onError(Ad ad, com.facebook.ads.AdError error) {

			}
		});
		nativeAd.loadAd();
	}

	private void showNativeAd(Ad ad) {
		// Ignores callbacks for any ad other than the one currently held in nativeAd.
		if (ad != nativeAd) {
			return;
		}
		
		
		adContainer =  (LinearLayout) findViewById(R.id.native_ad_container);
		adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.ad_unit, adContainer, false);
		adContainer.addView(adView);
		
		ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
		ImageView nativeAdadComLogo = (ImageView) adView.findViewById(R.id.adconver);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

		nativeAdCallToAction.setTextColor(Color.rgb(0, 0, 0));
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		nativeAdTitle.setText(nativeAd.getAdTitle());
		nativeAdBody.setText(nativeAd.getAdBody());

		NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

		// Hands interaction with the inflated ad unit over to the ad library.
		nativeAd.registerViewForInteraction(adView);
		
		 // The AdChoices view is created only once and inserted at index 0, so it sits first in
		 // the ad unit.
		 if (adChoicesView == null) {
	            adChoicesView =new com.facebook.ads.AdChoicesView (this, nativeAd, true);
	            adView.addView(adChoicesView, 0);
	        }

		nativeAdCallToAction.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{
			// Cookie removal sits in a try with an empty catch, so a failure there does not stop
			// the page from loading.
			CookieSyncManager.createInstance(this);

			CookieManager manager = CookieManager.getInstance();
			manager.removeAllCookie();
		} catch (Exception e) {
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		loadNativeAd();
		// On the first launch the flag is false, so the interstitial is requested and the flag
		// becomes true. The second launch skips the request and resets the flag to false, and the
		// third requests again.
		if(!launchedOnce){
			Newmainscrn.loadInterstitial(this);
		}
		
		
		if(launchedOnce)
		{
			launchedOnce=false;
		}
		else
		{
			launchedOnce=true;
		
		}
		Intent intent = getIntent();
		// The launching intent must carry extras holding urlToOpen.
		String url = intent.getExtras().getString("urlToOpen");
		caller= intent.getExtras().getString("caller");
		// A missing caller extra becomes an empty string, so caller is never left null.
		if(caller == null)
		{
			caller="";
		} 
		webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl(url);

		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		// Stay within this webview and do not launch Internet Browser
		webView.setWebViewClient(new LinkWebViewClient());	

	}

	@Override
	protected void onPause() {
		isResumed=false;
		super.onPause();
	}

	@Override
	protected void onResume() {
		isResumed=true;
		super.onResume();
	}	

	@Override
	protected void onDestroy() {
		// Dismisses a dialog that is still showing so it does not outlive the activity.
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
	private class LinkWebViewClient extends WebViewClient {
	
		@Override
		public void onPageFinished(WebView view, String url) {
			if(progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
				progressDialog=null;
			}
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// A dialog is created only while the activity is resumed and none exists yet, so a
			// chain of redirects shows a single dialog until onPageFinished clears it.
			if(progressDialog==null && isResumed){
				progressDialog = ProgressDialog.show(WebViewActivity.this, "", "Loading...", true);
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			boolean handled = true;
			Log.d("OverrideUrlLoading", url);
			try
			{
				// Non-web schemes, such as tel:, go to whichever app handles ACTION_VIEW for them,
				// and then this activity closes along with any open dialog.
				if(!url.startsWith("http://") && !url.startsWith("https://"))
				{
					Log.d("OverrideUrlLoading ", url);
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
					handled=true;
					if(progressDialog != null && progressDialog.isShowing()){
						progressDialog.dismiss();
						progressDialog=null;
					}
					finish();
				}
				else
				{
					Log.d("OverrideUrlLoading ", url);
					view.loadUrl(url);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			// Always true: web links were already loaded through view.loadUrl and other schemes
			// were passed to an intent, so the WebView itself loads nothing. If startActivity
			// throws, the exception is printed and true is still returned.
			return handled;
		}
	}		
}
