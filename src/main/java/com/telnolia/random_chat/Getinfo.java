/*
 * Reads the name typed into the targetName field when the hack button is tapped, keeps it in the
 * static targetName and then starts Result, so the name is already stored when Result is created.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Takes the target's name, which Result then shows, and opens Result.
 */
public class Getinfo extends Activity {
    /**
     * Holds only the last name submitted and stays null until the first tap.
     */
    public static String targetName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getinfo);
        final EditText name = (EditText) findViewById(R.id.targetName);
        findViewById(R.id.hack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                targetName = name.getText().toString();
                startActivity(new Intent(Getinfo.this, Result.class));
            }
        });
    }
}
