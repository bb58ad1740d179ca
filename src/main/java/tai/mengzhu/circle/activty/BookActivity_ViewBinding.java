/*
 * Binds BookActivity's top bar and two RecyclerViews by id, and clears them on unbind. Lookups
 * throw if an id is missing or has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  public BookActivity_ViewBinding(BookActivity bookActivity, View view) {
    this.target = bookActivity;
    bookActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    bookActivity.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    bookActivity.rv2 = Utils.findRequiredViewAsType(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes repeated unbind calls return early.
    BookActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.topbar = null;
    target.rv1 = null;
    target.rv2 = null;
  }
}
