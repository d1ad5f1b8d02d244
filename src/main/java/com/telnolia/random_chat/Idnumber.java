/*
 * Shows the idnumber layout and starts Getinfo when next is tapped; it keeps no state and does not
 * finish itself, so back from Getinfo returns here.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * First screen of the hack ID flow. Next opens Getinfo.
 */
public class Idnumber extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idnumber);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Idnumber.this, Getinfo.class));
            }
        });
    }
}
