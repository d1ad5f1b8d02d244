/*
 * Shows two name fields and, on each tap of calculate, writes the figure from lovePercent with a
 * percent sign after it.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Love calculator: a percentage from 0 to 100 worked out from two names, the same for the same
 * two names.
 */
public class LoveCal extends Activity {

    static int lovePercent(String yourName, String partnerName) {
        // Names are trimmed and lower-cased first, so " Minho" and "minho" score alike; the sum of
        // the two hashes may wrap around, and swapping the names leaves it unchanged.
        int hash = yourName.trim().toLowerCase().hashCode() + partnerName.trim().toLowerCase().hashCode();
        // floorMod keeps a negative sum in range: a sum of -5 gives 96, where -5 % 101 would give
        // -5.
        return Math.floorMod(hash, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lovecal);
        final EditText yourName = (EditText) findViewById(R.id.yourName);
        final EditText partnerName = (EditText) findViewById(R.id.partnerName);
        final TextView result = (TextView) findViewById(R.id.lovePercent);
        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result.setText(lovePercent(yourName.getText().toString(), partnerName.getText().toString()) + "%");
            }
        });
    }
}
