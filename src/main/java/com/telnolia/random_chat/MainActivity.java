/*
 * Has GirlsDatabaseHelper prepare the girls database, reads its rows and lists them with
 * GirlListAdapter, each beside the icon at the same position. A tap copies that row's name, age
 * and city into the static profile fields and then starts ProfileView, so the fields are set
 * before that screen is created.
 */
package com.telnolia.random_chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * List of girls from the girls.db asset. A tap stores the girl in the static fields that
 * ProfileView reads, then opens it.
 */
public class MainActivity extends Activity {
    /**
     * Static so they outlive this screen; they hold the last tapped row only and stay unset before
     * any tap.
     */
    static String profileName;
    static int profileAge;
    static String profileLocation;
    // One icon for each row of girls.db, in the same order.
    Integer[] icons = {R.drawable.girl1, R.drawable.girl2, R.drawable.girl3, R.drawable.girl4};

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network counts as offline, as does one that exists but is not connected.
        return info != null && info.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GirlsDatabaseHelper helper = new GirlsDatabaseHelper(this);
        helper.prepareDatabase();
        final ArrayList<GirlProfile> girls = helper.getWhatsAppNumbers();
        ListView list = (ListView) findViewById(R.id.girlList);
        list.setAdapter(new GirlListAdapter(this, this, girls, icons));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter, so the tapped row and the
                // stored girl match.
                GirlProfile girl = girls.get(position);
                profileName = girl.name;
                profileAge = girl.age;
                profileLocation = girl.city;
                startActivity(new Intent(MainActivity.this, ProfileView.class));
            }
        });
    }
}
