/*
 * Shows a fixed list of quiz apps and opens the store page of the one tapped. onCreate binds an
 * AppAdapter over an empty ArrayList and then fills it through the adapter, so the adapter and the
 * click listener read the same list. A tap builds a market link from the item's package name; when
 * no activity can handle it, the web store page for the same id opens instead.
 */
package com.nortetix.singleornot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        // Final so the click listener can read it; ArrayAdapter keeps this same list, so each
        // adapter.add below also puts the App here and list positions match indexes.
        final ArrayList<App> arrayOfApps = new ArrayList<App>();

        AppAdapter adapter = new AppAdapter(this, arrayOfApps);

        ListView listView = (ListView) findViewById(R.id.list);

        // Attaching the adapter before adding items works because each ArrayAdapter.add notifies
        // the ListView of the change.
        listView.setAdapter(adapter);

        // Rows appear in the order added; each package name becomes the id in the store link when
        // its row is tapped.
        adapter.add(new App("you need love?",
                "a quiz to know if you need love or not",
                R.drawable.youneedlove_icon, "com.nortetix.needlove"));
        adapter.add(new App("are you in love",
                "a quiz to know if you are in love",
                R.drawable.areyouinlove_icon, "com.nortetix.inlove"));
        adapter.add(new App("are you jealous",
                "a quiz to know if you jealous and how much",
                R.drawable.areyoujealous_icon, "com.nortetix.jealous"));
        adapter.add(new App("are you attractive",
                "a quiz to know if you are attractive",
                R.drawable.attractive_icon, "com.nortetix.attractive"));
        adapter.add(new App("is your crush likes someone else?",
                "a quiz to know if your crush likes someone else",
                R.drawable.crushelse_icon, "com.nortetix.crushelse"));
        adapter.add(new App("are you a heartbreaker",
                "a quiz to know if you are a heartbreaker",
                R.drawable.heartbreaker_icon, "com.nortetix.heartbreaker"));
        adapter.add(new App("is he/she a player",
                "a quiz to know if your partner a player (have a lots of partners)",
                R.drawable.isheaplayer_icon, "com.nortetix.isheaplayer"));
        adapter.add(new App("is he/she a cheater",
                "a quiz to know if your partner a cheater",
                R.drawable.isyourbfacheater_icon, "com.nortetix.isyourbfacheater"));
        adapter.add(new App("he/she likes you or not",
                "a quiz to know if the person in your mind likes you or not",
                R.drawable.shelikesyou_icon, "com.nortetix.shelikesyou"));
        adapter.add(new App("he/she loves you or not",
                "a quiz to know if the person in your mind loves you or not",
                R.drawable.shelovesyou_icon, "com.nortetix.shelovesyou"));
        // This entry's package name equals this app's own package, so its row leads to this app's
        // store page.
        adapter.add(new App("single or not",
                "a quiz to know if you are single or not and if you need a relationship or not",
                R.drawable.singleornot_icon, "com.nortetix.singleornot"));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // position indexes arrayOfApps directly, which holds because the adapter wraps
                // exactly this list and no header rows are added here.
                App app = arrayOfApps.get(position);
                Intent i = new Intent(Intent.ACTION_VIEW);
                // For example, tapping the first row gives a market link whose id is
                // com.nortetix.needlove.
                i.setData(Uri.parse("market://details?id="+app.getmPackageName()));
                try {
                    // startActivity throws ActivityNotFoundException when nothing on the device
                    // handles market links, which the catch below turns into the web fallback.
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
