/*
 * Shows the makegf1 layout; a tap on startChat starts WebViewActivity with the chat_url string
 * resource under the urlToOpen extra and this screen's name under caller.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Make GF: its button opens the chat page in WebViewActivity.
 */
public class MakeGf1 extends Activity {
    static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makegf1);
        findViewById(R.id.startChat).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent chat = new Intent(MakeGf1.this, WebViewActivity.class);
                // The extra keys are plain strings, so a misspelt key would still compile and pass
                // unnoticed.
                chat.putExtra("urlToOpen", getString(R.string.chat_url));
                chat.putExtra("caller", "MakeGf1");
                startActivity(chat);
            }
        });
    }
}
