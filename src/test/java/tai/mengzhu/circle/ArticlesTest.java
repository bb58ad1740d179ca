/*
 * Drives the article screens through their views under Robolectric: the home list, search started
 * from the home box, the wealth and feng-shui list, and the article page each row opens. rowTitle
 * scrolls a RecyclerView and forces a measure and layout so the holder for a position exists, and
 * tapRow relies on that before clicking the row and taking the activity it started. Article bodies
 * are checked against the bundled asset files, read by asset the way the page shows them.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.UserSteps.home;
import static tai.mengzhu.circle.UserSteps.shownTexts;
import static tai.mengzhu.circle.UserSteps.started;
import static tai.mengzhu.circle.UserSteps.tapEntry;
import static tai.mengzhu.circle.UserSteps.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.songfu.csyy.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.CaiFuFengShuiActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.SearchActivity;

/** The home article list, search, the wealth and feng-shui list and the article page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void homeListShowsTenArticlesAndATapOpensItsPageWithBack() throws Exception {
        MainActivity home = home();
        RecyclerView rv = home.findViewById(R.id.rv_home);
        // The count comes from the adapter, so it includes rows not yet on screen; row 0 is read
        // only after the list is laid out.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("国内金价最新行情：1063.03元/克，下跌94.96元", rowTitle(rv, 0));
        // the placeholder shows while the remote image cannot load
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.img)).getDrawable());

        // Position 9 is the tenth row; its body is asset 10.txt, the file number being one past
        // the position.
        ArticleDetailActivity page = tapRow(home, rv, 9, ArticleDetailActivity.class);
        assertEquals("2026年税务新政策解读，如何合法节税", text(page, R.id.tv_title));
        assertEquals(asset("财富信息/10.txt"), text(page, R.id.tv_content));
        page.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void searchListsOnlyTitlesWithTheWordAndATapOpensOne() throws Exception {
        SearchActivity results = search("风水");
        RecyclerView rv = results.findViewById(R.id.rv);
        // Four titles hold the word; row 1 is then pinned so a change of order is caught.
        assertEquals(4, rv.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(rowTitle(rv, i).contains("风水"));
        }
        assertEquals("办公室风水：座位背后要有靠", rowTitle(rv, 1));

        ArticleDetailActivity page = tapRow(results, rv, 1, ArticleDetailActivity.class);
        assertEquals("办公室风水：座位背后要有靠", text(page, R.id.tv_title));
        assertTrue(text(page, R.id.tv_content).startsWith("办公座位背后有实墙"));
    }

    @Test
    public void searchForAWordNoTitleHoldsShowsTheEmptyViewAndABlankBoxSearchesNothing() throws Exception {
        RecyclerView rv = search("股票").findViewById(R.id.rv);
        // getChildCount counts laid-out views, so a single child here is the empty view, not an
        // article row.
        assertEquals(1, rv.getChildCount());
        assertEquals(List.of("暂无内容"), shownTexts(rv.getChildAt(0)));

        MainActivity home = home();
        ((EditText) home.findViewById(R.id.et_search)).setText("  ");
        home.findViewById(R.id.btn_search).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void wealthAndFengShuiListsTenArticlesAndOpensEach() throws Exception {
        CaiFuFengShuiActivity list = started(tapEntry(R.id.entry_caifu), CaiFuFengShuiActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("为什么有钱人大多“迷信”风水", rowTitle(rv, 0));
        // For row i the body must be asset i+1, e.g. row 0 reads 1.txt.
        for (int i = 0; i < 10; i++) {
            String title = rowTitle(rv, i);
            ArticleDetailActivity page = tapRow(list, rv, i, ArticleDetailActivity.class);
            assertEquals(title, text(page, R.id.tv_title));
            assertEquals(asset("财富与风水/" + (i + 1) + ".txt"), text(page, R.id.tv_content));
        }
    }

    private static SearchActivity search(String word) throws Exception {
        MainActivity home = home();
        ((EditText) home.findViewById(R.id.et_search)).setText(word);
        home.findViewById(R.id.btn_search).performClick();
        return started(home, SearchActivity.class);
    }

    private static String rowTitle(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // OR-ing EXACTLY onto the current size builds a spec of that same size; the measure and
        // layout make RecyclerView bind the row it just scrolled to, without which
        // findViewHolderForAdapterPosition would give null.
        rv.measure(rv.getWidth() | View.MeasureSpec.EXACTLY, rv.getHeight() | View.MeasureSpec.EXACTLY);
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title))
                .getText().toString();
    }

    private static <T extends Activity> T tapRow(Activity from, RecyclerView rv, int position, Class<T> type) {
        // Called for its layout side effect, so the holder at position is bound before it is
        // clicked.
        rowTitle(rv, position);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(from, type);
    }

    /** The asset's text as the article page shows it: its lines joined without breaks. */
    private static String asset(String path) throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getInstance().getAssets().open(path), StandardCharsets.UTF_8))) {
            // lines() drops the line breaks and joining() adds no separator, e.g. lines "a" and
            // "b" give "ab".
            return reader.lines().collect(Collectors.joining());
        }
    }
}
