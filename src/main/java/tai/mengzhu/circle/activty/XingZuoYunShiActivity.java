/*
 * Shows one star sign's forecast and lets the user switch signs from a menu dialog. The dropdown
 * button and the sign name both open the same picker. The chosen index goes to showZodiac, which
 * fills every text view from XzModel2.getData() at that index. init shows the first sign.
 */
package tai.mengzhu.circle.activty;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.XzModel2;

public class XingZuoYunShiActivity extends BaseActivity {

    @BindView(R.id.xiala_btn)
    QMUIAlphaImageButton xiala_btn;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_xingzuo)
    TextView tv_xingzuo;
    @BindView(R.id.xz_date)
    TextView xz_date;
    @BindView(R.id.tv_shx)
    TextView tv_shx;
    @BindView(R.id.tv_sx)
    TextView tv_sx;
    @BindView(R.id.tv_ms)
    TextView tv_ms;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    /**
     * Twelve names whose order must match XzModel2.getData(), since one index selects both the
     * name and the forecast entry.
     */
    private final String[] zodiacNames = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingzuoyunshi;
    }

    private void showDefaultZodiac() {
        showZodiac(0);
    }

    @Override
    protected void init() {
        showDefaultZodiac();
        topBar.setTitle("星座运势");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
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
     * which is the position of the tapped menu item, so it indexes zodiacNames directly.
     */
    private void onZodiacPicked(DialogInterface dialog, int which) {
        showZodiac(which);
        dialog.dismiss();
    }

    /**
     * Reads the data list again on every call. position must be 0 to 11 and within the data list's
     * size. tv_1, tv_2 and tv_3 receive the yanse, shuzi and supei fields.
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
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
        // Menu items come from zodiacNames in array order, which keeps menu positions aligned with
        // showZodiac.
        builder.addItems(zodiacNames, (dialog, which) -> onZodiacPicked(dialog, which));
        builder.show();
    }
}
