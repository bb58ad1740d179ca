/*
 * Plays through the tarot feature: the daily sign-in, picking a topic and a spread, drawing cards
 * from the fan, the interpretation screen and the records list. Each screen is reached by a tap
 * followed by nextAfterIdle, and chooseSpread, interpret, openRecords and reopen chain these
 * steps. Cards are identified by the resource their drawable was created from: index i in the card
 * list matches mipmap tarot_(i+1), which tarotRes and tarotIndex convert both ways. Expected names
 * and readings come from TarotCardModel's own list.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.UserSteps.clickAndSettle;
import static tai.mengzhu.circle.UserSteps.next;
import static tai.mengzhu.circle.UserSteps.shownTexts;
import static tai.mengzhu.circle.UserSteps.tapEntry;
import static tai.mengzhu.circle.UserSteps.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.songfu.csyy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.entity.TarotCardModel;

/** Tarot daily sign, topic and spread, drawing, interpretation and its records. */
@RunWith(RobolectricTestRunner.class)
public class TarotTest {
    /**
     * The full card list in index order; its positions are the card indexes used throughout.
     */
    private final List<TarotCardModel> cards = TarotCardModel.getAllTarotCards();

    @Test
    public void signInForTodayStaysSignedInUntilTheDayChanges() throws Exception {
        Activity tarot = openTarot();
        clickAndSettle(tarot, R.id.btn1);
        Calendar now = Calendar.getInstance();
        assertEquals(View.GONE, tarot.findViewById(R.id.btn1).getVisibility());
        assertEquals(View.VISIBLE, tarot.findViewById(R.id.dateContainer).getVisibility());
        // Formatted in the default locale and zone at the moment just after sign-in.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(now.getTime()), text(tarot, R.id.yearMonthText));
        assertEquals(new SimpleDateFormat("dd").format(now.getTime()), text(tarot, R.id.dayText));
        int sign = resOf(tarot, R.id.bg);
        // Only the image family is checked: qd_bg with at most one trailing digit.
        assertTrue(mipmapName(sign).matches("qd_bg\\d?"));

        // A fresh tarot screen on the same day keeps the signed-in look and the same image.
        Activity back = openTarot();
        assertEquals(View.GONE, back.findViewById(R.id.btn1).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.dateContainer).getVisibility());
        assertEquals(sign, resOf(back, R.id.bg));

