package quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What every app's tests share: the app's package, its resources, and starting its screens as the
 * system would under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final String pkg;

    protected AppTest(String pkg) {
        this.pkg = pkg;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected int res(String name, String type) {
        return app().getResources().getIdentifier(name, type, pkg);
    }

    protected int id(String name) {
        return res(name, "id");
    }

    /** Starts the activity that the intent names. */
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
}
