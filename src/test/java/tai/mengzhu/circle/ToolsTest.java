package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.UserSteps.click;
import static tai.mengzhu.circle.UserSteps.open;
import static tai.mengzhu.circle.UserSteps.started;
import static tai.mengzhu.circle.UserSteps.tapText;
import static tai.mengzhu.circle.UserSteps.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;

import com.songfu.csyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import tai.mengzhu.circle.activty.FortuneTestActivity;

/** Compass, horoscope, riddles, idiom chain, fortune test. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void compassTurnsWithTheReadingsWhileShown() throws Exception {
        // The accelerometer and magnetometer are added to the shadow sensor manager before the
        // compass opens, because feed only reaches listeners that the screen registers with that
        // manager.
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(acc);
        shadowOf(sm).addSensor(mag);
        ActivityController<?> compass = open(R.id.entry_compass);
        Activity activity = compass.get();

        // Gravity lies along +z, so the phone is flat, and the field's horizontal part (0, 30)
        // points along +y, the phone's top; north is therefore straight ahead and the image stays
        // at 0 degrees.
        feed(sm, acc, mag, new float[]{0, 30, -40}, 100); // phone flat, top pointing north
        assertEquals(0, shownAngle(activity), 1);
        // The horizontal field (-30, 0) points along -x, so north lies to the phone's left and the
        // top faces east; the image turns -90 degrees so that its north points left.
        feed(sm, acc, mag, new float[]{-30, 0, -40}, 300); // turned to face east
        assertEquals(-90, shownAngle(activity), 1);

        // After pause no listener remains, and the north reading sent next leaves the image at its
        // last turn of -90 degrees.
        compass.pause();
        assertTrue(shadowOf(sm).getListeners().isEmpty());
        feed(sm, acc, mag, new float[]{0, 30, -40}, 300);
        assertEquals(-90, shownAngle(activity), 1);
    }

    @Test
    public void choosingASignShowsItsHoroscope() throws Exception {
        // Before any choice the screen shows 水瓶座 with its date range.
        Activity xz = open(R.id.entry_xingzuo).get();
        assertEquals("水瓶座", text(xz, R.id.tv_xingzuo));
        assertEquals("1.20-2.18", text(xz, R.id.xz_date));

        xz.findViewById(R.id.xiala_btn).performClick();
        // The first idleOnce lets the picker dialog show; the second runs what the tap posted,
        // after which the dialog has closed and the fields hold the chosen sign's data.
        TestServer.idleOnce();
        Dialog picker = ShadowDialog.getLatestDialog();
        tapText(picker.getWindow().getDecorView(), "狮子座");
        TestServer.idleOnce();

        assertFalse(picker.isShowing());
        assertEquals("狮子座", text(xz, R.id.tv_xingzuo));
        assertEquals("7.23-8.22", text(xz, R.id.xz_date));
        assertEquals("太阳", text(xz, R.id.tv_shx));
        assertEquals("火象", text(xz, R.id.tv_sx));
        assertEquals("金色", text(xz, R.id.tv_1));
        assertEquals("1", text(xz, R.id.tv_2));
        assertEquals("射手座", text(xz, R.id.tv_3));
        assertFalse(text(xz, R.id.tv_ms).isEmpty());
        assertFalse(text(xz, R.id.tv_ys).isEmpty());
    }

    @Test
    public void riddleRightWrongHintAndNext() throws Exception {
        Activity dm = open(R.id.entry_dengmi).get();
        assertTrue(text(dm, R.id.tv_hint).startsWith("提示：打一"));
        View next = dm.findViewById(R.id.btn_next);
        assertEquals(View.GONE, next.getVisibility());

        // Asking for a hint reveals the answer behind the 答案提示： prefix, which is stripped so the
        // answer can be kept; it also disables both hint and submit and shows Next.
        click(dm, R.id.btn_hint);
        String answer = text(dm, R.id.tv_result).replace("答案提示：", "");
        assertFalse(dm.findViewById(R.id.btn_hint).isEnabled());
        assertEquals(View.VISIBLE, next.getVisibility());
        // the shown answer can no longer be submitted
        assertFalse(dm.findViewById(R.id.btn_submit).isEnabled());

        // a wrong answer shows the right one and ends the riddle too; new riddles until one comes again
        Map<String, String> learned = new HashMap<>();
        // learned maps each riddle's text to its answer. Each round moves to the next riddle, lets
        // 300 ms of looper time pass so delayed work runs, and checks that the screen reset. It
        // stops as soon as a known riddle returns; otherwise it answers wrongly and records the
        // answer revealed after the fixed prefix.
        learned.put(text(dm, R.id.tv_riddle), answer);
        do {
            click(dm, R.id.btn_next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals("", text(dm, R.id.tv_result));
            assertEquals(View.GONE, next.getVisibility());
            assertTrue(dm.findViewById(R.id.btn_submit).isEnabled());
            assertTrue(dm.findViewById(R.id.btn_hint).isEnabled());
            if (learned.containsKey(text(dm, R.id.tv_riddle))) {
                break;
            }
            answer(dm, "不对");
            String shown = text(dm, R.id.tv_result);
            assertTrue(shown, shown.startsWith("很遗憾，答错了！正确答案是："));
            assertFalse(dm.findViewById(R.id.btn_submit).isEnabled());
            learned.put(text(dm, R.id.tv_riddle), shown.replace("很遗憾，答错了！正确答案是：", ""));
        } while (learned.size() < 100);

        // The known answer is padded with spaces, so the screen must trim the input before
        // comparing. The score is 1 because the wrong answers earlier added nothing.
        answer(dm, " " + learned.get(text(dm, R.id.tv_riddle)) + " ");
        assertEquals("恭喜你，答对了！得分：1", text(dm, R.id.tv_result));
        assertFalse(dm.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void riddleRefusesAnEmptyAnswer() throws Exception {
        Activity dm = open(R.id.entry_dengmi).get();
        // An answer of only spaces counts as empty: only a toast appears, and the result and Next
        // stay as they were.
        answer(dm, "   ");
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(dm, R.id.tv_result));
        assertEquals(View.GONE, dm.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void idiomChainAcceptsScoresHintsAndRestarts() throws Exception {
        Activity game = open(R.id.entry_idiom).get();
        Button option = firstOption(game);
        String current = text(game, R.id.tv_current_idiom);
        assertEquals("得分: 0", text(game, R.id.tv_score));
        // The current idiom has four characters, so substring(3) gives its last one; for a
        // four-character idiom that is index 3, and it must begin the next idiom.
        String last = current.substring(3);

        click(game, R.id.btn_hint);
        String hint = ShadowToast.getTextOfLatestToast();
        assertTrue(hint, hint.startsWith("提示：" + last));

        // The first offered option starts with that character. Submitting it makes it the current
        // idiom, raises the score from 0 to 1 and clears the input.
        String chosen = option.getText().toString();
        assertTrue(chosen.startsWith(last));
        ((EditText) game.findViewById(R.id.et_idiom_input)).setText(chosen);
        click(game, R.id.btn_submit);
        assertEquals(chosen, text(game, R.id.tv_current_idiom));
        assertEquals("得分: 1", text(game, R.id.tv_score));
        assertEquals("", text(game, R.id.et_idiom_input));

        click(game, R.id.btn_restart);
        assertEquals("游戏已重新开始", ShadowToast.getTextOfLatestToast());
        assertEquals("得分: 0", text(game, R.id.tv_score));
    }

    @Test
    public void idiomChainRefusesWrongIdioms() throws Exception {
        Activity game = open(R.id.entry_idiom).get();
        // firstOption is called only for its assertion that at least one option button exists.
        firstOption(game);
        String current = text(game, R.id.tv_current_idiom);
        String last = current.substring(3);
        // other is a first character that surely differs from last: 天, unless last is itself 天, in
        // which case 地.
        String other = last.equals("天") ? "地" : "天";

        // Each row pairs an input with its expected toast. The rows cover an empty input, a wrong
        // length, a wrong first character and, last, a four-character phrase that starts correctly
        // but is not a known idiom.
        String[][] refusals = {
                {"", "请输入成语"},
                {last + "三字", "请输入四字成语"},
                {other + "长地久", "成语首字必须与当前成语的尾字相同"},
                {last + "乎其乎", "请输入有效的成语"},
        };
        // A refused input leaves the current idiom, the score and the typed text unchanged.
        for (String[] refusal : refusals) {
            ((EditText) game.findViewById(R.id.et_idiom_input)).setText(refusal[0]);
            click(game, R.id.btn_submit);
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
            assertEquals(current, text(game, R.id.tv_current_idiom));
            assertEquals("得分: 0", text(game, R.id.tv_score));
            assertEquals(refusal[0], text(game, R.id.et_idiom_input));
        }
    }

    @Test
    public void fortuneTestShowsSharesAndTestsAgain() throws Exception {
        Activity form = open(R.id.entry_fortune).get();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        form.findViewById(R.id.btn_date_picker).performClick();
        TestServer.idleOnce();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March, which the field shows as
        // 1990-3-7.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleOnce();
        assertEquals("1990-3-7", text(form, R.id.et_birthdate));

        // Calculating finishes the form and starts the result screen; started builds that screen
        // from the recorded intent.
        form.findViewById(R.id.btn_calculate).performClick();
        assertTrue(form.isFinishing());
        Activity result = started(form).get();
        TestServer.idleOnce();
        String shown = text(result, R.id.tv_result);
        assertTrue(shown, shown.startsWith("张三，您的财运测试结果：\n\n亲爱的张三，春暖花开"));
        assertTrue(shown, shown.contains("您属于春季出生"));

        // Share starts a chooser that wraps a text/plain send intent. Its text opens with the name
        // and the result and closes with the invitation line.
        result.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String sent = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.startsWith("张三的财运测试结果：亲爱的张三，春暖花开"));
        assertTrue(sent, sent.endsWith("\n快来测测你的财运吧！"));

        // Testing again finishes the result screen and starts the form anew.
        result.findViewById(R.id.btn_restart).performClick();
        assertTrue(result.isFinishing());
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(FortuneTestActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void fortuneTestRefusesEmptyNameAndEmptyDate() throws Exception {
        Activity form = open(R.id.entry_fortune).get();
        ((EditText) form.findViewById(R.id.et_birthdate)).setText("1990-3-7");
        // The name is checked first: with a valid date but no name, the name toast appears.
        form.findViewById(R.id.btn_calculate).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_birthdate)).setText("  ");
        // A date of only spaces is refused as empty, so the field is trimmed before it is checked.
        form.findViewById(R.id.btn_calculate).performClick();
        assertEquals("请输入出生年月日", ShadowToast.getTextOfLatestToast());

        // Neither refused attempt starts a screen or finishes the form.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    // --- helpers ---

    private static void answer(Activity dm, String text) {
        ((EditText) dm.findViewById(R.id.et_answer)).setText(text);
        // click runs the looper once after the tap, so whatever the submit posts is done before
        // the caller reads the result.
        click(dm, R.id.btn_submit);
    }

    /** The first offered next idiom: a round never starts on an idiom nothing follows. */
    private static Button firstOption(Activity game) {
        // The test fails here unless the first child of the options container is a Button.
        ViewGroup options = game.findViewById(R.id.idiom_options);
        assertTrue(options.getChildAt(0) instanceof Button);
        return (Button) options.getChildAt(0);
    }

    /**
     * Each round sends one accelerometer event with gravity along +z, then one magnetometer event.
     * The field is cloned for every event so that no two events share one array.
     */
    private static void feed(SensorManager sm, Sensor acc, Sensor mag, float[] field, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(sm).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[]{0, 0, 9.81f}).build(), acc);
            shadowOf(sm).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(mag).setValues(field.clone()).build(), mag);
        }
    }

    /** The angle the compass image ends its current turn at, in degrees. */
    private static float shownAngle(Activity activity) {
        // The compass view's current animation is initialized with a view and parent size of 100
        // each, which sets where it pivots.
        Animation turn = activity.findViewById(R.id.compass).getAnimation();
        turn.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        // The call at time 0 fixes the start time when none is set yet; the call at 1000 ms then
        // gives the transformation that far into the turn.
        turn.getTransformation(0, t);
        turn.getTransformation(1000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // In a rotation matrix MSCALE_X is cos θ and MSKEW_Y is sin θ, whatever the pivot
        // translation is. A -90 degree turn gives sin -1 and cos 0, so atan2 returns -90.
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }
}
