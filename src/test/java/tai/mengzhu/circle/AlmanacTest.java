/*
 * Drives the almanac and auspicious-day screens through their UI under Robolectric. Each test
 * opens a screen from its entry button, sets values through the same dialogs a user would, waits
 * for the result and checks the texts shown. The private helpers below wrap the date picker, the
 * wheel dialogs and their confirm button, and every picker helper ends with TestServer.idleOnce
 * before the test checks anything.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.TestServer.waitFor;
import static tai.mengzhu.circle.UserSteps.click;
import static tai.mengzhu.circle.UserSteps.open;
import static tai.mengzhu.circle.UserSteps.text;
import static tai.mengzhu.circle.UserSteps.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.songfu.csyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.activty.JrcxActivity;
import tai.mengzhu.circle.activty.RiLiActivity;
import tai.mengzhu.circle.adapter.CalendarAdapter;
import tai.mengzhu.circle.entity.Jrmodel;

/** The old almanac of a day (pages of the server stand-in) and the auspicious-day query (data.db). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTest {

    @Test
    public void almanacShowsTodayMovesByDayAndJumpsToPickedDay() throws Exception {
        Activity rili = open(R.id.entry_rili, RiLiActivity.class);
        Calendar today = Calendar.getInstance();
        // Built the way the screen shows dates, with the month plus one and no zero padding, so it
        // matches on any day of the year.
        String todayText = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日";
        waitForText(rili, R.id.dateInfoText, todayText);
        // Sunday comes first, matching Calendar.DAY_OF_WEEK minus one.
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        assertEquals(week[today.get(Calendar.DAY_OF_WEEK) - 1], text(rili, R.id.dayInfoText));
        // Each pattern needs at least one non-blank word followed by a tab, so an empty list
        // fails, and so does a missing separator.
        assertTrue(text(rili, R.id.yiText).matches("(\\S+\t)+"));
        assertTrue(text(rili, R.id.jiText).matches("(\\S+\t)+"));
        // Expects a single character after 冲 and after 煞, two characters before 黄道 or 黑道, and a
        // tab ending each field, as in 冲蛇煞西\t天德黄道\t below.
        assertTrue(text(rili, R.id.tv18Text).matches("冲.煞.\t..[黄黑]道\t"));

        // The expected date is advanced before the click, so the wait compares against tomorrow,
        // including any rollover into the next month or year.
        today.add(Calendar.DAY_OF_MONTH, 1);
        rili.findViewById(R.id.nextDayButton).performClick();
        waitForText(rili, R.id.dateInfoText, today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日");
        rili.findViewById(R.id.previousDayButton).performClick();
        waitForText(rili, R.id.dateInfoText, todayText);

        // Picking a fixed day makes the exact 宜, 忌 and 冲煞 texts checkable; these only hold while
        // the data served for that day stays unchanged.
        pickAlmanacDay(rili, 2027, 6, 1);
        waitForText(rili, R.id.dateInfoText, "2027年6月1日");
        assertEquals("2027/6/1", text(rili, R.id.dateText));
        assertEquals("星期二", text(rili, R.id.dayInfoText));
        assertEquals("纳采\t出行\t纳财\t动土\t祭祀\t修造\t入宅\t", text(rili, R.id.yiText));
        assertEquals("安门\t纳畜\t盖屋\t伐木\t理发\t", text(rili, R.id.jiText));
        assertEquals("冲蛇煞西\t天德黄道\t", text(rili, R.id.tv18Text));
    }

    @Test
    public void previousAndNextDayRollOverMonthAndYearEnds() throws Exception {
        Activity rili = open(R.id.entry_rili, RiLiActivity.class);
        pickAlmanacDay(rili, 2028, 3, 1);
        waitForText(rili, R.id.dateInfoText, "2028年3月1日");
        rili.findViewById(R.id.previousDayButton).performClick();
        // 2028 is a leap year, so stepping back from 3/1 must land on 2/29.
        waitForText(rili, R.id.dateInfoText, "2028年2月29日");
        assertEquals("2028/2/29", text(rili, R.id.dateText));

        pickAlmanacDay(rili, 2026, 12, 31);
        waitForText(rili, R.id.dateInfoText, "2026年12月31日");
        rili.findViewById(R.id.nextDayButton).performClick();
        waitForText(rili, R.id.dateInfoText, "2027年1月1日");
        assertEquals("2027/1/1", text(rili, R.id.dateText));
        // 2027/1/1 is a Friday, so this checks that the weekday label follows the rolled-over date
        // too, not just the date text.
        assertEquals("星期五", text(rili, R.id.dayInfoText));
    }

    @Test
    public void dayTheServerLacksShowsFailureToast() throws Exception {
        Activity rili = open(R.id.entry_rili, RiLiActivity.class);
        pickAlmanacDay(rili, 2025, 12, 31);
        waitFor(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("查询失败，请重试", ShadowToast.getTextOfLatestToast());
        // The date text still shows the picked day after the failed lookup.
        assertEquals("2025/12/31", text(rili, R.id.dateText));
    }

    @Test
    public void queryListsTheDaysSuitingTheActivityInTheRange() throws Exception {
        Activity jrcx = open(R.id.entry_jrcx, JrcxActivity.class);
        pickOption(jrcx, "纳财");
        pickJrcxDate(jrcx, R.id.tv_start_date, 2027, 6, 1);
        pickJrcxDate(jrcx, R.id.tv_end_date, 2027, 6, 21);
        assertEquals("纳财", text(jrcx, R.id.tv_type));
        assertEquals("2027-6-1", text(jrcx, R.id.tv_start_date));
        assertEquals("2027-6-21", text(jrcx, R.id.tv_end_date));

        click(jrcx, R.id.btn_chaxun);
        // Eight days in 2027/6/1 to 6/21 suit 纳财 in the query data, and the count label and the
        // adapter must agree.
        assertEquals("查询择日数量8个", text(jrcx, R.id.tv_count));
        RecyclerView rv = jrcx.findViewById(R.id.rv);
        assertEquals(8, rv.getAdapter().getItemCount());
        View first = rv.getLayoutManager().findViewByPosition(0);
        // The first row is 2027/6/1, split into a month heading, day number, weekday and lunar
        // date.
        assertEquals("2027年6月", ((TextView) first.findViewById(R.id.tv_ny_gl)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("星期二", ((TextView) first.findViewById(R.id.tv_weekDay)).getText().toString());
        assertEquals("四月廿七", ((TextView) first.findViewById(R.id.tv_date_nl)).getText().toString());
        assertEquals("凶神宜忌：血忌 八专", ((TextView) first.findViewById(R.id.tv_xc)).getText().toString());
    }

    @Test
    public void queryRefusesWithoutActivityOrWithoutRange() throws Exception {
        Activity jrcx = open(R.id.entry_jrcx, JrcxActivity.class);
        click(jrcx, R.id.btn_chaxun);
        assertEquals("请输入择日内容", ShadowToast.getTextOfLatestToast());

        pickOption(jrcx, "嫁娶");
        pickJrcxDate(jrcx, R.id.tv_start_date, 2027, 6, 1);
        // With only the start picked, the end field keeps its placeholder text.
        assertEquals("请选择截至日期", text(jrcx, R.id.tv_end_date));
        click(jrcx, R.id.btn_chaxun);
        assertEquals("请设置时间范围", ShadowToast.getTextOfLatestToast());
        // A refused query leaves the count label empty and the list without rows.
        assertEquals("", text(jrcx, R.id.tv_count));
        assertEquals(0, ((RecyclerView) jrcx.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void queryWithoutPickedDatesSearchesFromToday() throws Exception {
        Activity jrcx = open(R.id.entry_jrcx, JrcxActivity.class);
        pickOption(jrcx, "安床");
        click(jrcx, R.id.btn_chaxun);
        RecyclerView rv = jrcx.findViewById(R.id.rv);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, 10);
        for (Jrmodel day : ((CalendarAdapter) rv.getAdapter()).getData()) {
            String month = day.date_gl;
            // A result may fall in today's month or in the month ten days on, so a range crossing
            // a month end still passes.
            assertTrue(month, month.equals(from.get(Calendar.YEAR) + "年" + (from.get(Calendar.MONTH) + 1) + "月")
                    || month.equals(to.get(Calendar.YEAR) + "年" + (to.get(Calendar.MONTH) + 1) + "月"));
        }
    }

    // Taps the date and sets it in the platform date picker (0-based month there).
    private static void pickAlmanacDay(Activity rili, int year, int month, int day) {
        rili.findViewById(R.id.dateText).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleOnce();
    }

    private static void pickJrcxDate(Activity jrcx, int fieldId, int year, int month, int day) {
        click(jrcx, fieldId);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = views(root, WheelView.class);
        // Wheels 0, 1 and 2 are year, month and day, selected by numeric value rather than by
        // text.
        wheels.get(0).setDefaultValue(year);
        wheels.get(1).setDefaultValue(month);
        wheels.get(2).setDefaultValue(day);
        confirm(root);
    }

    private static void pickOption(Activity jrcx, String option) {
        click(jrcx, R.id.tv_type);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The option wheel is selected by its shown text, so the string must match an entry
        // exactly.
        views(root, WheelView.class).get(0).setDefaultValue(option);
        confirm(root);
    }

    private static void confirm(View root) {
        for (View view : root.getTouchables()) {
            // contentEquals compares against any CharSequence, such as a styled getText result,
            // where equals would need a String; every matching touchable is clicked, not just the
            // first.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        TestServer.idleOnce();
    }

    private static void waitForText(Activity activity, int id, String expected) throws InterruptedException {
        // The assertion after the wait reports both the expected and the actual text when they
        // differ.
        waitFor(() -> expected.equals(text(activity, id)));
        assertEquals(expected, text(activity, id));
    }
}
