package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.activty.MainActivity;

/** Test helper: the UI steps the tests share (opening screens, reading and tapping views). */
public final class UserSteps {

    private UserSteps() {
    }

    /** The launcher's home screen, set up. */
    public static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A new home screen after a tap on one of its entries; it holds the started intent. */
    public static MainActivity tapEntry(int entry) {
        MainActivity home = home();
        home.findViewById(entry).performClick();
        return home;
    }

    /** Starts the server stand-in, taps the home entry and sets up its screen; runs the looper once. */
    public static ActivityController<? extends Activity> open(int entry) throws IOException {
        TestServer.ensureStarted();
        ActivityController<? extends Activity> feature = started(tapEntry(entry));
        TestServer.idleOnce();
        return feature;
    }

    /** Like {@link #open(int)}, after checking that the entry starts the given screen. */
    public static <T extends Activity> T open(int entry, Class<T> type) throws IOException {
        TestServer.ensureStarted();
        T feature = started(tapEntry(entry), type);
        TestServer.idleOnce();
        return feature;
    }

    /** The activity {@code from} started last, set up; no waiting. */
    public static ActivityController<? extends Activity> started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Like {@link #started(Activity)}, after checking that {@code from} started the given type. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity {@code from} started last, set up, once the main looper has settled. */
    public static Activity next(Activity from) throws InterruptedException {
        Activity activity = started(from).get();
        TestServer.idle();
        return activity;
    }

    /** Clicks a view and runs the main looper once (lets ButterKnife's debouncing take the next click). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.idleOnce();
    }

    /** Clicks a view and waits until the main looper settles (for work posted back from threads). */
    public static void clickAndSettle(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        TestServer.idle();
    }

    /** Taps the first shown text equal to {@code shown}, through its nearest clickable ancestor; no waiting. */
    public static void tapText(View root, String shown) {
        View view = find(root, shown);
        assertTrue(shown + " not in " + shownTexts(root), view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String shown) {
        if (view instanceof TextView && view.isShown() && shown.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews in the tree, in layout order (empty ones included). */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The views of the type in the tree, in layout order (not looking inside a found one). */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The title in the screen's top bar. */
    public static String title(Activity activity) {
        QMUITopBarLayout bar = views(activity.getWindow().getDecorView(), QMUITopBarLayout.class).get(0);
        return bar.getTopBar().getTitle().toString();
    }
}
