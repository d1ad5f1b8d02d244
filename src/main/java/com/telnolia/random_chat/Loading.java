package com.telnolia.random_chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The app's start: a loading screen that opens Newmainscrn after a short delay.
 */
public class Loading extends Activity {
    static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(Loading.this, Newmainscrn.class));
                finish();
            }
        }, 2000);
    }
}
