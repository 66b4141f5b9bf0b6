package quiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

/**
 * The jobs every quiz app shares, run through the app's own activities.
 */
public abstract class QuizAppTest extends AppTest {

    protected QuizAppTest(String pkg) {
        super(pkg);
    }

    @Test
    public void launcherOpensNamesActivity() throws Exception {
        Activity main = start(app().getPackageManager().getLaunchIntentForPackage(pkg));
        assertEquals(pkg + ".MainActivity", main.getClass().getName());
        main.findViewById(id("start_button")).performClick();
        started(main, "NamesActivity");
    }
}
