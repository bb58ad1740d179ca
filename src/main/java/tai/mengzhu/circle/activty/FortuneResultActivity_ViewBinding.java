/*
 * Assigns FortuneResultActivity's topbar from the required R.id.topbar view, failing if it is
 * missing or not a QMUITopBarLayout; unbind clears nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class FortuneResultActivity_ViewBinding implements Unbinder {
    public FortuneResultActivity_ViewBinding(FortuneResultActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
