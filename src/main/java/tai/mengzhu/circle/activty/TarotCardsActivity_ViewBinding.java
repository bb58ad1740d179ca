/*
 * Assigns TarotCardsActivity's view fields from the given root and attaches click listeners. Taps
 * on but1 to but3 go to onClick, and taps on btn1 and btn2 go to onClick2. unbind nulls the fields
 * and detaches those listeners. The clickable views are also kept in this class's own fields,
 * because btn2 has no field on the activity and unbind still has to reach it.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class TarotCardsActivity_ViewBinding implements Unbinder {
    private TarotCardsActivity target;
    /**
     * Held so unbind can remove the listener after the activity's fields are cleared.
     */
    private View viewBut1;
    private View viewBut2;
    private View viewBut3;
    private View viewBtn1;
    private View viewBtn2;

    public TarotCardsActivity_ViewBinding(final TarotCardsActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'onClick'");
        target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", TextView.class);
        viewBut1 = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so
        // a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'onClick'");
        target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", TextView.class);
        viewBut2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'onClick'");
        target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", TextView.class);
        viewBut3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same view supplies both the btn1 field and the click source for onClick2.
        view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick2'");
        target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", QMUIRadiusImageView2.class);
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", QMUIRadiusImageView2.class);
        target.yearMonthText = Utils.findRequiredViewAsType(source, R.id.yearMonthText, "field 'yearMonthText'", TextView.class);
        target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
        target.weekText = Utils.findRequiredViewAsType(source, R.id.weekText, "field 'weekText'", TextView.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.dateContainer, "field 'dateContainer'");
        // Only a listener is bound for btn2, so the message names just the method.
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick2'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TarotCardsActivity target = this.target;
        // A second call returns here because the first one nulled target.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.but1 = null;
        target.but2 = null;
        target.but3 = null;
        target.btn1 = null;
        target.bg = null;
        target.yearMonthText = null;
        target.dayText = null;
        target.weekText = null;
        target.dateContainer = null;
        // Removing the listeners drops the views' references to target held by the anonymous
        // listeners.
        viewBut1.setOnClickListener(null);
        viewBut1 = null;
        viewBut2.setOnClickListener(null);
        viewBut2 = null;
        viewBut3.setOnClickListener(null);
        viewBut3 = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
    }
}
