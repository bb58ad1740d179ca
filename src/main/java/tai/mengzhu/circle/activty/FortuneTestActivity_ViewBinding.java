/*
 * Assigns FortuneTestActivity's topbar from the required R.id.topbar view, failing if it is
 * missing or not a QMUITopBarLayout; unbind clears nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class FortuneTestActivity_ViewBinding implements Unbinder {
    public FortuneTestActivity_ViewBinding(FortuneTestActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
