package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Binds JrcxActivity's views and routes clicks on the type, start date, end date and query views
 * to selectDate.
 */
public class JrcxActivity_ViewBinding implements Unbinder {
    public JrcxActivity_ViewBinding(JrcxActivity mainActivity, View view) {
        mainActivity.topbar = Utils.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // This view is both a field and a click target, so it is looked up once and reused for
        // both.
        View typeView = Utils.findRequiredView(view, R.id.tv_type, "field 'tv_type' and method 'selectDate'");
        mainActivity.tv_type = Utils.a(typeView, R.id.tv_type, "field 'tv_type'", TextView.class);
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled. A double tap therefore opens one picker or runs one query.
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mainActivity.selectDate(view);
            }
        });
        View startDateView = Utils.findRequiredView(view, R.id.tv_start_date, "field 'tv_start_date' and method 'selectDate'");
        mainActivity.tv_start_date = Utils.a(startDateView, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        startDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mainActivity.selectDate(view);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.tv_end_date, "field 'tv_end_date' and method 'selectDate'");
        mainActivity.tv_end_date = Utils.a(view2, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mainActivity.selectDate(view);
            }
        });
        // These two views are only for display and get no listener.
        mainActivity.tv_count = Utils.c(view, R.id.tv_count, "field 'tv_count'", TextView.class);
        mainActivity.rv = Utils.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // The query button has no field. Only its click is wired.
        Utils.findRequiredView(view, R.id.btn_chaxun, "method 'selectDate'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mainActivity.selectDate(view);
            }
        });
    }
}