        // Backdating the stored sign date, written synchronously with commit, makes the next
        // opening count as a new day.
        back.getSharedPreferences("tarot_cards", Context.MODE_PRIVATE).edit()
                .putString("last_sign_date", "2024-01-01").commit();
        Activity nextDay = openTarot();
        assertEquals(View.VISIBLE, nextDay.findViewById(R.id.btn1).getVisibility());
        assertEquals(View.GONE, nextDay.findViewById(R.id.dateContainer).getVisibility());
    }

    @Test
    public void singleSpreadShowsTheDrawnCardsReadingForTheTopic() throws Exception {
        Activity tarot = openTarot();
        clickAndSettle(tarot, R.id.but2);
        // The selected topic gets tlp_sel and the others tlp_nor.
        assertEquals(R.drawable.tlp_sel, backgroundOf(tarot, R.id.but2));
        assertEquals(R.drawable.tlp_nor, backgroundOf(tarot, R.id.but1));
        Activity draw = chooseSpread(tarot, R.id.btn_single);
        ImageView bg = draw.findViewById(R.id.bg);
        // The background GIF loads asynchronously; up to 40 idle rounds are allowed before the
        // check.
        for (int i = 0; i < 40 && bg.getDrawable() == null; i++) {
            TestServer.idle();
        }
        assertTrue(bg.getDrawable() instanceof GifDrawable);
        ViewGroup fan = draw.findViewById(R.id.cardFan);
        // In the single spread a tap on the fan draws nothing: the card stays face down and
        // interpret stays hidden.
        fan.getChildAt(4).performClick();
        assertEquals(R.mipmap.card_default, resOf(fan.getChildAt(4)));
        assertEquals(View.GONE, draw.findViewById(R.id.btnInterpret).getVisibility());

        clickAndSettle(draw, R.id.btnRandom);
        // The drawn card's index is recovered from its image resource.
        int card = tarotIndex(resOf(draw, R.id.singleCard));
        Activity reading = interpret(draw);
        String name = text(reading, R.id.singleCardName);
        assertEquals(cards.get(card).getName(), name);
        assertEquals(resOf(draw, R.id.singleCard), resOf(reading, R.id.singleCard));
        String des = text(reading, R.id.des);
        // Topic but2 reads as love: the text opens with the card name and holds both love
        // interpretation lines.
        assertTrue(des, des.startsWith("【" + name + "】在情感方面的解读"));
        assertTrue(des.contains(cards.get(card).getLoveInterpretation()[0]));
        assertTrue(des.contains(cards.get(card).getLoveInterpretation()[1]));
    }

    @Test
    public void timeFlowTakesThreeDistinctPicksAndReadsPastPresentFuture() throws Exception {
        // No topic is tapped here, and the reading below is headed 事业, the default topic.
        Activity draw = chooseSpread(openTarot(), R.id.btn_time_flow);
        assertEquals(View.GONE, draw.findViewById(R.id.btnRandom).getVisibility());
        ViewGroup fan = draw.findViewById(R.id.cardFan);
        // The fan lays out 22 cards, indexes 0 to 21.
        assertEquals(22, fan.getChildCount());
        fan.getChildAt(3).performClick();
        // A second tap on card 3 adds no pick, so after cards 3 and 0 interpret is still hidden.
        fan.getChildAt(3).performClick();
        fan.getChildAt(0).performClick();
        assertEquals(View.GONE, draw.findViewById(R.id.btnInterpret).getVisibility());
        fan.getChildAt(21).performClick();
        // Card 21 is the third pick; the fourth tap, on card 9, is ignored and that card stays
        // face down.
        fan.getChildAt(9).performClick();
        assertEquals(tarotRes(3), resOf(fan.getChildAt(3)));
        assertEquals(R.mipmap.card_default, resOf(fan.getChildAt(9)));
        assertEquals(tarotRes(21), resOf(draw, R.id.futureCard));

        Activity reading = interpret(draw);
        // Picks in tap order fill past, present and future.
        int[] picks = {3, 0, 21};
        int[] images = {R.id.pastCard, R.id.presentCard, R.id.futureCard};
        int[] names = {R.id.pastCardName, R.id.presentCardName, R.id.futureCardName};
        for (int i = 0; i < 3; i++) {
            assertEquals(tarotRes(picks[i]), resOf(reading, images[i]));
            assertEquals(cards.get(picks[i]).getName(), text(reading, names[i]));
        }
        String des = text(reading, R.id.des);
        assertTrue(des, des.startsWith("事业时流牌解读"));
        assertTrue(des.contains("过去【" + text(reading, R.id.pastCardName) + "】：" + cards.get(3).getTimeFlowPast()));
        assertTrue(des.contains("现在【" + text(reading, R.id.presentCardName) + "】：" + cards.get(0).getTimeFlowPresent()));
        assertTrue(des.contains("未来【" + text(reading, R.id.futureCardName) + "】：" + cards.get(21).getTimeFlowFuture()));
    }

    @Test
    public void recordsListBothReadingsAndReopeningOneAddsNone() throws Exception {
        // Records start empty, so the list shows only the empty view.
        assertEquals(List.of("暂无内容"), rowTexts(openRecords()));

        Activity tarot = openTarot();
        // Topic but3 is saved under the title prefix 财富, while the time-flow draw keeps the
        // default 事业.
        clickAndSettle(tarot, R.id.but3);
        Activity draw = chooseSpread(tarot, R.id.btn_single);
        clickAndSettle(draw, R.id.btnRandom);
        String single = text(interpret(draw), R.id.des);
        draw = chooseSpread(openTarot(), R.id.btn_time_flow);
        for (int pick : new int[]{5, 6, 7}) {
            ((ViewGroup) draw.findViewById(R.id.cardFan)).getChildAt(pick).performClick();
        }
        String timeFlow = text(interpret(draw), R.id.des);

        Activity records = openRecords();
        List<String> rows = rowTexts(records);
        // Each record is two texts, title then time, so rows 0 and 2 are the titles.
        assertEquals(List.of("财富_单牌占卜", "事业_时间流占卜"), List.of(rows.get(0), rows.get(2)));
        assertTrue(rows.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Record rows are counted by adapter position, 0 and 1, not by text index.
        assertEquals(single, text(reopen(records, 0), R.id.des));
        assertEquals(timeFlow, text(reopen(records, 1), R.id.des));
        // Still four texts, two records: reopening did not save another.
        assertEquals(4, rowTexts(openRecords()).size());
    }

    private static Activity openTarot() throws Exception {
        return nextAfterIdle(tapEntry(R.id.entry_tarot));
    }

    /** Opens the draw dialog, picks the spread, confirms. */
    private static Activity chooseSpread(Activity tarot, int spreadButton) throws Exception {
        clickAndSettle(tarot, R.id.btn2);
        // The spread dialog is the newest one shown after btn2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(spreadButton).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        return nextAfterIdle(tarot);
    }

    private static Activity interpret(Activity draw) throws Exception {
        draw.findViewById(R.id.btnInterpret).performClick();
        return nextAfterIdle(draw);
    }

    private static Activity openRecords() throws Exception {
        Activity tarot = openTarot();
        tarot.findViewById(R.id.topbar_right_btn).performClick();
        return nextAfterIdle(tarot);
    }

    private static Activity reopen(Activity records, int row) throws Exception {
        RecyclerView rv = records.findViewById(R.id.rv);
        // Relies on the row having been laid out by an earlier rowTexts call.
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        return nextAfterIdle(records);
    }

    /** The texts of the record list's rows, top to bottom (title, then time, of each). */
    private static List<String> rowTexts(Activity records) {
        RecyclerView rv = records.findViewById(R.id.rv);
        // A fixed 1080 by 1920 layout binds the visible rows before their texts are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return shownTexts(rv);
    }

    /** {@link UserSteps#next}, after letting the looper settle from the tap that started it. */
    private static Activity nextAfterIdle(Activity from) throws Exception {
        TestServer.idle();
        return next(from);
    }

    private static int resOf(Activity activity, int id) {
        return resOf(activity.findViewById(id));
    }

    private static int resOf(View image) {
        Drawable drawable = ((ImageView) image).getDrawable();
        // Works only for drawables Robolectric created from a resource id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int backgroundOf(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int tarotRes(int index) throws Exception {
        // Reads the R.mipmap field tarot_(index+1) by reflection, e.g. index 3 gives tarot_4.
        return R.mipmap.class.getField("tarot_" + (index + 1)).getInt(null);
    }

    private static int tarotIndex(int res) throws Exception {
        String name = mipmapName(res);
        assertTrue(name, name.startsWith("tarot_"));
        // substring(6) drops the six letters of "tarot_", e.g. tarot_22 gives index 21.
        return Integer.parseInt(name.substring(6)) - 1;
    }

    private static String mipmapName(int res) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(res);
    }
}
