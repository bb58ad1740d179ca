/*
 * Binds XingZuoYunShiActivity's eleven view fields, from the dropdown button to tv_3, to views
 * found by id under source, and clears them in unbind. ButterKnife's Utils.findRequiredViewAsType
 * throws when an id is absent or the view has a different type, and puts the quoted field
 * description in its message.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class XingZuoYunShiActivity_ViewBinding implements Unbinder {
    private XingZuoYunShiActivity target;

    /**
     * Every lookup runs here, so the activity's layout must hold each listed id, with xiala_btn a
     * QMUIAlphaImageButton and the rest matching their field types.
     */
    public XingZuoYunShiActivity_ViewBinding(XingZuoYunShiActivity target, View source) {
        this.target = target;
        target.xiala_btn = Utils.findRequiredViewAsType(source, R.id.xiala_btn, "field 'xiala_btn'", QMUIAlphaImageButton.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_xingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
        target.xz_date = Utils.findRequiredViewAsType(source, R.id.xz_date, "field 'xz_date'", TextView.class);
        target.tv_shx = Utils.findRequiredViewAsType(source, R.id.tv_shx, "field 'tv_shx'", TextView.class);
        target.tv_sx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tv_sx'", TextView.class);
        target.tv_ms = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
        target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target and nulling this.target first means any unbind call after the first does
        // nothing. Clearing the fields stops the activity from referencing its views.
        XingZuoYunShiActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.xiala_btn = null;
        target.topBar = null;
        target.tv_xingzuo = null;
        target.xz_date = null;
        target.tv_shx = null;
        target.tv_sx = null;
        target.tv_ms = null;
        target.tv_ys = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
    }
}
