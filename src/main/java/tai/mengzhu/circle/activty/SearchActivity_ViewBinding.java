package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Assigns views by resource id; the names in the quoted strings match the SearchActivity
     * fields they fill.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
