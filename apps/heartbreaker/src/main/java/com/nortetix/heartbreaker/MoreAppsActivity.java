/*
 * Fills a list with eleven App entries, each a display name, icon resource and package name, and
 * shows them through AppAdapter. A tap looks up the App at the tapped position and opens a market:
 * details link for its package, switching to the https store address when no activity can handle
 * that link.
 */
package com.nortetix.heartbreaker;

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
 * Lists related quiz apps and opens the store page of the one tapped.
 */
public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        // Final so the item-click listener can capture it; ArrayAdapter keeps this list as its
        // backing store, so each adapter.add below also lands here.
        final ArrayList<App> arrayOfApps = new ArrayList<App>();
        // The click handler indexes arrayOfApps by position, which assumes the adapter shows this
        // same list in this order.
        AppAdapter adapter = new AppAdapter(this, arrayOfApps);

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        // Items are added after setAdapter; ArrayAdapter.add notifies the ListView by default, so
        // the rows appear without another call.
        adapter.add(new App("you need love quiz",R.drawable.youneedlove_icon , "com.nortetix.needlove"));
        adapter.add(new App("are you in love quiz",R.drawable.areyouinlove_icon , "com.nortetix.inlove"));
        adapter.add(new App("are you jealous quiz",R.drawable.areyoujealous_icon , "com.nortetix.jealous"));
        adapter.add(new App("are you attractive quiz",R.drawable.attractive_icon , "com.nortetix.attractive"));
        adapter.add(new App("crush quiz",R.drawable.crushelse_icon , "com.nortetix.crushelse"));
        // This entry carries this app's own package name, so the app lists itself among the
        // others.
        adapter.add(new App("are you a heartbreaker quiz",R.drawable.heartbreaker_icon , "com.nortetix.heartbreaker"));
        adapter.add(new App("is he/she a player quiz",R.drawable.isheaplayer_icon , "com.nortetix.isheaplayer"));
        adapter.add(new App("is he/she a cheater quiz",R.drawable.isyourbfacheater_icon , "com.nortetix.isyourbfacheater"));
        adapter.add(new App("he/she likes you or not quiz",R.drawable.shelikesyou_icon , "com.nortetix.shelikesyou"));
        adapter.add(new App("he/she loves you or not quiz",R.drawable.shelovesyou_icon , "com.nortetix.shelovesyou"));
        adapter.add(new App("single or not quiz",R.drawable.singleornot_icon , "com.nortetix.singleornot"));



        //Open the link in a google palyApp
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // With no header views added, position equals the list index; tapping the third
                // row gives index 2, the jealous quiz entry.
                App app = arrayOfApps.get(position);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + app.getmPackageName()));
                try {
                    // Throws ActivityNotFoundException when no installed app handles market:
                    // links.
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
