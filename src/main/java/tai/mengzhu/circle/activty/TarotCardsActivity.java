/*
 * Runs a daily tarot check-in screen. Tapping btn1 picks one of eight card images at random, shows
 * it with today's date, and saves the date and image id in the "tarot_cards" preferences, so
 * restoreSignState can show the same card again when the screen reopens that day. The three bottom
 * tabs set selectedIndex. btn2 opens a dialog that sets drawMode and then launches
 * DrawCardActivity with both values. prefs is assigned in init, before restoreSignState or any
 * check-in tap uses it.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.songfu.csyy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import tai.mengzhu.circle.ad.BaseActivity;

public class TarotCardsActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    // UI组件
    @BindView(R.id.btn1)
    QMUIRadiusImageView2 btn1;
    @BindView(R.id.bg)
    QMUIRadiusImageView2 bg;
    @BindView(R.id.but1)
    TextView but1;
    @BindView(R.id.but2)
    TextView but2;
    @BindView(R.id.but3)
    TextView but3;
    @BindView(R.id.yearMonthText)
    TextView yearMonthText;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.weekText)
    TextView weekText;
    @BindView(R.id.dateContainer)
    View dateContainer;
    // 数据存储
    private int selectedIndex = 0;
    /**
     * 0 when the single-draw button is chosen in the dialog, 1 for the time-flow button. It
     * persists across dialog openings, so the dialog reopens with the last choice highlighted.
     */
    private int drawMode = 0;
    private SharedPreferences prefs;
    // 图片资源数组
    private final Integer[] cardImages = {
            R.mipmap.qd_bg, R.mipmap.qd_bg2, R.mipmap.qd_bg3, R.mipmap.qd_bg4,
            R.mipmap.qd_bg5, R.mipmap.qd_bg6, R.mipmap.qd_bg7, R.mipmap.qd_bg8
    };

    /**
     * 恢复今日签到状态
     */
    private void restoreSignState() {
        // Both dates are "yyyy-MM-dd" strings in the device's default time zone, so a check-in
        // counts until local midnight.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String lastSignDate = prefs.getString("last_sign_date", "");

        if (currentDate.equals(lastSignDate)) {
            // -1 marks a missing image entry; if the date matches but no image was stored, the
            // screen stays unsigned.
            int signedImage = prefs.getInt("signed_image", -1);
            if (signedImage != -1) {
                bg.setImageResource(signedImage);
                btn1.setVisibility(View.GONE);
                showDate();
            }
        }
    }

    /**
     * 重置底部按钮选中状态
     */
    private void resetButtons() {
        // Clears all three tabs so that onClick can then highlight exactly one.
        but1.setBackgroundResource(R.drawable.tlp_nor);
        but2.setBackgroundResource(R.drawable.tlp_nor);
        but3.setBackgroundResource(R.drawable.tlp_nor);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 打开抽卡记录页面
     */
    private void openRecords(View v) {
        Intent intent = new Intent(context, TarotRecordActivity.class);
        startActivity(intent);
    }

    /**
     * 显示当前日期信息
     */
    private void showDate() {
        // The patterns use the default locale, so "EEEE" gives the weekday name in the device
        // language.
        Calendar calendar = Calendar.getInstance();
        // 年月显示
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy年MM月");
        yearMonthText.setText(dtf.format(calendar.getTime()));
        // 日期显示
        dtf = new SimpleDateFormat("dd");
        dayText.setText(dtf.format(calendar.getTime()));
        // 星期显示
        dtf = new SimpleDateFormat("EEEE");
        weekText.setText(dtf.format(calendar.getTime()));
        dateContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 显示抽卡模式选择对话框
     */
    private void showDrawDialog() {
        // Inflated without a parent because the view is handed to the dialog through
        // setContentView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_draw_card, null);
        Button singleButton = dialogView.findViewById(R.id.btn_single);
        Button timeFlowButton = dialogView.findViewById(R.id.btn_time_flow);
        QMUIRadiusImageView2 confirmButton = dialogView.findViewById(R.id.btn_confirm);

        // Highlights whichever mode is current when the dialog opens.
        if (drawMode == 0) {
            timeFlowButton.setBackgroundResource(R.drawable.tlp_nor);
            singleButton.setBackgroundResource(R.drawable.tlp_sel);
        } else {
            singleButton.setBackgroundResource(R.drawable.tlp_nor);
            timeFlowButton.setBackgroundResource(R.drawable.tlp_sel);
        }

        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawMode = 0;
                timeFlowButton.setBackgroundResource(R.drawable.tlp_nor);
                singleButton.setBackgroundResource(R.drawable.tlp_sel);
            }
        });

        timeFlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawMode = 1;
                timeFlowButton.setBackgroundResource(R.drawable.tlp_sel);
                singleButton.setBackgroundResource(R.drawable.tlp_nor);
            }
        });

        // Touches outside do not dismiss it.
        final QMUIDialog dialog = new QMUIDialog(context);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then starts DrawCardActivity with the tab index and
                // mode current at that moment.
                dialog.cancel();
                DrawCardActivity.start(context, selectedIndex, drawMode);
            }
        });

        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tarot_cards;
    }

    @Override
    protected void init() {
        topBar.setTitle("塔罗牌");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The right button opens TarotRecordActivity through openRecords.
        topBar.addRightTextButton("抽卡记录", R.id.topbar_right_btn).setOnClickListener(this::openRecords);
        // 初始化SharedPreferences
        prefs = getSharedPreferences("tarot_cards", MODE_PRIVATE);
        // 恢复今日签到状态
        restoreSignState();
    }

    @OnClick({R.id.but1, R.id.but2, R.id.but3})
    public void onClick(View view) {
        resetButtons();

        // Only but1 to but3 are bound to this method, so these three cases cover every call.
        switch (view.getId()) {
            case R.id.but1:
                but1.setBackgroundResource(R.drawable.tlp_sel);
                selectedIndex = 0;
                break;
            case R.id.but2:
                but2.setBackgroundResource(R.drawable.tlp_sel);
                selectedIndex = 1;
                break;
            case R.id.but3:
                but3.setBackgroundResource(R.drawable.tlp_sel);
                selectedIndex = 2;
                break;
        }
    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // 随机选择背景图片
                Random random = new Random();
                // nextInt(8) returns 0 to 7, one index per image, each equally likely.
                int randomIndex = random.nextInt(cardImages.length);
                int selectedImage = cardImages[randomIndex];
                bg.setImageResource(selectedImage);

                // 隐藏按钮
                btn1.setVisibility(View.GONE);

                // 保存今日签到状态
                SharedPreferences.Editor editor = prefs.edit();
                // Uses the same pattern restoreSignState compares against, so today's check-in is
                // restored on the next open.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                editor.putString("last_sign_date", today);
                editor.putInt("signed_image", selectedImage);
                editor.apply();

                // 显示日期信息
                showDate();
                break;

            // btn2 has no field on the activity; only its click is bound.
            case R.id.btn2:
                showDrawDialog();
                break;
        }
    }
}
