/*
 * Checks a MoreAppsActivity in the given package. Its list has one row per entry of APPS, in that
 * order, and each row shows the name, optional detail text and logo of the adapter's item. A tap
 * opens the market details page for that entry, or the web store page when nothing handles market
 * links.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/**
 * The com.nortetix apps' list of sibling apps: each row shows its App, and a tap opens its store
 * page.
 */
public abstract class MoreAppsTest extends AppTest {
    /**
     * Index i must be the app at list position i, since the tap on row i is checked against
     * APPS[i].
     */
    private static final String[] APPS = {"needlove", "inlove", "jealous", "attractive",
            "crushelse", "heartbreaker", "isheaplayer", "isyourbfacheater", "shelikesyou",
            "shelovesyou", "singleornot"};

    protected MoreAppsTest(String pkg) {
        super(pkg);
    }

    private String text(View row, String view) {
        return ((TextView) row.findViewById(id(view))).getText().toString();
    }

    /**
     * Reads an item's field through its public no-argument getter by reflection, so the test needs
     * no compile-time access to the app's item class.
     */
    private static Object get(Object app, String getter) throws Exception {
        return app.getClass().getMethod(getter).invoke(app);
    }

    @Test
    public void listShowsElevenAppsAndTapOpensStorePage() throws Exception {
        Activity more = start(new Intent().setClassName(app(), pkg + ".MoreAppsActivity"));
        ListView list = more.findViewById(id("list"));
        ListAdapter adapter = list.getAdapter();
        assertEquals(APPS.length, adapter.getCount());
        // Only the first item is probed, and if it has no detail getter the detail text is skipped
        // for every row.
        boolean described = hasGetter(adapter.getItem(0), "getmDetailedText");
        View row = null;
        for (int i = 0; i < APPS.length; i++) {
            Object app = adapter.getItem(i);
            // Each row after the first reuses the one before, as a scrolling list does.
            row = adapter.getView(i, row, list);
            assertEquals(get(app, "getmAppName"), text(row, "app_name_text_view"));
            if (described) {
                assertEquals(get(app, "getmDetailedText"), text(row, "detailed_text"));
            }
            ImageView logo = row.findViewById(id("logo"));
            // The logo must be set from a resource id, since getCreatedFromResId reports the id
            // the drawable was made from.
            assertEquals(get(app, "getmImageResourceId"),
                    shadowOf(logo.getDrawable()).getCreatedFromResId());

            shadowOf(list).performItemClick(i);
            // getNextStartedActivity removes the intent it returns, so each tap is checked against
            // only its own intent.
            Intent open = shadowOf(more).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("market://details?id=com.nortetix." + APPS[i], open.getDataString());
        }
    }

    @Test
    public void withoutStoreAppTapOpensStorePageInBrowser() throws Exception {
        // With activity checking on, starting an intent that no activity resolves fails, so the
        // market link has no handler and the tap must fall back to the web page.
        shadowOf(app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.nortetix." + APPS[0]));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only the web intent resolves, to a made-up browser activity.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        Activity more = start(new Intent().setClassName(app(), pkg + ".MoreAppsActivity"));
        shadowOf((ListView) more.findViewById(id("list"))).performItemClick(0);
        assertEquals(web.getDataString(), shadowOf(more).getNextStartedActivity().getDataString());
    }

    /**
     * Answers false only for a missing method, and other reflection failures propagate.
     */
    private static boolean hasGetter(Object app, String getter) {
        try {
            app.getClass().getMethod(getter);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
