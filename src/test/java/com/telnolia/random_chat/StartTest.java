/*
 * Starts the app as a launcher would: the package manager names the package's launcher activity,
 * which is built with the launcher intent, the loading delay runs out and the screen started next
 * is built. That screen's visible texts are printed, and the test checks that the start was
 * Loading and that it landed on Newmainscrn with its bar title.
 */
package com.telnolia.random_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as the host does it: the launcher activity of the manifest is resolved and
 * started, the loading delay passes, and the screen the app lands on is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsAtLoadingAndLandsOnTheMainScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity loading = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Two seconds covers Loading's 2000 ms delay, so its posted Runnable runs and finishes the
        // screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(loading.isFinishing());
        Intent next = shadowOf(loading).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        assertEquals(Loading.class, loading.getClass());
        assertEquals(Newmainscrn.class, screen.getClass());
        assertEquals("online korean", ((TextView) screen.findViewById(R.id.actionbartext)).getText().toString());
    }

    private static String texts(View view) {
        // Hidden views and all their children are skipped, including INVISIBLE ones that still
        // take space.
        if (view.getVisibility() != View.VISIBLE) return "";
        // A TextView, buttons included, yields its text in brackets and ends the descent; a layout
        // holding a visible "Go" button gives "[Go] ".
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "] ";
        String all = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }
}
