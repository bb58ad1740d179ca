/*
 * Collects a name and a birth date, builds a fortune text from the birth month, and opens
 * FortuneResultActivity with the name and that text. The date is chosen in a DatePickerDialog and
 * written into birthdateText as unpadded year-month-day. onCalculate reads both inputs back,
 * rejects empty ones, and calls buildFortuneText. That method parses the date twice, once for the
 * season paragraph and once for the month blessing, and each parse falls back to generic text if
 * it fails.
 */
package tai.mengzhu.circle.activty;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tai.mengzhu.circle.ad.BaseActivity;

public class FortuneTestActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private EditText nameInput;
    private TextView birthdateText;
    private Button datePickerButton;
    private Button calculateButton;
    /**
     * userName and birthdate are set only in onCalculate, and buildFortuneText reads the userName
     * field, so it is valid only after onCalculate has run.
     */
    private String userName;
    private String birthdate;

    public static void start(Context context) {
        Intent intent = new Intent(context, FortuneTestActivity.class);
        context.startActivity(intent);
    }

    /**
     * 根据出生月份分析季节财运
     */
    private String getSeasonFortune(String birthdate) {
        try {
            // SimpleDateFormat uses its default lenient parsing with the '-' separators, so the
            // picker's unpadded "1990-3-7" parses. Text in another shape throws and goes to the
            // catch block below.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(birthdate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar.MONTH is zero-based, so adding one gives 1 to 12; for example "1990-3-7"
            // gives MONTH 2, so month is 3, which is spring.
            int month = cal.get(Calendar.MONTH) + 1;

            // 春季 (3-5月)
            if (month >= 3 && month <= 5) {
                return "根据您的出生日期分析，您属于春季出生，春季象征着新的开始和生长，您的财运往往与创新和冒险相关。适合尝试新的投资机会，但要注意风险控制。\n\n" +
                        "您在春季的财运高峰期通常在4月和5月，这段时间适合做出重要的财务决策和投资计划。";
            }
            // 夏季 (6-8月)
            else if (month >= 6 && month <= 8) {
                return "根据您的出生日期分析，您属于夏季出生，夏季象征着活力和热情，您的财运往往与积极行动和人际关系相关。适合通过社交网络拓展财路，合作投资会有不错的回报。\n\n" +
                        "您在夏季的财运高峰期通常在7月和8月，这段时间适合开展新的业务合作和投资项目。";
            }
            // 秋季 (9-11月)
            else if (month >= 9 && month <= 11) {
                return "根据您的出生日期分析，您属于秋季出生，秋季象征着收获和成熟，您的财运往往与积累和规划相关。适合长期稳健的投资策略，注重资产配置的合理性。\n\n" +
                        "您在秋季的财运高峰期通常在10月和11月，这段时间适合进行资产盘点和财务规划。";
            }
            // 冬季 (12-2月)
            else {
                // The else branch catches every month not in 3 to 11, which means 12, 1 and 2.
                return "根据您的出生日期分析，您属于冬季出生，冬季象征着储备和反思，您的财运往往与耐心和时机相关。适合等待最佳投资时机，注重风险管理和资金储备。\n\n" +
                        "您在冬季的财运高峰期通常在1月和2月，这段时间适合制定新一年的财务目标和计划。";
            }
        } catch (Exception e) {
            // Reached when the date cannot be parsed; the reader gets a season-free paragraph
            // instead of an error.
            return "出生日期分析：您的财运与个人努力和机遇密切相关，保持积极的财务态度和良好的理财习惯是关键。建议您定期进行财务规划，合理配置资产，以实现财富的稳步增长。";
        }
    }

    /**
     * 根据月份获取祝福语
     */
    private String getMonthBlessing(String birthdate) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(birthdate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int month = cal.get(Calendar.MONTH) + 1;

            // month is always 1 to 12 after the +1, so the default branch is only a guard.
            switch (month) {
                case 1:
                    return "新的一年开始了，祝您在新的一年里财运亨通，万事如意！";
                case 2:
                    return "农历新年之际，祝您财运滚滚，心想事成！";
                case 3:
                    return "春暖花开，祝您财运如春天般充满生机和活力！";
                case 4:
                    return "春意盎然，祝您财运亨通，事业蒸蒸日上！";
                case 5:
                    return "春末夏初，祝您财运旺盛，收获满满！";
                case 6:
                    return "夏日炎炎，祝您财运如夏日阳光般炽热！";
                case 7:
                    return "盛夏时节，祝您财运滚滚而来，挡都挡不住！";
                case 8:
                    return "夏末秋初，祝您财运丰收，硕果累累！";
                case 9:
                    return "秋风送爽，祝您财运亨通，事业有成！";
                case 10:
                    return "金秋十月，祝您财运丰收，万事如意！";
                case 11:
                    return "秋末冬初，祝您财运稳定，生活美满！";
                case 12:
                    return "年末岁尾，祝您财运亨通，新的一年更上一层楼！";
                default:
                    return "祝您财运亨通，万事如意！";
            }
        } catch (Exception e) {
            return "祝您财运亨通，万事如意！";
        }
    }

    /**
     * 验证输入并生成结果
     */
    private void onCalculate() {
        // Trimming makes a name made only of spaces count as empty and trigger the toast.
        userName = nameInput.getText().toString().trim();
        birthdate = birthdateText.getText().toString().trim();

        if (userName.isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (birthdate.isEmpty()) {
            Toast.makeText(this, "请输入出生年月日", Toast.LENGTH_SHORT).show();
            return;
        }

        // 生成季节分析文案
        String fortuneText = buildFortuneText(birthdate);

        // 跳转到结果页
        FortuneResultActivity.start(this, userName, fortuneText);
        // The test screen closes itself so that going back from the result does not return to a
        // filled-in form.
        finish();
    }

    /**
     * 构建完整的分析文案
     */
    private String buildFortuneText(String birthdate) {
        String seasonFortune = getSeasonFortune(birthdate);
        String monthBlessing = getMonthBlessing(birthdate);

        // For example, with the name "小明" and a March date the text is "亲爱的小明，" followed by the
        // March blessing, a blank line, and the spring paragraph.
        return "亲爱的" + userName + "，" + monthBlessing + "\n\n" + seasonFortune;
    }

    /**
     * 设置顶部栏
     */
    private void setupTopBar() {
        topbar.setTitle("财运测试");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        nameInput = findViewById(R.id.et_name);
        birthdateText = findViewById(R.id.et_birthdate);
        datePickerButton = findViewById(R.id.btn_date_picker);
        calculateButton = findViewById(R.id.btn_calculate);

        // 设置日期选择按钮点击事件
        datePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // 设置开始测试按钮点击事件
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalculate();
            }
        });
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        // The dialog opens at today's date, not at any date already shown in birthdateText.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 格式化日期
                        String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        // The listener's month is zero-based, hence the +1 above, and no zero
                        // padding is added: year 2000, month 0, day 5 becomes "2000-1-5", which
                        // the yyyy-MM-dd parse still accepts.
                        birthdateText.setText(selectedDate);
                    }
                },
                year, month, day
        );

        datePickerDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fortune_test;
    }

    @Override
    protected void init() {
        // setupTopBar relies on the bound topbar field, and initViews must run before any button
        // can call onCalculate.
        setupTopBar();
        initViews();
    }
}
