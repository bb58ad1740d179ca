package tai.mengzhu.circle.activty;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.XzModel2;

/**
 * Shows the horoscope for one of the twelve signs, picked from a list dialog. It starts with index
 * 0.
 */
public class XingZuoYunShiActivity extends BaseActivity {

    @BindView()
    QMUIAlphaImageButton xiala_btn;
    @BindView()
    QMUITopBarLayout topBar;
    @BindView()
    TextView tv_xingzuo;
    @BindView()
    TextView xz_date;
    @BindView()
    TextView tv_shx;
    @BindView()
    TextView tv_sx;
    @BindView()
    TextView tv_ms;
    @BindView()
    TextView tv_ys;
    @BindView()
    TextView tv_1;
    @BindView()
    TextView tv_2;
    @BindView()
    TextView tv_3;

    /**
     * The order must match XzModel2.getData(), because the same position indexes both.
     */
    private final String[] zodiacNames = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xingzuoyunshi;
    }

    private void showDefaultZodiac() {
        showZodiac(0);
    }

    @Override
    protected void init() {
        showDefaultZodiac();
        topBar.w("星座运势");
        topBar.q().setOnClickListener(this::onBackClick);
        xiala_btn.setOnClickListener(view -> onDropdownClick(view));
        tv_xingzuo.setOnClickListener(view -> onZodiacClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDropdownClick(View view) {
        showZodiacPicker();
    }

    private void onZodiacClick(View view) {
        showZodiacPicker();
    }

    /**
     * which is the picked row's index in zodiacNames.
     */
    private void onZodiacPicked(DialogInterface dialog, int which) {
        showZodiac(which);
        dialog.dismiss();
    }

    /**
     * position must be from 0 to 11, and the data list needs an entry at that index.
     */
    private void showZodiac(int position) {
        List<XzModel2> data = XzModel2.getData();
        tv_xingzuo.setText(zodiacNames[position]);
        xz_date.setText(data.get(position).date);
        tv_shx.setText(data.get(position).shx);
        tv_sx.setText(data.get(position).sx);
        tv_ms.setText(data.get(position).ms);
        tv_ys.setText(data.get(position).ys);
        tv_1.setText(data.get(position).yanse);
        tv_2.setText(data.get(position).shuzi);
        tv_3.setText(data.get(position).supei);
    }

    private void showZodiacPicker() {
        b.b_2 builder = new b.b_2(context);
        builder.D(zodiacNames, (dialog, which) -> onZodiacPicked(dialog, which));
        builder.v();
    }
}
