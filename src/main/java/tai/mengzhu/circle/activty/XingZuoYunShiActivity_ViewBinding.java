package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Assigns each bound field of XingZuoYunShiActivity from the view with the same-named id. A field
 * renamed in the activity or an id renamed in the layout must be renamed here too.
 */
public class XingZuoYunShiActivity_ViewBinding implements Unbinder {
    public XingZuoYunShiActivity_ViewBinding(XingZuoYunShiActivity target, View source) {
        target.xiala_btn = c_2.c(source, R.id.xiala_btn, "field 'xiala_btn'", QMUIAlphaImageButton.class);
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_xingzuo = c_2.c(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
        target.xz_date = c_2.c(source, R.id.xz_date, "field 'xz_date'", TextView.class);
        target.tv_shx = c_2.c(source, R.id.tv_shx, "field 'tv_shx'", TextView.class);
        target.tv_sx = c_2.c(source, R.id.tv_sx, "field 'tv_sx'", TextView.class);
        target.tv_ms = c_2.c(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
        target.tv_ys = c_2.c(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
        target.tv_1 = c_2.c(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = c_2.c(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = c_2.c(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    }
}
