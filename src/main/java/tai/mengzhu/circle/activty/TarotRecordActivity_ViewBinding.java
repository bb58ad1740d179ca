package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * The field names and layout ids must match TarotRecordActivity and its layout.
 */
public class TarotRecordActivity_ViewBinding implements Unbinder {
    public TarotRecordActivity_ViewBinding(TarotRecordActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
