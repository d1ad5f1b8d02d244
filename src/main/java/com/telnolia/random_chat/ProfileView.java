/*
 * Shows a generated contact profile. The name, age and location come from static fields on
 * MainActivity, and a digit string built from three random parts is displayed as a phone number.
 * onCreate sets up a custom action bar with an up button and places a Facebook banner and an AdMob
 * banner. On alternate creations it also asks Newmainscrn.loadInterstitial for a full-screen ad.
 * Tapping the contact area opens a dialog whose Share button finishes this screen and sends the
 * name and part of the number as text. The love button opens LoveCal.
 */
package com.telnolia.random_chat;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class ProfileView extends Activity {
    /**
     * Assigned in onCreate and passed as the launching activity to sendFeedback from the menu.
     */
    public static ProfileView instance;
    /**
     * Filled once per onCreate by the random helpers; randomIndex is used as an index into
     * prefixOptions to pick firstPart.
     */
    int randomIndex,firstPart, middlePart, lastPart;
    Button loveButton;
    private AdView bannerAd;
    private com.facebook.ads.AdView facebookBannerAd;
    /**
     * Static and separate from the flags in Newmainscrn and Result; onCreate toggles it on each
     * creation of this screen.
     */
    private static boolean adShown = false;
    /**
     * Indexed by randomPrefix, which always returns 3, so firstPart is always 6.
     */
    public int[] prefixOptions = {0, 4, 5, 6};

    /**
     * Opens a mail chooser whose subject includes the app name and the device maker, model and OS
     * release; any exception is only printed.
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
     * Sets pixel margins only when the view's layout params allow margins, then re-lays the view
     * out; otherwise nothing changes.
     */
    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Opens the store page for this package when MainActivity reports a connection; it shows a
     * toast instead when offline or when no activity handles the market: link.
     */
    private void rateApp() {
        boolean connected = MainActivity.isNetworkConnected(getApplicationContext());
        if (connected) {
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
     * Shares a plain-text invitation with a store link built from the running package name;
     * exceptions are only printed.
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
     * Offers two actions for the generated number: Share, and Rate Us, which opens the fixed store
     * URL in a viewer and then closes the dialog.
     */
    private void showNumberDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("this is the number be happy");
        builder.setMessage("be happy");

        builder.setPositiveButton("Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // finish is called before the chooser starts, so this profile screen is gone when
                // the user comes back from sharing; the chooser still launches from this activity.
                finish();
                Intent i = new Intent(Intent.ACTION_SEND);

                i.setType("text/plain");

                // The shared text is profileName, a space, then firstPart and middlePart run
                // together, e.g. "Name 61050+++++" for 6 and 1050, followed by the invitation;
                // lastPart is not included.
                i.putExtra(Intent.EXTRA_TEXT, MainActivity.profileName + " " + firstPart + "" + middlePart  + "" + "+++++\n\n *Download the apps now And enjoy online korean* https://play.google.com/store/apps/details?id=com.telnolia.random_chat");

                i.putExtra(Intent.EXTRA_SUBJECT, "");

                startActivity(Intent.createChooser(i, "Share using"));

            }

        });

        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.telnolia.random_chat"));
                startActivity(intent);
                dialog.cancel();

            }
        });


        builder.show();

    }




    /**
     * nextInt(1) can only return 0, so this always returns 0 + 3 = 3, the last valid index of
     * prefixOptions.
     */
    public int randomPrefix() {
        int min1 = 0;
        int max1 = 1;
        Random bRand1 = new Random();
        int ranPrefix = min1 + bRand1.nextInt(max1);
        int Prefix = ranPrefix + 3;
        return Prefix;
    }

    /**
     * nextInt(111) yields 0 to 110, so the result ranges from 999 to 1109, three or four digits.
     */
    public int randomMiddle() {
        int min2 = 0;
        int max2 = 111;
        Random bRand2 = new Random();
        int ranMiddle = min2 + bRand2.nextInt(max2);
        int Middle = ranMiddle + 999;
        return Middle;
    }

    /**
     * nextInt(1111) yields 0 to 1110, so the result ranges from 9999 to 11109, four or five
     * digits.
     */
    public int randomLast() {
        int min3 = 0;
        int max3 = 1111;
        Random bRand3 = new Random();
        int ranLast = min3 + bRand3.nextInt(max3);
        int last = ranLast + 9999;
        return last;
    }

    public void showWelcomeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileView.this);
        builder.setTitle(this.getString(R.string.app_name));
        builder.setMessage("Welcome to one of the best social apps for korean devices.");
        builder.setIcon(R.mipmap.appsicon);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        // Uses the framework action bar from getActionBar, since this class extends Activity; the
        // custom view, colour and up arrow are all set on it.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20609e")));
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView actionBarText = (TextView) findViewById(R.id.actionbartext);
        // The title is MainActivity's static profileName followed by " Profile".
        actionBarText.setText(MainActivity.profileName + " " + "Profile");
        instance = ProfileView.this;
        RelativeLayout adView = (RelativeLayout) findViewById(R.id.adViewContainer);
        facebookBannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adView.addView(facebookBannerAd);
        facebookBannerAd.loadAd();
        // The interstitial is loaded on every other visit
        if (!adShown){
            Newmainscrn.loadInterstitial(ProfileView.this);
        }
        // A false flag triggers the load above and becomes true; a true flag skips the load and
        // goes back to false. So the first, third and fifth creations request an ad.
        if (adShown) {
            adShown = false;
        } else adShown = true;
        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // Once the AdMob banner loads, its adcon container gets a background and a 10-pixel top
        // margin and the banner gets 6 pixels; only then is the banner made visible.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               LinearLayout bottom = (LinearLayout) findViewById(R.id.adcon);
               bottom.setBackgroundResource(R.drawable.buttonback);
               setViewMargins(bottom, 0, 10, 0, 0);
               setViewMargins(bannerAd, 0, 6, 0, 0);
               bannerAd.setVisibility(View.VISIBLE);
            }
         });

        // Builds the shown number from three random parts; e.g. firstPart 6, middlePart 1050 and
        // lastPart 10020 display as 6105010020.
        randomIndex = randomPrefix();
        firstPart = prefixOptions[randomIndex];
        middlePart = randomMiddle();
        lastPart = randomLast();
        TextView name = (TextView) findViewById(R.id.name_text);
        name.setText(MainActivity.profileName);
        TextView number = (TextView) findViewById(R.id.phone);
        number.setText(firstPart + "" + middlePart + "" + lastPart);
        RelativeLayout Contact = (RelativeLayout) findViewById(R.id.mid_right);
        // Tapping the mid_right contact area opens the share and rate dialog for the number.
        Contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showNumberDialog();
            }
        });
        TextView age = (TextView) findViewById(R.id.ageprofile_icon);
        // profileAge is converted to text with String.valueOf before display.
        age.setText(String.valueOf(MainActivity.profileAge));


        TextView city = (TextView) findViewById(R.id.loc);
        city.setText(MainActivity.profileLocation);
        loveButton = (Button) findViewById(R.id.lovebut);
        loveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent nxt = new Intent(ProfileView.this, LoveCal.class);
                ProfileView.this.startActivity(nxt);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu1, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones passed on to the superclass; the up arrow starts
     * a Loading activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.Dis:
                showWelcomeDialog();
                break;
            case R.id.action_share:
                shareApp();
                break;
            case R.id.action_rate:
                rateApp();
                break;
            case R.id.Feedback:
                sendFeedback(instance, getString(R.string.app_name), "feedback@mail.example");
                break;
            case R.id.more:
                Intent k = new Intent(Intent.ACTION_VIEW);
                k.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(k);
                break;
            case android.R.id.home:
                Intent intent = new Intent(this, Loading.class);
                this.startActivity(intent);
                break;
            default:
                super.onOptionsItemSelected(item);
        }

        return true;
    }

}
