/*
 * Serves as the home menu screen. onCreate fills a custom action bar and places two banner ads. On
 * the first creation in the process it also requests a full-screen interstitial, which shows
 * itself as soon as it loads. Four image buttons open other screens, and three of them check
 * MainActivity.isNetworkConnected first. The options menu routes to welcome, feedback, rate, share
 * and developer-page actions. The static loadInterstitial is also called by ProfileView and
 * Result. Back is intercepted so the user is asked before leaving.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Newmainscrn extends AppCompatActivity {
   /**
    * Shared by every caller of loadInterstitial, and each call replaces the previous ad object, so
    * only the most recent request is held here.
    */
   static InterstitialAd interstitialAd;
   /**
    * Set to the latest created instance in onCreate; onOptionsItemSelected hands it to
    * sendFeedback as the activity that launches the mail chooser.
    */
   public static Newmainscrn instance;
   private AdView bannerAd;
   private com.facebook.ads.AdView facebookBannerAd;
   /**
    * Static, so it keeps its value across recreations of this screen for as long as the process
    * lives; it starts false and onCreate sets it to true once, after which no further interstitial
    * is requested from this screen.
    */
   private static boolean adShown = false;
   /**
    * Builds a new interstitial for the given activity, requests an ad and attaches a listener that
    * displays it the moment loading succeeds, so the caller needs no further call to show it.
    */
   public static void loadInterstitial(Activity activity) {
      interstitialAd = new InterstitialAd(activity);
      interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_full_screen));
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);

      // The listener calls show through the static field, so it acts on whatever ad object that
      // field holds when loading completes.
      interstitialAd.setAdListener(new AdListener() {
         @Override
         public void onAdLoaded() {
            interstitialAd.show();
         }

         @Override
         public void onAdClosed() {

         }
      });
   }


   /**
    * Opens a mail chooser addressed to email; the subject carries appName plus the device maker,
    * model and OS release in brackets, as in "Feedback App [maker] [model] [release]", and any
    * exception is only printed to the stack trace.
    */
   public static void sendFeedback(Activity activity, String appName, String email) {
           try {
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
            emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback " + appName + " [" + Build.MANUFACTURER + "] [" + Build.MODEL + "] [" + Build.VERSION.RELEASE + "]");
            emailIntent.putExtra("android.intent.extra.TEXT", "Please Send Us Your Feedback");
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Applies margins in pixels only when the view's layout params support margins; for any other
     * layout params the call changes nothing, and requestLayout makes the new margins take effect.
     */
    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Asks before leaving: YES finishes this activity and then brings up the home screen, NO only
     * dismisses the dialog.
     */
    private void showExitDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Newmainscrn.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Do You Want To Exit ?");
        builder.setIcon(R.mipmap.appsicon);

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
               // Launches the launcher's home screen in a new task, which sends the app to the
               // background after this activity finishes.
               Intent in = new Intent(Intent.ACTION_MAIN);
               in.addCategory(Intent.CATEGORY_HOME);
               in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(in);

            }

        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();

    }

    /**
     * Rating is attempted only when online. Without a handler for the market: scheme a toast says
     * so.
     */
    private void rateApp() {
        boolean connected = MainActivity.isNetworkConnected(getApplicationContext());
        if (connected) {
            // The market: link is built from the running package name, so it always points at the
            // store page of whatever package runs this code.
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "no store app found", Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a plain-text message with the app name and a store link built from this package name,
     * through a chooser titled with the app name; failures are only printed.
     */
    private void shareApp() {
        try {

            String APPNAME = getString(R.string.app_name);
            String ItemName = APPNAME + " \n\n*Download the apps now And enjoy *\n\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

            Intent iShare = new Intent(Intent.ACTION_SEND);
            iShare.setType("text/plain");
            iShare.putExtra(Intent.EXTRA_TEXT, ItemName);
            startActivity(Intent.createChooser(iShare, APPNAME));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows an informational dialog with the app name and icon; OK only dismisses it.
     */
    public void showWelcomeDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Newmainscrn.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Welcome to one of the best social apps for korean devices.");
        builder.setIcon(R.mipmap.appsicon);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });

        builder.show();
    }
   /**
    * Replaces the default back behaviour: the activity is not finished here, only the exit dialog
    * is shown.
    */
   public  void onBackPressed() {
        showExitDialog();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first because the findViewById calls below search the inflated
        // layout; the action bar text view exists only after setCustomView has inflated
        // action_bar.
        this.setContentView(R.layout.newmainscrn);
        instance = this;
        ActionBar actionBar = getSupportActionBar();
        // DISPLAY_SHOW_CUSTOM on its own hides the default title and shows only the custom view
        // set next.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20609e")));
        TextView actionBarText = (TextView)this.findViewById(R.id.actionbartext);
        actionBarText.setText("online korean");
        RelativeLayout adView = (RelativeLayout) findViewById(R.id.adViewContainer);
        // The Facebook banner is created in code, added to the adViewContainer layout and loaded
        // immediately, independently of the AdMob banner below.
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adView.addView(facebookBannerAd);
        facebookBannerAd.loadAd();
        // The interstitial is only loaded the first time this screen is created
        if (!adShown){
            loadInterstitial(Newmainscrn.this);
        }
        // Together with the load above, the first onCreate in a process requests the interstitial
        // and sets the flag; every later creation skips both blocks.
        if (!adShown) {
            adShown = true;
        }
        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // The AdMob banner is made visible and pushed down 10 pixels only once an ad has arrived.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
                setViewMargins(bannerAd, 0, 10, 0, 0);
            }
        });


        ImageView lovec = (ImageView) this.findViewById(R.id.lovec);
        lovec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets a static mode field on Loading before LoveCal opens; this button has no
                // connection check, unlike the three below.
                Loading.mode = 0;
                Intent nxt = new Intent(Newmainscrn.this, com.telnolia.random_chat.LoveCal.class);
                Newmainscrn.this.startActivity(nxt);
            }
        });

        ImageView getn = (ImageView) this.findViewById(R.id.getn);
        getn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // MakeGf1.mode is reset even when the connection check fails and MainActivity is
                // not opened.
                MakeGf1.mode = 0;
                boolean connected = MainActivity.isNetworkConnected(getApplicationContext());
                if (connected) {
                    Intent second = new Intent(Newmainscrn.this, MainActivity.class);
                    Newmainscrn.this.startActivity(second);
                } else Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        ImageView makegf = (ImageView) this.findViewById(R.id.makegf);
        makegf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean connected = MainActivity.isNetworkConnected(getApplicationContext());
                if (connected) {
                    Intent makeGf = new Intent(Newmainscrn.this, MakeGf1.class);
                    Newmainscrn.this.startActivity(makeGf);
                } else Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
        ImageView hackid = (ImageView) this.findViewById(R.id.hackid);
        hackid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean connected = MainActivity.isNetworkConnected(getApplicationContext());
                if (connected) {
                    Intent hackId = new Intent(Newmainscrn.this, Idnumber.class);
                    Newmainscrn.this.startActivity(hackId);
                } else Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Inflates option_menu1; returning true lets the menu be shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.option_menu1, menu);
        return true;
    }

    /**
     * Every path returns true, including the default branch that defers to the superclass, so the
     * superclass result is ignored and every item counts as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.Dis:
                showWelcomeDialog();
                break;
            case R.id.Feedback:
                sendFeedback(instance, this.getString(R.string.app_name), "feedback@mail.example");
                break;
            case R.id.action_rate:
                rateApp();
                break;
            case R.id.action_share:
                shareApp();
                break;
            case R.id.more:
                // The developer page is opened as a web URL through a plain VIEW intent, with no
                // connection check.
                Intent j = new Intent("android.intent.action.VIEW");
                j.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                this.startActivity(j);
                break;
            default:
                super.onOptionsItemSelected(item);
        }

        return true;
    }
}
