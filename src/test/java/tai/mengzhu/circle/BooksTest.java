/*
 * Walks the classic books feature against the local test server: the category and book lists, a
 * book's expandable chapter list, and the reader with its directory and settings dialogs. Each
 * test gets a fresh home screen from startHome, and the open helpers chain: openReader goes
 * through openChapters, which goes through openBooks, each waiting for the list it needs before
 * returning. Loading is asynchronous, so the tests poll with waitForThenIdle rather than asserting
 * right after a tap. Two tests point HttpConfig.baseUrl at a closed port to see the failure views.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.TestServer.waitForThenIdle;
import static tai.mengzhu.circle.UserSteps.home;
import static tai.mengzhu.circle.UserSteps.next;
import static tai.mengzhu.circle.UserSteps.shownTexts;
import static tai.mengzhu.circle.UserSteps.tapText;
import static tai.mengzhu.circle.UserSteps.text;
import static tai.mengzhu.circle.UserSteps.title;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.songfu.csyy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.util.HttpConfig;

/** Classic books by category, a book's chapters, the reader with its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * Built anew before each test, after the server has been started.
     */
    private MainActivity home;

    @Before
    public void startHome() throws Exception {
        TestServer.ensureStarted();
        home = home();
    }

    @Test
    public void booksScreenShowsFirstCategoryThenTheTappedOne() throws Exception {
        Activity books = openBooks();
        // Category names come from rv1; each book shows in rv2 twice, once with a line break after
        // every character and once plain.
        assertEquals(List.of("八卦著作", "古籍命理", "命理典籍"), texts(books, R.id.rv1));
        assertEquals(List.of("周\n易", "周易", "系\n辞\n传", "系辞传", "说\n卦\n传", "说卦传"), texts(books, R.id.rv2));
        tap(books, "古籍命理");
        // The second category loads after the tap, so the list is polled until one of its books
        // appears.
        waitForThenIdle(() -> texts(books, R.id.rv2).contains("滴天髓"));
        assertEquals(List.of("滴\n天\n髓", "滴天髓", "子\n平\n真\n诠", "子平真诠"), texts(books, R.id.rv2));
    }

    @Test
    public void bookOpensItsChaptersAndAChapterItsChildTitles() throws Exception {
        Activity chapters = openChapters();
        assertEquals("系辞传", title(chapters));
        assertEquals(List.of("系辞上", "系辞下"), shownTexts(chapters.findViewById(R.id.recyclerView)));
        // Tapping a volume expands its child titles right under it, ahead of the next volume.
        tap(chapters, "系辞上");
        assertEquals(List.of("系辞上", "第一章", "第五章", "系辞下"), shownTexts(chapters.findViewById(R.id.recyclerView)));
    }

    @Test
    public void chapterOpensReaderAndDirectoryDialogSwitchesChapter() throws Exception {
        Activity reader = openReader();
        assertEquals("系辞传", title(reader));
        assertEquals("系辞上 第一章", text(reader, R.id.tv_title));
        assertTrue(text(reader, R.id.tv_content).startsWith("天尊地卑，乾坤定矣。\n天高贵，地卑下，乾坤的位置由此确定。"));
        reader.findViewById(R.id.btn_directory).performClick();
        Dialog directory = waitForDialog();
        assertEquals("《系辞传》-目录", ((TextView) directory.findViewById(R.id.titleText)).getText().toString());
        // the current chapter is open with its child titles
        assertEquals(List.of("系辞上", "第一章", "第五章", "系辞下"), shownTexts(directory.findViewById(R.id.directoryList)));
        // Expands the other volume inside the dialog first, then, after the pause, taps one of its
        // child titles.
        tap(directory.getWindow().getDecorView(), "系辞下");
        Thread.sleep(600); // child-title taps closer than 500 ms to the last one are dropped
        tap(directory.getWindow().getDecorView(), "第二章");
        // Choosing a child title loads that chapter into the same reader and closes the dialog.
        waitForThenIdle(() -> text(reader, R.id.tv_content).startsWith("易穷则变"));
        assertFalse(directory.isShowing());
        assertEquals("系辞下 第二章", text(reader, R.id.tv_title));
    }

    @Test
    public void settingsApplyAtOnceAreKeptForNextOpeningAndResetToDefaults() throws Exception {
        Activity reader = openReader();
        // Kept so the reader can be rebuilt with the same book and chapter.
        Intent intent = reader.getIntent();
        Dialog settings = openSettings(reader);
        ((SeekBar) settings.findViewById(R.id.fontSizeBar)).setProgress(5);
        ((SeekBar) settings.findViewById(R.id.paddingBar)).setProgress(2);
        ((SeekBar) settings.findViewById(R.id.lineSpaceBar)).setProgress(4);
        ((RecyclerView) settings.findViewById(R.id.colorList)).getChildAt(4).performClick();
        // Font progress 5 gives 24 sp, padding 2 gives 24 dp and spacing 4 gives 1.8; colour row 4
        // is dark grey with white text, all shown without closing the dialog.
        assertLooks(reader, 24, 24, 1.8f, 0xFF262626, Color.WHITE);
        assertTrue(settings.findViewById(R.id.resetButton).isEnabled());

        reader.finish();
        // A new reader from the saved intent must come up with the stored settings.
        Activity again = Robolectric.buildActivity(reader.getClass(), intent).setup().get();
        TestServer.idle();
        assertLooks(again, 24, 24, 1.8f, 0xFF262626, Color.WHITE);
        settings = openSettings(again);
        assertEquals(5, ((SeekBar) settings.findViewById(R.id.fontSizeBar)).getProgress());
        settings.findViewById(R.id.resetButton).performClick();
        // Defaults are 18 sp, 16 dp, 1.4 spacing and black text on white, and the reset button
        // then turns disabled.
        assertLooks(again, 18, 16, 1.4f, Color.WHITE, Color.BLACK);
        assertFalse(settings.findViewById(R.id.resetButton).isEnabled());
        assertEquals(2, ((SeekBar) settings.findViewById(R.id.fontSizeBar)).getProgress());
    }

    @Test
    public void booksScreenShowsEmptyViewWhenServerIsDown() throws Exception {
        // Set before the books screen opens, so even the first category fails and rv2 shows the
        // empty view.
        HttpConfig.baseUrl = closedServer();
        Activity books = openBooks();
        assertEquals(List.of("暂无数据"), texts(books, R.id.rv2));
    }

    @Test
    public void otherCategoryShowsEmptyViewAndChapterListShowsTipWhenServerIsDown() throws Exception {
        Activity books = openBooks();
        // Set after the first category has loaded, so only later requests fail.
        HttpConfig.baseUrl = closedServer();
        tap(books, "系辞传");
        Activity chapters = next(books);
        waitForThenIdle(() -> "获取目录失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取目录失败！", ShadowToast.getTextOfLatestToast());
        // The chapter list stays empty; only the toast reports the failure.
        assertEquals(List.of(), texts(chapters, R.id.recyclerView));
        // a failed category other than the first leaves no earlier books on screen
        tap(books, "古籍命理");
        assertEquals(List.of("暂无数据"), texts(books, R.id.rv2));
    }

    private Activity openBooks() throws Exception {
        home.findViewById(R.id.entry_book).performClick();
        Activity books = next(home);
        // Waits for rv2, whether it fills with books or with the empty view's text.
        waitForThenIdle(() -> !texts(books, R.id.rv2).isEmpty());
        return books;
    }

    private Activity openChapters() throws Exception {
        Activity books = openBooks();
        tap(books, "系辞传");
        Activity chapters = next(books);
        waitForThenIdle(() -> !texts(chapters, R.id.recyclerView).isEmpty());
        return chapters;
    }

    private Activity openReader() throws Exception {
        Activity chapters = openChapters();
        tap(chapters, "系辞上");
        Thread.sleep(600); // child-title taps closer than 500 ms to the last one (any test's) are dropped
        tap(chapters, "第一章");
        Activity reader = next(chapters);
        // The reader is returned only once its content text is filled.
        waitForThenIdle(() -> !text(reader, R.id.tv_content).isEmpty());
        return reader;
    }

    private static Dialog openSettings(Activity reader) throws Exception {
        reader.findViewById(R.id.btn_setting).performClick();
        return waitForDialog();
    }

    private static void assertLooks(Activity reader, int sp, int paddingDp, float lineSpacing, int background, int textColor) {
        TextView content = reader.findViewById(R.id.tv_content);
        View page = reader.findViewById(R.id.sv_content);
        android.util.DisplayMetrics metrics = reader.getResources().getDisplayMetrics();
        // Text size is compared in pixels after converting sp with the same metrics; padding is
        // checked on the left side only, as dp times density, rounded.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics), content.getTextSize(), 0.01f);
        assertEquals(Math.round(paddingDp * metrics.density), page.getPaddingLeft());
        assertEquals(lineSpacing, content.getLineSpacingMultiplier(), 0.001f);
        // The page background must be a ColorDrawable, or the cast fails the test.
        assertEquals(background, ((ColorDrawable) page.getBackground()).getColor());
        assertEquals(textColor, content.getCurrentTextColor());
    }

    /** The address of a port nobody listens on. */
    private static String closedServer() throws Exception {
        // Port 0 has the system pick a free port, and try-with-resources closes the socket before
        // the address is used.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    private static Dialog waitForDialog() throws Exception {
        // Waits until a dialog is showing, then idles once more before handing it over.
        waitForThenIdle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestServer.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the list row that shows the text, as a finger would, and lets the looper settle. */
    private static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) throws Exception {
        tapText(root, text);
        TestServer.idle();
    }

    private static List<String> texts(Activity activity, int... ids) {
        List<String> all = new ArrayList<>();
        // Texts are gathered in the order of ids, each view's in its own order.
        for (int id : ids) {
            all.addAll(shownTexts(activity.findViewById(id)));
        }
        return all;
    }
}
