/*
 * Fills the BaZi form the way a user would, with its date picker and address dialogs, and checks
 * the form's true solar time and the chart screen the start button opens. Platform geocoding is
 * shadowed by FakeGeocoder, whose static PLACES map each test fills through place after setUp
 * clears it, so the form can only resolve birthplaces a test registered. Tests that change the
 * default time zone rely on tearDown to put back the zone saved in the field. The helpers idle the
 * looper after each tap so dialogs and their wheels have loaded before they are read.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.UserSteps.next;
import static tai.mengzhu.circle.UserSteps.started;
import static tai.mengzhu.circle.UserSteps.tapEntry;
import static tai.mengzhu.circle.UserSteps.tapText;
import static tai.mengzhu.circle.UserSteps.text;
import static tai.mengzhu.circle.UserSteps.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.songfu.csyy.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddPaiPanActivity;
import tai.mengzhu.circle.activty.PaiPanActivity;
import tai.mengzhu.circle.address.AddressSelectDialog;
import tai.mengzhu.circle.address.DateTimePickerDialog;

/** The BaZi form (date and birthplace dialogs, true solar time) and the chart. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BaZiTest.FakeGeocoder.class)
public class BaZiTest {
    /**
     * Captured when the test instance is made, before any test sets Berlin, so tearDown can
     * restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The platform geocoder, answering from the places a test gives it. */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        /**
         * Static, so it outlives a single test; setUp empties it before each one.
         */
        static final Map<String, Address> PLACES = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Exact key match on the whole name string; max is ignored, so at most one address
            // comes back.
            Address found = PLACES.get(name);
            return found == null ? Collections.emptyList() : Collections.singletonList(found);
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            for (Address a : PLACES.values()) {
                // Exact double equality, so a reverse lookup only hits coordinates given verbatim
                // to place, e.g. 31.2 and 121.5.
                if (a.getLatitude() == lat && a.getLongitude() == lng) {
                    return Collections.singletonList(a);
                }
            }
            return Collections.emptyList();
        }
    }

    /**
     * names needs at least three entries, province, city and district in that order; the key is
     * the string the name lookup must be asked for.
     */
    private static void place(String key, double lat, double lng, String... names) {
        Address a = new Address(Locale.CHINA);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAdminArea(names[0]);
        a.setLocality(names[1]);
        a.setSubLocality(names[2]);
        FakeGeocoder.PLACES.put(key, a);
    }

    @Before
    public void setUp() {
        FakeGeocoder.PLACES.clear();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void gregorianFormWithBirthplaceShowsTheChart() throws Exception {
        place("北京市北京市海淀区", 39.96, 116.4, "北京市", "北京市", "海淀区");
        AddPaiPanActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        tapText(form.findViewById(R.id.tab_sex), "女");
        pickGregorian(form, 2025, 8, 1, 12, 0);
        // Five wheels take year, month, day, hour and minute; the form shows them zero-padded.
        assertEquals("2025年08月01日 12:00", text(form, R.id.et_age));
        // switching to the lunar tab and closing its picker keeps the Gregorian date and tab
        tapText(form.findViewById(R.id.tabCalendarType), "农历");
        // Idle so the lunar picker dialog has been shown before it is looked up and closed.
        TestServer.idle();
        latest(DateTimePickerDialog.class).findViewById(R.id.ivClose).performClick();
        // Tab 0 is the Gregorian tab; closing the picker without confirming must not leave the
        // lunar tab selected.
        assertEquals(0, ((SegmentTabLayout) form.findViewById(R.id.tabCalendarType)).getCurrentTab());

        // the address wheels are still loading: confirm does nothing yet
        form.findViewById(R.id.ll1).performClick();
        // No idle after opening, so the wheels have not loaded when confirm is pressed.
        latest(AddressSelectDialog.class).findViewById(R.id.confirmButton).performClick();
        assertTrue(latest(AddressSelectDialog.class).isShowing());
        latest(AddressSelectDialog.class).dismiss();

        pickPlace(form, "北京市", "北京市", "海淀区");
        assertEquals("北京市北京市海淀区", text(form, R.id.tv1) + text(form, R.id.tv2) + text(form, R.id.tv3));
        // 116.4 is shown with two decimals; for the solar time, 3.6° × 4 min per degree = 14 min
        // 24 s before 12:00 is 11:45:36, shown to the minute.
        assertEquals("经纬度：北纬39.96, 东经116.40", text(form, R.id.tvLngLat));
        // 116°24' is 3°36' west of 120°: 864 s earlier
        assertEquals("真太阳时:2025-08-01 11:45", text(form, R.id.tvSolarTime));

        Activity chart = pressStart(form);
        assertEquals("姓名:张三", text(chart, R.id.tv_name));
        assertEquals("性别：女", text(chart, R.id.tv_sex));
        assertEquals("阳历:2025年08月01日 12:00", text(chart, R.id.tv_yl));
        assertEquals("农历:二〇二五年闰六月初八日", text(chart, R.id.tv_nl));
        String pillars = "";
        for (int id : new int[]{R.id.tv_tg1, R.id.tv_dz1, R.id.tv_tg2, R.id.tv_dz2, R.id.tv_tg3, R.id.tv_dz3, R.id.tv_tg4, R.id.tv_dz4}) {
            pillars += text(chart, id);
        }
        // The pillar text is both the failure message and the subject; only the shape, four
        // stem-branch pairs, is checked, not which pillars.
        assertTrue(pillars, pillars.matches("([甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]){4}"));
    }

    @Test
    public void lunarDateWithDaylightSavingShowsOnFormAndChart() throws Exception {
        // Set before the form opens; tearDown restores the saved zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        AddPaiPanActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        tapText(form.findViewById(R.id.tabCalendarType), "农历");
        TestServer.idle();
        DateTimePickerDialog dialog = latest(DateTimePickerDialog.class);
        List<WheelView> wheels = views(dialog.findViewById(R.id.lunarCalenderWheelLayout), WheelView.class);
        // Wheel order in the lunar layout is year, month, day, hour, minute; select checks each
        // landed on the given text.
        select(wheels, "二〇二五年", "闰六月", "初十", "9点", "30分");
        dialog.findViewById(R.id.switchDST).performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();
        TestServer.idle();

        assertEquals("二〇二五年闰六月初十 09:30", text(form, R.id.et_age));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvDSTStatus).getVisibility());
        // Berlin keeps summer time on 2025-08-03, so the hour is taken off
        assertEquals("真太阳时:2025-08-03 08:30", text(form, R.id.tvSolarTime));
        place("北京市北京市海淀区", 39.96, 116.4, "北京市", "北京市", "海淀区");
        // The place is registered after the date was picked and the summer hour stays off: 09:30
        // less 1 h is 08:30, less 14 min 24 s is 08:15:36, shown as 08:15.
        pickPlace(form, "北京市", "北京市", "海淀区");
        // a new birthplace keeps the summer hour off: 864 s and an hour earlier
        assertEquals("真太阳时:2025-08-03 08:15", text(form, R.id.tvSolarTime));

        Activity chart = pressStart(form);
        // No sex tab was tapped, so the chart shows the default; with a lunar date the Gregorian
        // line is only a dash.
        assertEquals("性别：男", text(chart, R.id.tv_sex));
        assertEquals("-", text(chart, R.id.tv_yl));
        assertEquals("农历:二〇二五年闰六月初十 09:30", text(chart, R.id.tv_nl));
    }

    @Test
    public void locateSelectsTheLocatedPlace() throws Exception {
        // Keyed "fix", which no name lookup asks for, so only the reverse lookup from the located
        // coordinates finds it.
        place("fix", 31.2, 121.5, "上海市", "上海市", "浦东新区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        AddPaiPanActivity form = openForm();
        form.findViewById(R.id.ll1).performClick();
        TestServer.idle();
        AddressSelectDialog dialog = latest(AddressSelectDialog.class);
        // Locate and confirm each get an idle so the lookup and the dialog's answer reach the
        // form.
        dialog.findViewById(R.id.locateButton).performClick();
        TestServer.idle();
        dialog.findViewById(R.id.confirmButton).performClick();
        TestServer.idle();

        assertEquals("上海市上海市浦东新区", text(form, R.id.tv1) + text(form, R.id.tv2) + text(form, R.id.tv3));
        // the geocoder knows no such address: the default coordinates, and no date for a solar time
        assertEquals("经纬度：北纬39.93, 东经120.00", text(form, R.id.tvLngLat));
        // No date was picked, so the line ends after the colon.
        assertEquals("真太阳时:", text(form, R.id.tvSolarTime));
    }

    @Test
    public void startRefusesWithoutNameOrDate() throws Exception {
        AddPaiPanActivity form = openForm();
        form.findViewById(R.id.tvFortuneTelling).performClick();
        // The name is checked before the date, so with both missing only the name's message shows.
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        form.findViewById(R.id.tvFortuneTelling).performClick();
        assertEquals("出生日期不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused tap started the chart.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void solarTimeEastOfMeridianIsLater() throws Exception {
        place("上海市上海市浦东新区", 31.2, 121.5, "上海市", "上海市", "浦东新区");
        place("浙江省宁波市海曙区", 29.9, 121.0, "浙江省", "宁波市", "海曙区");
        AddPaiPanActivity form = openForm();
        pickGregorian(form, 2025, 8, 1, 12, 0);
        pickPlace(form, "上海市", "上海市", "浦东新区");
        // 121°30' is 1°30' east of 120°: 6 minutes later
        assertEquals("真太阳时:2025-08-01 12:06", text(form, R.id.tvSolarTime));
        pickPlace(form, "浙江省", "宁波市", "海曙区");
        // a whole degree east: 4 minutes later
        assertEquals("真太阳时:2025-08-01 12:04", text(form, R.id.tvSolarTime));
        // a date picked after the birthplace, without summer time, is corrected too
        pickGregorian(form, 2025, 8, 1, 13, 0);
        // 13:00 plus the 4 minutes of the last birthplace, Ningbo, gives 13:04.
        assertEquals("真太阳时:2025-08-01 13:04", text(form, R.id.tvSolarTime));
    }

    private static AddPaiPanActivity openForm() throws Exception {
        // The form is the activity the paipan entry starts; the cast fails if another one opens.
        return (AddPaiPanActivity) next(tapEntry(R.id.entry_paipan));
    }

    private static void pickGregorian(Activity form, int... values) throws Exception {
        form.findViewById(R.id.et_age).performClick();
        TestServer.idle();
        DateTimePickerDialog dialog = latest(DateTimePickerDialog.class);
        // Values go to the wheels in order, so a shorter list leaves the later wheels as they
        // were.
        List<WheelView> wheels = views(dialog.findViewById(R.id.datimeWheelLayout), WheelView.class);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setDefaultValue(values[i]);
        }
        dialog.findViewById(R.id.tvConfirm).performClick();
        TestServer.idle();
    }

    private static void pickPlace(Activity form, String... names) throws Exception {
        form.findViewById(R.id.ll1).performClick();
        TestServer.idle();
        AddressSelectDialog dialog = latest(AddressSelectDialog.class);
        // Selection happens after the idle above, once the province, city and district wheels hold
        // their data.
        select(views(dialog.findViewById(R.id.wheelLayout), WheelView.class), names);
        dialog.findViewById(R.id.confirmButton).performClick();
        TestServer.idle();
    }

    private static Activity pressStart(Activity form) {
        form.findViewById(R.id.tvFortuneTelling).performClick();
        // Returns the chart started by the tap, typed as the expected PaiPanActivity.
        return started(form, PaiPanActivity.class);
    }

    /** Scrolls each wheel, in order, to the item showing the given text. */
    private static void select(List<WheelView> wheels, String... shown) {
        for (int i = 0; i < shown.length; i++) {
            wheels.get(i).setDefaultValue(shown[i]);
            // setDefaultValue leaves the wheel elsewhere if the text is absent, so reading back
            // the formatted current item catches a misspelt or missing entry.
            assertEquals(shown[i], wheels.get(i).formatItem(wheels.get(i).getCurrentItem()));
        }
    }

    private static <T extends Dialog> T latest(Class<T> type) {
        // Walks every shown dialog and keeps the last match, so the newest of that type wins; null
        // when none has been shown.
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = type.cast(d);
            }
        }
        return found;
    }
}
