/*
 * Connects JrcxActivity's layout to its fields and its click handler. The constructor finds each
 * required view in source by id, casts it to the field's type and stores it on the activity. It
 * routes clicks on the type, start date and end date labels and on the query button to selectDate
 * through debouncing listeners. Each clickable view is also kept here so that unbind can detach
 * its listener; unbind then clears the activity's view fields.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class JrcxActivity_ViewBinding implements Unbinder {
    private JrcxActivity target;
    private View viewTvType;
    private View viewTvStartDate;
    private View viewTvEndDate;
    private View viewBtnChaxun;

    public JrcxActivity_ViewBinding(JrcxActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The description text is what ButterKnife puts into the error it throws when this id is
        // absent from source.
        View typeView = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'selectDate'");
        target.tv_type = Utils.castView(typeView, R.id.tv_type, "field 'tv_type'", TextView.class);
        // Kept only so unbind can remove this listener later.
        viewTvType = typeView;
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDate(view);
            }
        });
        View startDateView = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'selectDate'");
        target.tv_start_date = Utils.castView(startDateView, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        viewTvStartDate = startDateView;
        startDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDate(view);
            }
        });
        View endDateView = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'selectDate'");
        target.tv_end_date = Utils.castView(endDateView, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        viewTvEndDate = endDateView;
        endDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDate(view);
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The query button has no field on the activity, only the click method, so this binding
        // holds the only reference to it.
        viewBtnChaxun = Utils.findRequiredView(source, R.id.btn_chaxun, "method 'selectDate'");
        viewBtnChaxun.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDate(view);
            }
        });
    }

    @Override
    public void unbind() {
        JrcxActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before anything else makes a second unbind call return at the null check
        // above.
        this.target = null;
        target.topbar = null;
        target.tv_type = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.tv_count = null;
        target.rv = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvStartDate.setOnClickListener(null);
        viewTvStartDate = null;
        viewTvEndDate.setOnClickListener(null);
        viewTvEndDate = null;
        viewBtnChaxun.setOnClickListener(null);
        viewBtnChaxun = null;
    }
}
