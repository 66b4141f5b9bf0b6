/*
 * Drives a quiz app's screens under Robolectric through the whole flow: launcher to names screen,
 * names to eight question screens, and the last question to the result screen. Each test starts
 * screens with a hand-made intent or with the intent the previous screen started, read back
 * through started(). Scores travel as the MY_SOMME extra and names as YOUR_NAME and YOUR_BF_NAME.
 * Whether the app asks for a second name, and whether Share opens MoreAppsActivity, is found at
 * run time from the package itself.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * What every quiz app does, run through the app's own activities: each screen is started
 * with the intent the screen before it started.
 */
public abstract class QuizAppTest extends AppTest {
    /**
     * Subclass headlines are written for this exact name, since the result screen puts YOUR_NAME
     * at the front of its headline.
     */
    protected static final String NAME = "Sam";
    protected static final String BF_NAME = "Alex";
    /** A score carried into a question screen; the first screen starts from 0 instead. */
    private static final int CARRIED = 35;
    /** The smallest score of each verdict band. */
    private static final int[] BANDS = {40, 60, 80, 100};

    private final String[] images;
    private final String[] headlines;

    /**
     * @param images    the drawable of each band, lowest first, space-separated
     * @param headlines the headline of each band, lowest first, for NAME (and BF_NAME)
     */
    protected QuizAppTest(String pkg, String images, String... headlines) {
        super(pkg);
        // Tests index images and headlines by band 0 to 3, so each needs at least four entries,
        // one per BANDS value.
        this.images = images.split(" ");
        this.headlines = headlines;
    }

    private boolean twoNames() {
        // getIdentifier answers 0 when the package has no id of that name, so an app without a
        // second name field answers false.
        return id("your_bf_name_et") != 0;
    }

    private Intent screen(String name) {
        return new Intent().setClassName(app(), pkg + "." + name);
    }

    private static String quiz(int n) {
        // The first screen has no number suffix: quiz(1) is QuizActivity, and quiz(2) is
        // QuizActivity2.
        return n == 1 ? "QuizActivity" : "QuizActivity" + n;
    }

    private Intent quizIntent(int n) {
        // Carries CARRIED and both names, so any question screen can be started alone as if it
        // were reached mid-quiz.
        return screen(quiz(n)).putExtra("MY_SOMME", CARRIED)
                .putExtra("YOUR_NAME", NAME).putExtra("YOUR_BF_NAME", BF_NAME);
    }

    private Intent resultIntent(int score) {
        return screen("ResultActivity").putExtra("MY_SOMME", score)
                .putExtra("YOUR_NAME", NAME).putExtra("YOUR_BF_NAME", BF_NAME);
    }

    private String text(Activity activity, String view) {
        return ((TextView) activity.findViewById(id(view))).getText().toString();
    }

    /** Fills the names screen and taps Done. */
    private Activity names(String yourName, String bfName) throws Exception {
        Activity names = start(screen("NamesActivity"));
        ((EditText) names.findViewById(id("your_name_et"))).setText(yourName);
        // The second name is typed only when the layout has its field, and otherwise bfName goes
        // unused.
        if (twoNames()) {
            ((EditText) names.findViewById(id("your_bf_name_et"))).setText(bfName);
        }
        // Callers read the intent this click started through started(), or check that none was
        // started.
        names.findViewById(id("done_button")).performClick();
        return names;
    }

