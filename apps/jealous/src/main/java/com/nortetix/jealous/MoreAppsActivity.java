/*
 * Shows a fixed list of related quiz apps and sends a tap to that app's store listing. onCreate
 * builds an empty ArrayList, wraps it in an AppAdapter bound to the ListView, and then fills it
 * through the adapter. The item-click listener reads from that same list by position and builds a
 * store intent from the entry's package name.
 */
package com.nortetix.jealous;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists related quiz apps and opens the store page of the tapped one.
 */
public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_more_apps must provide a ListView with id list, because the adapter is attached
        // to it below.
        setContentView(R.layout.activity_more_apps);

        // It is final so the anonymous click listener below can capture it and look up entries by
        // position.
        final ArrayList<App> arrayOfApps = new ArrayList<App>();

        // The adapter holds arrayOfApps itself. adapter.add therefore appends to it, and position
        // in the click handler indexes the same list.
        AppAdapter adapter = new AppAdapter(this, arrayOfApps);

        ListView listView = (ListView) findViewById(R.id.list);

        listView.setAdapter(adapter);

        // Rows appear in the order added. Adding after setAdapter works because add notifies the
        // list.
        adapter.add(new App("you need love?", "a quiz to know if you need love or not", R.drawable.youneedlove_icon, "com.nortetix.needlove"));
        adapter.add(new App("are you in love", "a quiz to know if you are in love", R.drawable.areyouinlove_icon, "com.nortetix.inlove"));
        // Same package as this app, so the list includes itself.
        adapter.add(new App("are you jealous", "a quiz to know if you jealous and how much", R.drawable.areyoujealous_icon, "com.nortetix.jealous"));
        adapter.add(new App("are you attractive", "a quiz to know if you are attractive", R.drawable.attractive_icon, "com.nortetix.attractive"));
        adapter.add(new App("is your crush likes someone else?", "a quiz to know if your crush likes someone else", R.drawable.crushelse_icon, "com.nortetix.crushelse"));
        adapter.add(new App("are you a heartbreaker", "a quiz to know if you are a heartbreaker", R.drawable.heartbreaker_icon, "com.nortetix.heartbreaker"));
        adapter.add(new App("is he/she a player", "a quiz to know if your partner a player (have a lots of partners)", R.drawable.isheaplayer_icon, "com.nortetix.isheaplayer"));
        adapter.add(new App("is he/she a cheater", "a quiz to know if your partner a cheater", R.drawable.isyourbfacheater_icon, "com.nortetix.isyourbfacheater"));
        adapter.add(new App("he/she likes you or not", "a quiz to know if the person in your mind likes you or not", R.drawable.shelikesyou_icon, "com.nortetix.shelikesyou"));
        adapter.add(new App("he/she loves you or not", "a quiz to know if the person in your mind loves you or not", R.drawable.shelovesyou_icon, "com.nortetix.shelovesyou"));
        adapter.add(new App("single or not", "a quiz to know if you are single or not and if you need a relationship or not", R.drawable.singleornot_icon, "com.nortetix.singleornot"));

        // Each tap maps its position to an App in arrayOfApps, so reordering the add calls changes
        // which store page each row opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The App is read from the backing list rather than through adapterView, which
                // yields the same entry because the adapter wraps this list.
                App app = arrayOfApps.get(position);

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + app.getmPackageName()));
                // startActivity throws ActivityNotFoundException when nothing can handle the
                // market URI; catching it keeps the tap from crashing the activity and switches to
                // the https form.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No store app: open the same page in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.getmPackageName())));
                }
            }
        });
    }
}
