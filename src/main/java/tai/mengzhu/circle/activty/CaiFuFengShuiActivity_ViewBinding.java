/*
 * Binds the activity's top bar and list fields to the views with ids topbar and rv inside the
 * given root view, and clears them again on unbind. findRequiredViewAsType looks up each view and
 * casts it to the field's type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class CaiFuFengShuiActivity_ViewBinding implements Unbinder {
    private CaiFuFengShuiActivity target;

    public CaiFuFengShuiActivity_ViewBinding(CaiFuFengShuiActivity activity, View view) {
        this.target = activity;
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CaiFuFengShuiActivity target = this.target;
        // A second unbind finds target already null and returns without touching the fields.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topbar = null;
        target.rv = null;
    }
}
