package quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs every quiz app shares, run through the app's own activities under Robolectric. Each
 * app's test class extends this with its package name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class QuizAppTest {
    protected final String pkg;

    protected QuizAppTest(String pkg) {
        this.pkg = pkg;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected int id(String name) {
        return app().getResources().getIdentifier(name, "id", pkg);
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the activity started last, checked to name the given screen. */
    protected Intent started(Activity from, String screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(pkg + "." + screen, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launcherOpensNamesActivity() throws Exception {
        Activity main = start(app().getPackageManager().getLaunchIntentForPackage(pkg));
        assertEquals(pkg + ".MainActivity", main.getClass().getName());
        main.findViewById(id("start_button")).performClick();
        started(main, "NamesActivity");
    }
}
