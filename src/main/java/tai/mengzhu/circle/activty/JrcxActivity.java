/*
 * Lets the user choose a start date, an end date and an activity type from three wheel pickers,
 * then looks up matching almanac days in that range and lists them with a count. init sets up the
 * title bar and the list, then builds the pickers. The pickers' listeners write into shared
 * fields: startCalendar, endCalendar, the 1-based start year, month and day, dayCount and
 * selectedType. The query button reads only those fields, so a query runs only after a type is
 * chosen and dayCount is positive. Picking a new start date sets dayCount to 0, so an end date
 * must be chosen again before the next query.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.CalendarAdapter;
import tai.mengzhu.circle.util.AlmanacActivities;
import tai.mengzhu.circle.util.PerpetualCalendarDao;

public class JrcxActivity extends BaseActivity {
    private Calendar startCalendar;
    private Calendar endCalendar;
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Starts at 10 to match the end picker's default of ten days after today, so a query over
     * today plus ten days works without picking any date.
     */
    private int dayCount = 10;
    private CalendarAdapter resultAdapter;
    private DatePicker startDatePicker, endDatePicker;
    private OptionPicker typePicker;
    private String selectedType;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv)
    RecyclerView rv;

    private void initPickers() {
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 stores the 1-based month that the start label and
        // the almanac query use.
        this.startMonth = startCalendar.get(Calendar.MONTH) + 1;
        this.startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        this.endCalendar.add(Calendar.DAY_OF_MONTH, 10);
        this.startDatePicker = new DatePicker(this.activityContext);
        this.endDatePicker = new DatePicker(this.activityContext);
        // The start picker accepts any day in the years 2000 through 2049 and opens on today.
        this.startDatePicker.getWheelLayout().setRange(DateEntity.target(2000, 1, 1), DateEntity.target(2049, 12, 31));
        this.startDatePicker.getWheelLayout().setDefaultValue(DateEntity.today());
        this.startDatePicker.setOnDatePickedListener((year, month, day) -> onStartDateSelected(year, month, day));
        // Until a start date is chosen, the end picker offers only 1 to 30 days after today.
        this.endDatePicker.getWheelLayout().setRange(DateEntity.dayOnFuture(1), DateEntity.dayOnFuture(30));
        this.endDatePicker.getWheelLayout().setDefaultValue(DateEntity.dayOnFuture(10));
        this.endDatePicker.setOnDatePickedListener((year, month, day) -> onEndDateSelected(year, month, day));
        this.typePicker = new OptionPicker(this.activityContext);
        this.typePicker.setData(AlmanacActivities.suitableActivities);
        this.typePicker.setOnOptionPickedListener((position, item) -> onTypeSelected(position, item));
    }

    private void initRecyclerView() {
        this.rv.setLayoutManager(new LinearLayoutManager(this.context));
        this.resultAdapter = new CalendarAdapter();
        this.rv.setAdapter(this.resultAdapter);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onStartDateSelected(int year, int month, int day) {
        // The picker reports a 1-based month while Calendar.set takes a zero-based one, so a
        // picked 3 becomes index 2. Only year, month and day change; the time of day taken from
        // getInstance stays.
        startCalendar.set(year, month - 1, day);
        this.endCalendar.set(year, month - 1, day);
        // The end range is rebuilt to run from the new start date to 30 days after it, so the end
        // wheel cannot go before the start.
        this.endCalendar.add(Calendar.DAY_OF_MONTH, 30);
        this.endDatePicker.getWheelLayout().setRange(DateEntity.target(startCalendar.getTime()), DateEntity.target(this.endCalendar.getTime()));
        this.startYear = year;
        this.startMonth = month;
        this.startDay = day;
        this.tv_start_date.setText(this.startYear + "-" + this.startMonth + "-" + this.startDay);
        this.tv_end_date.setText("请选择截至日期");
        // The earlier end date may not fit the new range, so dayCount drops to 0 and the query
        // button shows the range toast until an end date is picked again.
        dayCount = 0;
    }

    private void onEndDateSelected(int year, int month, int day) {
        this.endCalendar.set(year, month - 1, day);
        this.tv_end_date.setText(year + "-" + month + "-" + day);
        // Whole days between start and end: the millisecond gap is divided by 86,400,000 and
        // truncated, so a gap of ten days gives 864,000,000 / 86,400,000 = 10.
        this.dayCount = (int) (Math.abs(this.endCalendar.getTimeInMillis() - this.startCalendar.getTimeInMillis()) / (24 * 3600000));
    }

    private void onTypeSelected(int index, Object item) {
        this.selectedType = item.toString();
        this.tv_type.setText(this.selectedType);
    }

    /**
     * One handler serves four views: the three labels each open their picker, and the query button
     * runs the lookup.
     */
    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_type, R.id.btn_chaxun})
    public void selectDate(View view) {
        BaseDialog picker = null;
        switch (view.getId()) {
            case R.id.tv_start_date:
                picker = this.startDatePicker;
                break;
            case R.id.tv_end_date:
                picker = this.endDatePicker;
                break;
            case R.id.tv_type:
                picker = this.typePicker;
                break;
            case R.id.btn_chaxun:
                // The type check comes first, so when neither a type nor a range is set the user
                // sees the content toast, not the range one.
                if (TextUtils.isEmpty(this.selectedType)) {
                    Toast.makeText(this.activityContext, "请输入择日内容", Toast.LENGTH_SHORT).show();
                    return;
                } else if (dayCount <= 0) {
                    Toast.makeText(this.activityContext, "请设置时间范围", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result replaces the list's contents and its size goes into the count label;
                // the month passed here is 1-based.
                List models = PerpetualCalendarDao.queryAlmanac(this.startYear, this.startMonth, this.startDay, this.dayCount, this.selectedType);
                this.tv_count.setText("查询择日数量" + models.size() + "个");
                this.resultAdapter.setNewInstance(models);
                return;
            default:
                return;
        }
        // Only the three picker cases reach this line, because the query and default cases return
        // early, so picker is set here.
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jrcx;
    }

    @Override
    protected void init() {
        this.topbar.setTitle("吉日查询").setTextColor(Color.BLACK);
        this.topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        initRecyclerView();
        initPickers();
    }
}
