/*
 * Binds PaiPanActivity's 37 view fields to views found by id in source and clears them again in
 * unbind. These are the title bar, four header labels and a grid of 32 labels. No click listeners
 * are set, so unbind has only field references to release. The grid fields are named by a row
 * prefix plus a column number 1 to 4, matching the year, month, day and hour columns that fillBazi
 * fills.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Each binding serves a single activity instance, and after unbind it keeps no reference to it.
 */
public class PaiPanActivity_ViewBinding implements Unbinder {
    private PaiPanActivity target;

    /**
     * Every lookup is required, so a layout lacking any of these ids makes ButterKnife throw while
     * this constructor runs, leaving the later fields unset.
     */
    public PaiPanActivity_ViewBinding(PaiPanActivity target, View source) {
        this.target = target;
        // topbar receives its title and back button in the activity's init.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // tv_name through tv_nl are header labels filled from Intent extras in init; when the
        // calendar type is 1, tv_yl shows "-" and tv_nl shows the date text instead.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_yl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tv_yl'", TextView.class);
        target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
        // The tv_zx row receives the model's tian_gan remarks and the tv_tg row its tian_gan
        // values, each in year, month, day, hour order.
        target.tv_zx1 = Utils.findRequiredViewAsType(source, R.id.tv_zx1, "field 'tv_zx1'", TextView.class);
        target.tv_zx2 = Utils.findRequiredViewAsType(source, R.id.tv_zx2, "field 'tv_zx2'", TextView.class);
        target.tv_zx3 = Utils.findRequiredViewAsType(source, R.id.tv_zx3, "field 'tv_zx3'", TextView.class);
        target.tv_zx4 = Utils.findRequiredViewAsType(source, R.id.tv_zx4, "field 'tv_zx4'", TextView.class);
        target.tv_tg1 = Utils.findRequiredViewAsType(source, R.id.tv_tg1, "field 'tv_tg1'", TextView.class);
        target.tv_tg2 = Utils.findRequiredViewAsType(source, R.id.tv_tg2, "field 'tv_tg2'", TextView.class);
        target.tv_tg3 = Utils.findRequiredViewAsType(source, R.id.tv_tg3, "field 'tv_tg3'", TextView.class);
        target.tv_tg4 = Utils.findRequiredViewAsType(source, R.id.tv_tg4, "field 'tv_tg4'", TextView.class);
        // The tv_dz row takes the di_zhi values and the tv_cg row takes the zang_gan values.
        target.tv_dz1 = Utils.findRequiredViewAsType(source, R.id.tv_dz1, "field 'tv_dz1'", TextView.class);
        target.tv_dz2 = Utils.findRequiredViewAsType(source, R.id.tv_dz2, "field 'tv_dz2'", TextView.class);
        target.tv_dz3 = Utils.findRequiredViewAsType(source, R.id.tv_dz3, "field 'tv_dz3'", TextView.class);
        target.tv_dz4 = Utils.findRequiredViewAsType(source, R.id.tv_dz4, "field 'tv_dz4'", TextView.class);
        target.tv_cg1 = Utils.findRequiredViewAsType(source, R.id.tv_cg1, "field 'tv_cg1'", TextView.class);
        target.tv_cg2 = Utils.findRequiredViewAsType(source, R.id.tv_cg2, "field 'tv_cg2'", TextView.class);
        target.tv_cg3 = Utils.findRequiredViewAsType(source, R.id.tv_cg3, "field 'tv_cg3'", TextView.class);
        target.tv_cg4 = Utils.findRequiredViewAsType(source, R.id.tv_cg4, "field 'tv_cg4'", TextView.class);
        // The tv_fx row takes the di_zhi remarks and the tv_xy row takes the di_shi values.
        target.tv_fx1 = Utils.findRequiredViewAsType(source, R.id.tv_fx1, "field 'tv_fx1'", TextView.class);
        target.tv_fx2 = Utils.findRequiredViewAsType(source, R.id.tv_fx2, "field 'tv_fx2'", TextView.class);
        target.tv_fx3 = Utils.findRequiredViewAsType(source, R.id.tv_fx3, "field 'tv_fx3'", TextView.class);
        target.tv_fx4 = Utils.findRequiredViewAsType(source, R.id.tv_fx4, "field 'tv_fx4'", TextView.class);
        target.tv_xy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tv_xy1'", TextView.class);
        target.tv_xy2 = Utils.findRequiredViewAsType(source, R.id.tv_xy2, "field 'tv_xy2'", TextView.class);
        target.tv_xy3 = Utils.findRequiredViewAsType(source, R.id.tv_xy3, "field 'tv_xy3'", TextView.class);
        target.tv_xy4 = Utils.findRequiredViewAsType(source, R.id.tv_xy4, "field 'tv_xy4'", TextView.class);
        // The tv_kw row takes the xun_kong values and the tv_ny row takes the na_yin values.
        target.tv_kw1 = Utils.findRequiredViewAsType(source, R.id.tv_kw1, "field 'tv_kw1'", TextView.class);
        target.tv_kw2 = Utils.findRequiredViewAsType(source, R.id.tv_kw2, "field 'tv_kw2'", TextView.class);
        target.tv_kw3 = Utils.findRequiredViewAsType(source, R.id.tv_kw3, "field 'tv_kw3'", TextView.class);
        target.tv_kw4 = Utils.findRequiredViewAsType(source, R.id.tv_kw4, "field 'tv_kw4'", TextView.class);
        target.tv_ny1 = Utils.findRequiredViewAsType(source, R.id.tv_ny1, "field 'tv_ny1'", TextView.class);
        target.tv_ny2 = Utils.findRequiredViewAsType(source, R.id.tv_ny2, "field 'tv_ny2'", TextView.class);
        target.tv_ny3 = Utils.findRequiredViewAsType(source, R.id.tv_ny3, "field 'tv_ny3'", TextView.class);
        target.tv_ny4 = Utils.findRequiredViewAsType(source, R.id.tv_ny4, "field 'tv_ny4'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared through it after this.target is set
        // to null.
        PaiPanActivity target = this.target;
        if (target == null) {
            return;
        }
        // Nulling target first makes any later unbind call return at the null check above.
        this.target = null;
        // The order of these assignments does not matter, since no listener or other state ties
        // the fields together.
        target.topbar = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_yl = null;
        target.tv_nl = null;
        target.tv_zx1 = null;
        target.tv_zx2 = null;
        target.tv_zx3 = null;
        target.tv_zx4 = null;
        target.tv_tg1 = null;
        target.tv_tg2 = null;
        target.tv_tg3 = null;
        target.tv_tg4 = null;
        target.tv_dz1 = null;
        target.tv_dz2 = null;
        target.tv_dz3 = null;
        target.tv_dz4 = null;
        target.tv_cg1 = null;
        target.tv_cg2 = null;
        target.tv_cg3 = null;
        target.tv_cg4 = null;
        target.tv_fx1 = null;
        target.tv_fx2 = null;
        target.tv_fx3 = null;
        target.tv_fx4 = null;
        target.tv_xy1 = null;
        target.tv_xy2 = null;
        target.tv_xy3 = null;
        target.tv_xy4 = null;
        target.tv_kw1 = null;
        target.tv_kw2 = null;
        target.tv_kw3 = null;
        target.tv_kw4 = null;
        target.tv_ny1 = null;
        target.tv_ny2 = null;
        target.tv_ny3 = null;
        target.tv_ny4 = null;
    }
}
