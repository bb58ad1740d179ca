package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Binds the top bar and both lists by resource id before init() runs.
 */
public class BookActivity_ViewBinding implements Unbinder {

  public BookActivity_ViewBinding(BookActivity bookActivity, View view) {
    bookActivity.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    bookActivity.rv1 = c_2.c(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    bookActivity.rv2 = c_2.c(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }
}
