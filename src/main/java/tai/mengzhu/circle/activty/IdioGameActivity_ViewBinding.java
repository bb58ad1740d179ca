/*
 * Assigns IdioGameActivity's view fields from the inflated layout by resource id, and sends clicks
 * on the submit, hint and restart buttons to the activity's single onClick. Every lookup is
 * required, so a missing id or a view of the wrong type throws, with the quoted description in the
 * message.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class IdioGameActivity_ViewBinding implements Unbinder {
    public IdioGameActivity_ViewBinding(final IdioGameActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tvCurrentIdiom = Utils.findRequiredViewAsType(source, R.id.tv_current_idiom, "field 'tvCurrentIdiom'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.etIdiomInput = Utils.findRequiredViewAsType(source, R.id.et_idiom_input, "field 'etIdiomInput'", EditText.class);
        // The button is fetched as a plain View so the same object both fills the typed field and
        // gets the listener.
        View submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // The debouncing listener filters rapid repeat clicks; onClick must tell the three buttons
        // apart by the clicked view's id.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View hintView = Utils.findRequiredView(source, R.id.btn_hint, "field 'btnHint' and method 'onClick'");
        target.btnHint = Utils.castView(hintView, R.id.btn_hint, "field 'btnHint'", Button.class);
        hintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View restartView = Utils.findRequiredView(source, R.id.btn_restart, "field 'btnRestart' and method 'onClick'");
        target.btnRestart = Utils.castView(restartView, R.id.btn_restart, "field 'btnRestart'", Button.class);
        restartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // idiomOptions is only bound here, with no click handling; anything that reacts to it
        // lives in the activity.
        target.idiomOptions = Utils.findRequiredViewAsType(source, R.id.idiom_options, "field 'idiomOptions'", LinearLayout.class);
    }

    /**
     * No references are cleared, and the listeners remain attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
