/*
 * Shows a simulated lookup result. Each creation generates a random number the same way
 * ProfileView does. A static creation counter then decides what the screen shows: success with
 * that number and Getinfo.targetName, or failure with placeholder text. onCreate also sets the
 * custom action bar, alternately requests a Newmainscrn interstitial and shows the AdMob banner
 * once it has loaded. It wires image buttons for share, rate and feedback, plus a button that
 * opens Newmainscrn. Back and the up arrow both open Getinfo.
 */
package com.telnolia.random_chat;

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
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class Result extends AppCompatActivity {
    public static Result instance;
    /**
     * Static, so it counts creations of this screen across instances for the life of the process;
     * its parity picks the outcome shown.
     */
    static int createCount = 0;
    ImageView starButton;
    /**
     * Generated on every onCreate, but only the success branch displays them.
     */
    int randomIndex,firstPart, middlePart, lastPart;
    private AdView bannerAd;
    /**
     * Toggled on each creation, so the interstitial is requested on the first, third and fifth
     * creation and so on.
     */
    private static boolean adShown = false;
    public int[] prefixOptions = {0, 4, 5, 6};

    /**
     * Builds the feedback mail with the app name and device details in the subject and opens a
     * chooser; exceptions are only printed.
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
     * Sets pixel margins only for views whose layout params allow margins, and re-lays the view
     * out.
     */
    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Requires a connection from MainActivity.isNetworkConnected, then opens the market: link for
     * this package; a toast appears if nothing handles the link or the device is offline.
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

    private void shareApp() {
        try {

            String APPNAME = getString(R.string.app_name);
            // The shared text has a different tagline from the other screens but the same store
            // link built from the package name.
            String ItemName = APPNAME + " \n\n*Download the apps now And Hack Girls Id *\n\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

            Intent iShare = new Intent(Intent.ACTION_SEND);
            iShare.setType("text/plain");
            iShare.putExtra(Intent.EXTRA_TEXT, ItemName);
            startActivity(Intent.createChooser(iShare, APPNAME));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * nextInt(1) always returns 0, so this always returns 3 and firstPart becomes
     * prefixOptions[3], which is 6.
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
     * Returns 999 to 1109, since nextInt(111) gives 0 to 110.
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
     * Returns 9999 to 11109, since nextInt(1111) gives 0 to 1110.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(Result.this);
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

    /**
     * Replaces the default back behaviour: instead of closing this screen, it starts Getinfo.
     */
    public void onBackPressed() {
        Intent back = new Intent(Result.this, Getinfo.class);
        startActivity(back);
    }

    int rounds = 3, offset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        instance = Result.this;
        // Support action bar, since this class extends AppCompatActivity; the custom view, up
        // arrow and colour are set on it.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView actionBarText = (TextView) findViewById(R.id.actionbartext);
        actionBarText.setText("Hacking Id Details");
        rounds++;
        instance = Result.this;
        // Incremented before the parity check below, so the first creation sees 1 and shows
        // Failed, and the second sees 2 and shows successful.
        createCount++;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20609e")));
        // The interstitial is loaded on every other visit
        if (!adShown){
            Newmainscrn.loadInterstitial(Result.this);
        }
        // A false flag triggers the load above and becomes true; a true flag skips the load and
        // becomes false.
        if (adShown) {
            adShown = false;
        } else adShown = true;
        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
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
        // The parts are turned into strings and concatenated, e.g. 6, 1100 and 10500 give
        // "6110010500".
        randomIndex = randomPrefix();
        firstPart = prefixOptions[randomIndex];
        middlePart = randomMiddle();
        lastPart = randomLast();
        String firstText = String.valueOf(this.firstPart);
        String middleText = String.valueOf(this.middlePart);
        String lastText = String.valueOf(this.lastPart);
        // Results alternate between success and failure on each creation
        if (createCount % 2 == 0) {
            TextView number = (TextView) this.findViewById(R.id.number);
            number.setText(firstText + middleText + lastText);
            TextView status = (TextView) this.findViewById(R.id.hsta);
            status.setText("successful");
            TextView name = (TextView) this.findViewById(R.id.name);
            name.setText(Getinfo.targetName);
        } else {
            // On odd counts the failure text is shown and the generated parts are never displayed.
            TextView status = (TextView) this.findViewById(R.id.hsta);
            status.setText("Failed");
            TextView number = (TextView) this.findViewById(R.id.number);
            number.setText("Try Again");
            TextView name = (TextView) this.findViewById(R.id.name);
            name.setText("Not loaded");
        }

        ImageView share = (ImageView) this.findViewById(R.id.sare);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareApp();
            }
        });
        this.starButton = (ImageView) this.findViewById(R.id.star);
        this.starButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rateApp();
            }

        });
        ImageView mail = (ImageView) this.findViewById(R.id.mail);
        mail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sendFeedback(instance, getString(R.string.app_name), "feedback@mail.example");
            }
        });
        // Again opens a new Newmainscrn; this screen is not finished here.
        Button b = (Button) this.findViewById(R.id.again);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent nxt = new Intent(Result.this, Newmainscrn.class);
                Result.this.startActivity(nxt);
            }

        });
    }

    /**
     * Inflates option_menu, not the option_menu1 used by the other two screens;
     * onOptionsItemSelected handles only the welcome, more and up items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    /**
     * Always returns true; up starts Getinfo, the same target as onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.Dis:
                showWelcomeDialog();
                break;
            case R.id.more:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(i);
                break;
            case android.R.id.home:
                Intent intent = new Intent(this, Getinfo.class);
                this.startActivity(intent);
                break;
            default:
                super.onOptionsItemSelected(item);
        }

        return true;
    }

}
