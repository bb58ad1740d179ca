/*
 * Looks up the title bar and RecyclerView of TarotRecordActivity by id and assigns them, throwing
 * if either is missing or has another type. unbind nulls both fields, and any later call returns
 * early.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class TarotRecordActivity_ViewBinding implements Unbinder {
    private TarotRecordActivity target;

    public TarotRecordActivity_ViewBinding(TarotRecordActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TarotRecordActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.rv = null;
    }
}
