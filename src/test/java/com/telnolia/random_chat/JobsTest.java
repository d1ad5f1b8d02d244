/*
 * Drives each screen through Robolectric: helpers build an activity with setup, click a view or
 * menu item, idle the main looper and read the intent that was started, which open(Intent) turns
 * into the next real screen. Static app state such as Newmainscrn.interstitialAd,
 * Result.createCount and Getinfo.targetName is shared across opens, so several tests reset it
 * first.
 */
package com.telnolia.random_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowInstrumentation.getInstrumentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * One test a job of ../shared/JOBS.md, each through the app's own screens as they open each other.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Matches a 6, then a number from 999 to 1109, then one from 9999 to 11109, all run together:
     * 6105010432 (6, 1050, 10432) passes, while 61200... fails because 1200 is above 1109.
     */
    static final String NUMBER = "6(999|10\\d\\d|110\\d)(9999|10\\d{3}|110\\d\\d|1110\\d)";
    /**
     * The exact toast text expected when a network-only action is tried offline.
     */
    static final String OFFLINE = "check your internet connection";

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume and makes the window visible, so listeners set in
        // onCreate are ready when the activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that a started intent names, as the system would. */
    static Activity open(Intent next) throws Exception {
        // Loads the class named by the intent's component, so each step follows the screen the app
        // itself chose; an intent without a component fails here with a NullPointerException.
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs work the click posted before the started intent is read;
        // getNextStartedActivity removes that intent from the queue and gives null when nothing
        // was started, which the offline checks rely on.
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent menu(Activity screen, int id) {
        // Unlike click, the looper is not idled here, so only what the menu handler does directly
        // is seen.
        shadowOf(screen).clickMenuItem(id);
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent chosen(Intent chooser) {
        // Fails unless the app wrapped its intent in a chooser; the wrapped intent is then taken
        // from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static AlertDialog pressDialog(int button) {
        // Takes the most recently built alert dialog, so it must follow the action that shows it;
        // idling afterwards lets the button's work and any start happen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // Replaces the active network with a Wi-Fi one whose state is connected or disconnected,
        // so a check like isNetworkConnected answers accordingly.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names only; a null intent, as after a refused click, fails with a
        // NullPointerException rather than an assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsItsBarAndAds() {
        // Both are static and can carry over from earlier tests, so they are cleared to make this
        // open the first creation.
        ReflectionHelpers.setStaticField(Newmainscrn.class, "adShown", false);
        Newmainscrn.interstitialAd = null;
        Newmainscrn main = open(Newmainscrn.class);
        assertNotNull(Newmainscrn.interstitialAd);
        TextView bar = (TextView) main.findViewById(R.id.actionbartext);
        assertEquals("online korean", bar.getText().toString());
        // The bar text sits two levels inside the view whose background colour is checked, read
        // through its mBackground field.
        ColorDrawable barBackground = ReflectionHelpers.getField(bar.getParent().getParent(), "mBackground");
        assertEquals(Color.parseColor("#20609e"), barBackground.getColor());
        ViewGroup container = (ViewGroup) main.findViewById(R.id.adViewContainer);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        View banner = main.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(10, ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin);
        // the interstitial is asked for on the first creation only
        Newmainscrn.interstitialAd = null;
        open(Newmainscrn.class);
        assertNull(Newmainscrn.interstitialAd);
    }

    @Test
    public void mainScreenButtonsOpenTheirScreensOnlineOnly() {
        Newmainscrn main = open(Newmainscrn.class);
        setOnline(true);
        assertOpens(LoveCal.class, click(main, R.id.lovec));
        assertOpens(MainActivity.class, click(main, R.id.getn));
        assertOpens(MakeGf1.class, click(main, R.id.makegf));
        assertOpens(Idnumber.class, click(main, R.id.hackid));
        setOnline(false);
        for (int id : new int[] {R.id.getn, R.id.makegf, R.id.hackid}) {
            // Cleared on each pass so the toast read is the one this click produced.
            ShadowToast.reset();
            assertNull(click(main, id));
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
        // The love calculator is the one button that still opens offline.
        assertOpens(LoveCal.class, click(main, R.id.lovec));
    }

    @Test
    public void optionsMenusAct() {
        Newmainscrn main = open(Newmainscrn.class);
        // A PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to fill
        // with its 5 items.
        Menu items = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(items);
        assertEquals(5, items.size());
        // Dis starts nothing and shows an alert with the welcome text instead.
        assertNull(menu(main, R.id.Dis));
        assertEquals("Welcome to one of the best social apps for korean devices.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Intent mail = chosen(menu(main, R.id.Feedback));
        // The subject carries the device maker, model and Android release.
        assertEquals("Feedback Random Chat [" + Build.MANUFACTURER + "] [" + Build.MODEL + "] [" + Build.VERSION.RELEASE + "]",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        setOnline(true);
        // Rate needs the network: online it opens the market link, offline it starts nothing and
        // shows the offline toast.
        assertEquals("market://details?id=com.telnolia.random_chat", menu(main, R.id.action_rate).getDataString());
        setOnline(false);
        assertNull(menu(main, R.id.action_rate));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(chosen(menu(main, R.id.action_share)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.telnolia.random_chat"));
        Intent more = menu(main, R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());

        // Home in ProfileView leads back to Loading and home in Result to Getinfo; Result's menu
        // holds 2 items.
        assertOpens(Loading.class, menu(open(ProfileView.class), android.R.id.home));
        Result result = open(Result.class);
        result.onCreateOptionsMenu(items = new PopupMenu(result, null).getMenu());
        assertEquals(2, items.size());
        assertOpens(Getinfo.class, menu(result, android.R.id.home));
    }

    @Test
    public void backAsksBeforeLeaving() {
        Newmainscrn main = open(Newmainscrn.class);
        // The first back press only shows a dialog; the negative button dismisses it, leaving the
        // screen open with nothing started.
        main.onBackPressed();
        assertFalse(pressDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        // The positive button finishes the screen and starts the home launcher intent.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void girlListShowsEachRowOfTheDatabase() {
        // Opens the list twice so a second creation, after the database was prepared once, still
        // yields the same four rows.
        for (int start = 0; start < 2; start++) {
            ListView list = (ListView) open(MainActivity.class).findViewById(R.id.girlList);
            assertEquals(4, list.getAdapter().getCount());
            // A null convertView asks the adapter for a newly built row.
            View first = list.getAdapter().getView(0, null, list);
            View second = list.getAdapter().getView(1, null, list);
            assertEquals("Minji", ((TextView) first.findViewById(R.id.namelist)).getText().toString());
            assertNotNull(((TextView) first.findViewById(R.id.namelist)).getTypeface());
            assertEquals("22yr", ((TextView) first.findViewById(R.id.agelist)).getText().toString());
            assertEquals("Minji from Korea  she love to korean with friend",
                    ((TextView) first.findViewById(R.id.words)).getText().toString());
            // Icons follow row order: row 0 uses girl1 and row 1 girl2.
            assertEquals(R.drawable.girl1, shadowOf(((android.widget.ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.girl2, shadowOf(((android.widget.ImageView) second.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappedGirlOpensHerProfile() throws Exception {
        MainActivity list = open(MainActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.girlList);
        // Position 1 is the second row, Seoyeon, whose name, age and city must reach ProfileView
        // through MainActivity's static fields.
        rows.performItemClick(null, 1, 1);
        Activity profile = open(shadowOf(list).getNextStartedActivity());
        assertEquals("Seoyeon Profile", text(profile, R.id.actionbartext));
        assertEquals("Seoyeon", text(profile, R.id.name_text));
        assertEquals("24", text(profile, R.id.ageprofile_icon));
        assertEquals("Busan", text(profile, R.id.loc));
        String number = text(profile, R.id.phone);
        assertTrue(number, number.matches(NUMBER));
        assertOpens(LoveCal.class, click(profile, R.id.lovebut));
        click(profile, R.id.mid_right);
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.telnolia.random_chat",
                shadowOf(profile).getNextStartedActivity().getDataString());
        click(profile, R.id.mid_right);
        // After the first confirm leads to the store page, the positive button on the second
        // finishes the profile and shares a text.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(profile.isFinishing());
        String shared = chosen(shadowOf(profile).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the 8 characters "Seoyeon ", and what lies between them and
        // "+++++" must be a prefix of the shown number: "Seoyeon 6105010432+++++" gives
        // 6105010432.
        assertTrue(shared, shared.startsWith("Seoyeon ") && number.startsWith(shared.substring(8, shared.indexOf("+++++"))));
    }

    @Test
    public void loveCalculatorGivesTheSameFigureForTheSameNames() {
        String first = null;
        // Two separate screens are opened so the figure is compared across creations, not just
        // repeated clicks.
        for (int run = 0; run < 2; run++) {
            LoveCal love = open(LoveCal.class);
            ((TextView) love.findViewById(R.id.yourName)).setText("Minho");
            ((TextView) love.findViewById(R.id.partnerName)).setText("Jiwoo");
            click(love, R.id.calculate);
            String figure = text(love, R.id.lovePercent);
            int percent = Integer.parseInt(figure.replace("%", ""));
            // The text must parse as a whole number once the percent sign is removed and lie
            // between 0 and 100.
            assertTrue(figure, percent >= 0 && percent <= 100);
            if (first != null) assertEquals(first, figure);
            first = figure;
        }
    }

    @Test
    public void hackIdFlowAlternatesItsResult() throws Exception {
        // Follows the app's own path: the main screen's hackid button, Idnumber's next button,
        // then Getinfo.
        Activity getinfo = open(click(open(click(open(Newmainscrn.class), R.id.hackid)), R.id.next));
        ((TextView) getinfo.findViewById(R.id.targetName)).setText("Yuna");
        Intent hack = click(getinfo, R.id.hack);
        assertEquals("Yuna", Getinfo.targetName);
        // Result counts its creations in a static field; zeroing it makes the first open the
        // failing one and the next the successful one.
        Result.createCount = 0;
        Activity failed = open(hack);
        assertEquals("Failed", text(failed, R.id.hsta));
        assertEquals("Try Again", text(failed, R.id.number));
        assertEquals("Not loaded", text(failed, R.id.name));
        Activity result = open(hack);
        assertEquals("successful", text(result, R.id.hsta));
        assertEquals("Yuna", text(result, R.id.name));
        assertTrue(text(result, R.id.number).matches(NUMBER));

        // again returns to the main screen, and back returns to Getinfo.
        assertOpens(Newmainscrn.class, click(result, R.id.again));
        result.onBackPressed();
        assertOpens(Getinfo.class, shadowOf(result).getNextStartedActivity());
        assertTrue(chosen(click(result, R.id.sare)).getStringExtra(Intent.EXTRA_TEXT).contains("Hack Girls Id"));
        setOnline(true);
        // Online, star opens the market link and mail starts a chooser whose subject begins like
        // the main screen's feedback.
        assertEquals("market://details?id=com.telnolia.random_chat", click(result, R.id.star).getDataString());
        assertTrue(chosen(click(result, R.id.mail)).getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback Random Chat"));
    }

    @Test
    public void makeGfOpensTheChatPage() {
        Intent chat = click(open(MakeGf1.class), R.id.startChat);
        assertOpens(WebViewActivity.class, chat);
        assertEquals("https://chat.example/", chat.getStringExtra("urlToOpen"));
        assertEquals("MakeGf1", chat.getStringExtra("caller"));
    }

    @Test
    public void webPageLoadsInsideAndHandsOtherSchemesOn() {
        Intent chat = new Intent().putExtra("urlToOpen", "https://chat.example/").putExtra("caller", "MakeGf1");
        // Records, per launch, whether an interstitial was created; the field is cleared before
        // each launch.
        boolean[] interstitial = new boolean[2];
        WebViewActivity page = null;
        for (int launch = 0; launch < 2; launch++) {
            Newmainscrn.interstitialAd = null;
            page = open(WebViewActivity.class, chat);
            interstitial[launch] = Newmainscrn.interstitialAd != null;
        }
        // Exactly one of the two launches creates an interstitial, so the page asks for one on
        // alternate launches.
        assertTrue(interstitial[0] != interstitial[1]);
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The page loads its urlToOpen extra into the WebView with JavaScript on.
        assertEquals("https://chat.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        ViewGroup ads = (ViewGroup) page.findViewById(R.id.native_ad_container);
        // Once the native ad has loaded, the container holds one view with a non-empty title.
        assertEquals(1, ads.getChildCount());
        assertFalse(text(page, R.id.native_ad_title).isEmpty());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "https://chat.example/room", null);
        // A page start shows a progress dialog and the finish of that page hides it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, "https://chat.example/room");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        client.onPageStarted(web, "https://chat.example/away", null);
        // Pausing between start and finish, then resuming, must still leave no dialog showing.
        getInstrumentation().callActivityOnPause(page);
        client.onPageFinished(web, "https://chat.example/away");
        getInstrumentation().callActivityOnResume(page);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An https link returns true and loads in the same WebView, keeping the page open.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://chat.example/next"));
        assertEquals("https://chat.example/next", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        // Another scheme, here mailto, is handed to a VIEW intent and the page finishes.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:friend@mail.example"));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("mailto:friend@mail.example", view.getDataString());
        assertTrue(page.isFinishing());
    }
}