    private boolean sharesToMoreApps() {
        try {
            Class.forName(pkg + ".MoreAppsActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The result buttons act in an OnTouchListener that consumes touches and acts on ACTION_UP, so
     * performClick would not reach them. Sending DOWN and then UP also sets and restores the
     * pressed background.
     */
    private static void press(View button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void launcherOpensNamesActivity() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so this also checks that
        // MainActivity is the one declared.
        Activity main = start(app().getPackageManager().getLaunchIntentForPackage(pkg));
        assertEquals(pkg + ".MainActivity", main.getClass().getName());
        main.findViewById(id("start_button")).performClick();
        started(main, "NamesActivity");
    }

    @Test
    public void namesDoneOpensQuizWithTheNames() throws Exception {
        Intent quiz = started(names(NAME, BF_NAME), "QuizActivity");
        assertEquals(NAME, quiz.getStringExtra("YOUR_NAME"));
        if (twoNames()) {
            assertEquals(BF_NAME, quiz.getStringExtra("YOUR_BF_NAME"));
        }
    }

    @Test
    public void blankNameShowsToastAndOpensNothing() throws Exception {
        // With two names, each field is blanked in turn. A lone space counts as blank, so the app
        // must trim. With one name, the null second entry is never used.
        String[][] cases = twoNames()
                ? new String[][] {{" ", BF_NAME}, {NAME, " "}} : new String[][] {{" ", null}};
        for (int i = 0; i < cases.length; i++) {
            Activity names = names(cases[i][0], cases[i][1]);
            // Toasts accumulate across the loop within one test, so after case i exactly i + 1
            // have been shown.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("please fill all required items", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(names).getNextStartedActivity());
        }
    }

    @Test
    public void quizWalkAddsCheckedAnswersAndReachesResult() throws Exception {
        // These are the boxes to check on each of the eight screens. With weights 5, 10 and 15 for
        // boxes 1 to 3, screen 4's {1, 2} adds 15.
        int[][] checked = {{1}, {2}, {3}, {1, 2}, {1, 3}, {2, 3}, {1, 2, 3}, {2}};
        // Each screen is started with the intent the one before it started, so the score travels
        // only through the app's own extras.
        Intent next = started(names(NAME, BF_NAME), "QuizActivity");
        for (int n = 1; n <= 8; n++) {
            Activity quiz = start(next);
            for (int box : checked[n - 1]) {
                ((CheckBox) quiz.findViewById(id("cb" + box))).setChecked(true);
            }
            quiz.findViewById(id(n == 8 ? "result_button" : "next_button")).performClick();
            next = started(quiz, n == 8 ? "ResultActivity" : quiz(n + 1));
        }
        // 5 + 10 + 15 + 15 + 20 + 25 + 30 + 10
        assertEquals(130, next.getIntExtra("MY_SOMME", 0));
        // 130 is at least 100, so the verdict is the last band's headline.
        assertEquals(headlines[3], text(start(next), "main_result"));
    }

    @Test
    public void eachCheckedBoxAddsItsWeightOnEveryScreen() throws Exception {
        int[] weights = {5, 10, 15};
        for (int n = 1; n <= 8; n++) {
            for (int box = 1; box <= 3; box++) {
                // A fresh screen is started for each box, so exactly one box is checked when the
                // button is pressed.
                Activity quiz = start(quizIntent(n));
                ((CheckBox) quiz.findViewById(id("cb" + box))).setChecked(true);
                View button = quiz.findViewById(id(n == 8 ? "result_button" : "next_button"));
                String nextScreen = n == 8 ? "ResultActivity" : quiz(n + 1);
                button.performClick();
                Intent next = started(quiz, nextScreen);
                // On screen 3, box 2 gives 35 + 10 = 45, and on screen 1, box 3 gives 0 + 15 = 15.
                assertEquals(quiz(n) + " cb" + box, (n == 1 ? 0 : CARRIED) + weights[box - 1],
                        next.getIntExtra("MY_SOMME", 0));
                // Back from the next screen and the same press again: the answer counts once.
                button.performClick();
                Intent again = started(quiz, nextScreen);
                assertEquals(quiz(n) + " cb" + box + " again", next.getIntExtra("MY_SOMME", 0),
                        again.getIntExtra("MY_SOMME", 0));
                assertEquals(NAME, next.getStringExtra("YOUR_NAME"));
                if (twoNames()) {
                    assertEquals(BF_NAME, next.getStringExtra("YOUR_BF_NAME"));
                }
            }
        }
    }

    @Test
    public void answerTextTogglesItsBoxOnEveryScreen() throws Exception {
        for (int n = 1; n <= 8; n++) {
            Activity quiz = start(quizIntent(n));
            for (int box = 1; box <= 3; box++) {
                CheckBox cb = quiz.findViewById(id("cb" + box));
                // The answer text is taken to be the second child of the checkbox's parent.
                View answer = ((ViewGroup) cb.getParent()).getChildAt(1);
                answer.performClick();
                assertTrue(quiz(n) + " cb" + box, cb.isChecked());
                // A second click must uncheck, so the text toggles its box rather than only
                // setting it.
                answer.performClick();
                assertFalse(quiz(n) + " cb" + box, cb.isChecked());
            }
        }
    }

    @Test
    public void unansweredQuestionShowsToastAndOpensNothing() throws Exception {
        for (int n = 1; n <= 8; n++) {
            Activity quiz = start(quizIntent(n));
            quiz.findViewById(id(n == 8 ? "result_button" : "next_button")).performClick();
            // Each screen shows one toast, so by screen n exactly n have been shown.
            assertEquals(quiz(n), n, ShadowToast.shownToastCount());
            assertEquals("you didn't answer the question.", ShadowToast.getTextOfLatestToast());
            assertNull(quiz(n), shadowOf(quiz).getNextStartedActivity());
        }
    }

    @Test
    public void resultShowsEachBandsVerdictAndImage() throws Exception {
        for (int band = 0; band < BANDS.length; band++) {
            // Each score sits exactly at its band's lower bound, so 60 must give the second band's
            // headline and image, which checks that the bounds are inclusive.
            Activity result = start(resultIntent(BANDS[band]));
            assertEquals(headlines[band], text(result, "main_result"));
            ImageView image = result.findViewById(id("image_result"));
            assertEquals("score " + BANDS[band], res(images[band], "drawable"),
                    shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void resultButtonsRetryGoHomeAndShare() throws Exception {
        Activity result = start(resultIntent(85));
        // InterstitialAd.isLoaded() answers false, so each press starts its screen at once rather
        // than after an ad closes, and started() takes the intents in press order.
        press(result.findViewById(id("retry_button")));
        started(result, "NamesActivity");
        press(result.findViewById(id("home_button")));
        started(result, "MainActivity");
        press(result.findViewById(id("share_button")));
        // Apps with a MoreAppsActivity open it from Share, and the others must open a chooser
        // around a plain send intent.
        if (sharesToMoreApps()) {
            started(result, "MoreAppsActivity");
        } else {
            Intent chooser = shadowOf(result).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String link = "https://play.google.com/store/apps/details?id=" + pkg;
            String shared = send.getStringExtra(Intent.EXTRA_TEXT);
            // Trailing whitespace is allowed, but the text must end with the app's store page link
            // for pkg.
            assertTrue(shared.trim().endsWith(link));
            // A percentage in the shared text is the one the headline shows, not the raw score.
            Matcher percent = Pattern.compile("\\d+%").matcher(shared);
            if (percent.find()) {
                assertTrue(shared, text(result, "main_result").contains(percent.group()));
            }
        }
    }
}
