/*
 * Shows a chart screen built from the launching Intent's extras and one stored record. init reads
 * the name, sex position, calendar type, date text and selected date, and fills the header labels
 * from them. For a solar input it also parses the date and shows its lunar form. fillBazi then
 * fills a grid of eight rows by four columns (year, month, day, hour) from one DataModel picked at
 * random from LocalDatabase.loadBaZi, so the grid does not come from the entered birth data.
 */
package tai.mengzhu.circle.activty;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import com.xhinliang.lunarcalendar.LunarCalendar;

import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.LocalDatabase;

public class PaiPanActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_yl)
    TextView tv_yl;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.tv_zx1)
    TextView tv_zx1;
    @BindView(R.id.tv_zx2)
    TextView tv_zx2;
    @BindView(R.id.tv_zx3)
    TextView tv_zx3;
    @BindView(R.id.tv_zx4)
    TextView tv_zx4;
    @BindView(R.id.tv_tg1)
    TextView tv_tg1;
    @BindView(R.id.tv_tg2)
    TextView tv_tg2;
    @BindView(R.id.tv_tg3)
    TextView tv_tg3;
    @BindView(R.id.tv_tg4)
    TextView tv_tg4;
    @BindView(R.id.tv_dz1)
    TextView tv_dz1;
    @BindView(R.id.tv_dz2)
    TextView tv_dz2;
    @BindView(R.id.tv_dz3)
    TextView tv_dz3;
    @BindView(R.id.tv_dz4)
    TextView tv_dz4;
    @BindView(R.id.tv_cg1)
    TextView tv_cg1;
    @BindView(R.id.tv_cg2)
    TextView tv_cg2;
    @BindView(R.id.tv_cg3)
    TextView tv_cg3;
    @BindView(R.id.tv_cg4)
    TextView tv_cg4;
    @BindView(R.id.tv_fx1)
    TextView tv_fx1;
    @BindView(R.id.tv_fx2)
    TextView tv_fx2;
    @BindView(R.id.tv_fx3)
    TextView tv_fx3;
    @BindView(R.id.tv_fx4)
    TextView tv_fx4;
    @BindView(R.id.tv_xy1)
    TextView tv_xy1;
    @BindView(R.id.tv_xy2)
    TextView tv_xy2;
    @BindView(R.id.tv_xy3)
    TextView tv_xy3;
    @BindView(R.id.tv_xy4)
    TextView tv_xy4;
    @BindView(R.id.tv_kw1)
    TextView tv_kw1;
    @BindView(R.id.tv_kw2)
    TextView tv_kw2;
    @BindView(R.id.tv_kw3)
    TextView tv_kw3;
    @BindView(R.id.tv_kw4)
    TextView tv_kw4;
    @BindView(R.id.tv_ny1)
    TextView tv_ny1;
    @BindView(R.id.tv_ny2)
    TextView tv_ny2;
    @BindView(R.id.tv_ny3)
    TextView tv_ny3;
    @BindView(R.id.tv_ny4)
    TextView tv_ny4;

    private void onBackClicked(View view) {
        finish();
    }

    private void fillBazi() {
        List<DataModel> models = LocalDatabase.loadBaZi();
        // The index is drawn from 0 to size minus 1; an empty list makes nextInt throw
        // IllegalArgumentException.
        DataModel model = models.get(new Random().nextInt(models.size()));
        // In every row, columns 1 to 4 take the year, month, day and hour values of the same
        // model.
        tv_zx1.setText(model.tian_gan_year_remark);
        tv_zx2.setText(model.tian_gan_month_remark);
        tv_zx3.setText(model.tian_gan_day_remark);
        tv_zx4.setText(model.tian_gan_hour_remark);

        tv_tg1.setText(model.tian_gan_year);
        tv_tg2.setText(model.tian_gan_month);
        tv_tg3.setText(model.tian_gan_day);
        tv_tg4.setText(model.tian_gan_hour);

        tv_dz1.setText(model.di_zhi_year);
        tv_dz2.setText(model.di_zhi_month);
        tv_dz3.setText(model.di_zhi_day);
        tv_dz4.setText(model.di_zhi_hour);

        tv_cg1.setText(model.zang_gan_year);
        tv_cg2.setText(model.zang_gan_month);
        tv_cg3.setText(model.zang_gan_day);
        tv_cg4.setText(model.zang_gan_hour);

        // Row fx shows the di_zhi remarks, while row zx above shows the tian_gan remarks.
        tv_fx1.setText(model.di_zhi_year_remark);
        tv_fx2.setText(model.di_zhi_month_remark);
        tv_fx3.setText(model.di_zhi_day_remark);
        tv_fx4.setText(model.di_zhi_hour_remark);

        tv_xy1.setText(model.di_shi_year);
        tv_xy2.setText(model.di_shi_month);
        tv_xy3.setText(model.di_shi_day);
        tv_xy4.setText(model.di_shi_hour);

        tv_kw1.setText(model.xun_kong_year);
        tv_kw2.setText(model.xun_kong_month);
        tv_kw3.setText(model.xun_kong_day);
        tv_kw4.setText(model.xun_kong_hour);

        tv_ny1.setText(model.na_yin_year);
        tv_ny2.setText(model.na_yin_month);
        tv_ny3.setText(model.na_yin_day);
        tv_ny4.setText(model.na_yin_hour);
    }

    private void showLunarDate(int year, int month, int day) {
        // year, month and day arrive as parsed from the selectDate extra, with the month exactly
        // as written there.
        LunarCalendar lunarDate = LunarCalendar.obtainCalendar(year, month, day);
        // Year, month and day get 年, 月 and 日 appended; 零 in the year is written 〇.
        String lunar = lunarDate.getLunarYear().replace("零", "〇") + "年" + lunarDate.getLunarMonth() + "月" + lunarDate.getLunarDay() + "日";
        tv_nl.setText("农历:" + lunar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paipan;
    }

    @Override
    protected void init() {
        this.topbar.setTitle("排盘详情");
        this.topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        String name = getIntent().getStringExtra("name");
        this.tv_name.setText("姓名:" + name);

        // -1 is the fallback when the extra is absent, so neither sex branch runs and tv_sex keeps
        // its layout text.
        int sex_position = getIntent().getIntExtra("sexPos", -1);
        // Type 0 means dateDesc is solar and the lunar date is computed from selectDate. Type 1
        // means dateDesc is already lunar, so it moves to the lunar label and the solar label
        // shows "-". Any other value leaves tv_nl as laid out.
        int calendar_type = getIntent().getIntExtra("mCalendarTypePos", -1);
        String yl = getIntent().getStringExtra("dateDesc");
        this.tv_yl.setText("阳历:" + yl);
        if (calendar_type == 0) {
            String selectDate = getIntent().getStringExtra("selectDate");
            // Only the text before the first space is used, and it must be year-month-day joined
            // by dashes; a missing extra or a non-numeric part throws out of init.
            String[] parts = selectDate.split(" ");
            Log.d("pwc", "init: " + selectDate);
            String[] dateParts = parts[0].split("-");

            int year = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]);
            int day = Integer.parseInt(dateParts[2]);
            showLunarDate(year, month, day);
        } else if (calendar_type == 1) {
            this.tv_yl.setText("-");
            this.tv_nl.setText("农历:" + yl);
        }

        if (sex_position == 0) {
            this.tv_sex.setText("性别：男");
        } else if (sex_position == 1) {
            this.tv_sex.setText("性别：女");
        }

        // Runs last, whatever the calendar type or sex position, so the grid is filled even when
        // the header branches are skipped.
        fillBazi();
    }
}
