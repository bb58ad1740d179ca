/*
 * Collects a name, sex, calendar type, birth date and birthplace, then opens PaiPanActivity with
 * them. init wires two tab bars, a location dialog, a date dialog and a submit button. The
 * location dialog geocodes the chosen address into latitude and longitude, and the date dialog
 * records the date, its type and a daylight-saving flag. Both dialogs then call
 * calculateSolarTime, which shifts the date by the longitude's offset from 120°E, and by one hour
 * under DST, to show a true solar time. The callbacks share state through selectDate, dateDesc,
 * mCalendarTypePos, mIsDst and longitude.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.address.AddressSelectDialog;
import tai.mengzhu.circle.address.DateTimePickerDialog;
import tai.mengzhu.circle.util.GeocoderHelper;
import tai.mengzhu.circle.util.LocationHelper;

public class AddPaiPanActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab_sex)
    SegmentTabLayout tab_sex;
    @BindView(R.id.tabCalendarType)
    SegmentTabLayout tabCalendarType;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.et_age)
    TextView et_age;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvLngLat)
    TextView tvLngLat;
    @BindView(R.id.tvSolarTime)
    TextView tvSolarTime;
    @BindView(R.id.tvDSTStatus)
    TextView tvDSTStatus;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tvFortuneTelling)
    QMUIAlphaImageButton tvFortuneTelling;

    /**
     * The tab index picked from this array becomes mSexPos, which is sent as the "sexPos" extra.
     */
    private final String[] SEX_OPTIONS = {"男", "女"};
    private final String[] CALENDAR_TYPE_OPTIONS = {"公历", "农历"};

    private String mSolarTime = ""; // 真太阳时
    private int mCalendarTypePos = 0; // 日历类型下标
    private int mSexPos = 0; // 性别
    private boolean mIsDst = false; // 是否夏令时
    /**
     * Stays null until a date is picked. calculateSolarTime parses it as "yyyy-MM-dd HH:mm".
     */
    private String selectDate;
    private String dateDesc;
    private String dateLabel;

    // 默认经纬度
    private double defaultLatitude = 39.926966;
    /**
     * With 120.0 the longitude correction works out to zero: degree 120 and minute 0 give (120 -
     * 120) * 240 = 0 seconds.
     */
    private double defaultLongitude = 120.000000;

    // 当前选择的经纬度
    private double latitude = 39.926966;
    private double longitude = 120.000000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paipan_add;
    }

    @Override
    protected void init() {
        topbar.setTitle("八字排盘");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        tab_sex.setTabData(SEX_OPTIONS);
        tabCalendarType.setTabData(CALENDAR_TYPE_OPTIONS);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationPicker();
            }
        });


        // The birth date field opens a picker instead of taking typed input.
        et_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             showDatePicker();
            }
        });

        tabCalendarType.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Changing the calendar type reopens the date picker so the date is re-entered in
                // that type. The type is kept only with a picked date; a closed picker keeps the
                // old date's type.
                et_age.performClick();
            }
        });

        tvFortuneTelling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                // Name is checked before date, so only one message shows at a time. Both
                // selectDate and dateDesc must be set, which happens only after a date is
                // confirmed.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity, "名字不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(selectDate) || TextUtils.isEmpty(dateDesc)) {
                    Toast.makeText(activity, "出生日期不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the name, sex, date, description and calendar type are passed. Coordinates
                // and solar time are not sent.
                Intent intent = new Intent(context, PaiPanActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("sexPos", mSexPos);
                intent.putExtra("selectDate", selectDate);
                intent.putExtra("dateDesc", dateDesc);
                intent.putExtra("mCalendarTypePos", mCalendarTypePos);
                startActivity(intent);
            }
        });

        tab_sex.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
             // mSexPos stays 0 until a tab is picked.
             mSexPos = position;
            }
        });
    }

    private void showLocationPicker() {
        AddressSelectDialog dialog = new AddressSelectDialog(context);
        dialog.setListener(new AddressSelectDialog.AddressSelectListener() {
            @Override
            public void onClose() {
                //关闭回调
                onPickerCancel();
            }

            @Override
            public void onSelected(ProvinceEntity province, CityEntity city, com.github.gzuliyujiang.wheelpicker.entity.CountyEntity county) {
                // If the province or city has an empty name, the selection is ignored and the
                // earlier labels and coordinates stay.
                if (TextUtils.isEmpty(province.getName()) || TextUtils.isEmpty(city.getName()))
                    return;
                tv1.setText(province.getName());
                tv2.setText(city.getName());
                tv3.setText(county.getName());
                showLoading("经纬信息获取中");

                // 解析经纬度
                String fullAddress = province.getName() + city.getName() + county.getName();
                // Geocoding runs inside this callback between showLoading and hideLoading. A null
                // result means the address could not be resolved; otherwise index 0 is latitude
                // and index 1 is longitude.
                double[] coords = GeocoderHelper.geocodeToLatLng(context, fullAddress);
                if (coords != null) {
                    latitude = coords[0];
                    longitude = coords[1];
                    tvLngLat.setText("经纬度：" + LocationHelper.INSTANCE.formatCoordinates(latitude, longitude));
                    hideLoading();
                    // Recomputes the solar time for the new longitude. If no date has been picked
                    // yet, selectDate is null, the parse fails inside calculateSolarTime and the
                    // label is left unchanged.
                    calculateSolarTime(String.valueOf(longitude), selectDate, mIsDst);

                } else {
                    // 解析失败，使用默认经纬度
                    hideLoading();
                    // On a geocoding failure the coordinates reset to the defaults, so the
                    // correction from 120°E becomes zero.
                    latitude = defaultLatitude;
                    longitude = defaultLongitude;
                    tvLngLat.setText("经纬度：" + LocationHelper.INSTANCE.formatCoordinates(latitude, longitude));
                    calculateSolarTime(String.valueOf(longitude), selectDate, mIsDst);
                }
            }


        });
        dialog.show();
    }

    private void showDatePicker() {

        // The dialog opens on the current tab, which may already be the new type after a tab
        // switch, together with the last stored solar time and DST flag.
        DateTimePickerDialog dialog = new DateTimePickerDialog(
                context, tabCalendarType.getCurrentTab(), mSolarTime, mIsDst);
        dialog.setListener(new DateTimePickerDialog.DateSelectListener() {
            @Override
            public void onCancel() {
                // Cancelling restores the tab to the last confirmed calendar type, which undoes a
                // tab switch that opened the picker.
                tabCalendarType.setCurrentTab(mCalendarTypePos);
                onPickerCancel();
            }

            @Override
            public void onDateSelected(int calendarTypePos, String date, String dateDesc, boolean isDst) {
                mIsDst = isDst;
                if (isDst) {
                    tvDSTStatus.setVisibility(View.VISIBLE);
                } else {
                    tvDSTStatus.setVisibility(View.GONE);
                }
                mCalendarTypePos = calendarTypePos;
                // Type 2 skips the longitude correction, so the raw picked date stays shown as the
                // solar time.
                if (mCalendarTypePos != 2)
                    dateLabel = "出生日期：";
                tabCalendarType.setCurrentTab(mCalendarTypePos);
                et_age.setText(dateDesc);
                // Shows the picked date itself as solar time. A corrected value replaces the label
                // text below for calendar type other than 2.
                setSolarTime(date);

                selectDate = date;
                AddPaiPanActivity.this.dateDesc = dateDesc;
                Log.d("pwc", "onDateSelect: " + dateDesc);
                Log.d("pwc1", "selectDate: " + selectDate);
                if (mCalendarTypePos != 2) {
                    // Uses the longitude from the last location choice, or the default 120.0 if
                    // none was made.
                    calculateSolarTime(String.valueOf(longitude), date, isDst);
                }
            }
        });
        dialog.show();
    }

    private void onPickerCancel() {

    }

    /**
     * mSolarTime keeps the picked date, not the corrected value; calculateSolarTime only writes to
     * the label. The next date picker therefore receives the raw date.
     */
    private void setSolarTime(String date) {
        mSolarTime = date;
        tvSolarTime.setText("真太阳时:" + mSolarTime);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Computes true solar time from the longitude offset to 120°E at 4 minutes per degree, and
     * shows it in tvSolarTime. Example: 116.5 gives degree 116 and minute 30, so (119 - 116) * 240
     * + (60 - 30) * 4 = 840 seconds, and 12:00 becomes 11:46. Longitudes east of 120 give a
     * negative difference, which moves the time later. For 121.0 the result is -240 seconds, so
     * four minutes are added.
     */
    public void calculateSolarTime(String eastLongitude, String dateTimeStr, boolean isDst) {
        try {
            if (eastLongitude == null || eastLongitude == "") {
                return;
            }
            // 1. 解析经度：整数度与分
            Double tempLongitude = Double.valueOf(eastLongitude);
            int degree = tempLongitude.intValue();
            // The fractional degree is converted to whole minutes by truncation, so seconds of arc
            // are dropped.
            int minute = (int) ((tempLongitude - degree) * 60);

            // 与东经120°的时间差（秒），每度4分钟，每分4秒
            int timeDiffSeconds = minute != 0
                    ? (119 - degree) * 4 * 60 + (60 - minute) * 4
                    : (120 - degree) * 4 * 60;

            // 2. 解析日期时间
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // A null or wrongly formatted string throws here. The catch below then leaves the
            // label as it was.
            Date date = inputFormat.parse(dateTimeStr);

            // 3. 处理夏令时：处于夏令时则减去1小时
            int dstOffset = 0;
            // One hour is removed only when the caller's flag is set and the device's default time
            // zone reports a nonzero DST offset at that date.
            if (isDst) {
                Calendar calendar = Calendar.getInstance(Calendar.getInstance().getTimeZone());
                calendar.setTime(date);
                if (calendar.get(Calendar.DST_OFFSET) != 0) {
                    dstOffset = 3600000;
                }
            }

            // 4. 计算真太阳时并格式化
            String solarTime = inputFormat.format(new Date(date.getTime() - dstOffset - timeDiffSeconds * 1000));
            tvSolarTime.setText("真太阳时:" + solarTime);
        } catch (Exception e) {
            // Failures are only printed, and the earlier label text stays.
            e.printStackTrace();
        }
    }

}
