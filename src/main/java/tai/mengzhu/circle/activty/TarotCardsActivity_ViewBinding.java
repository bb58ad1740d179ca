package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class TarotCardsActivity_ViewBinding implements Unbinder {
    /**
     * but1 to but3 go to onClick and btn1 and btn2 go to onClick2, and both methods switch on the
     * view id. Every id wired here therefore needs a matching case there, or the tap does nothing.
     */
    public TarotCardsActivity_ViewBinding(final TarotCardsActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // The clickable view is fetched once here and reused both for the field and for the
        // listener.
        view = c_2.b(source, R.id.but1, "field 'but1' and method 'onClick'");
        target.but1 = c_2.a(view, R.id.but1, "field 'but1'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.but2, "field 'but2' and method 'onClick'");
        target.but2 = c_2.a(view, R.id.but2, "field 'but2'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.but3, "field 'but3' and method 'onClick'");
        target.but3 = c_2.a(view, R.id.but3, "field 'but3'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.btn1, "field 'btn1' and method 'onClick2'");
        target.btn1 = c_2.a(view, R.id.btn1, "field 'btn1'", QMUIRadiusImageView2.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick2(p0);
            }
        });
        // bg is only a field with no listener; its image is changed by onClick2 and
        // restoreSignState.
        target.bg = c_2.c(source, R.id.bg, "field 'bg'", QMUIRadiusImageView2.class);
        target.yearMonthText = c_2.c(source, R.id.yearMonthText, "field 'yearMonthText'", TextView.class);
        target.dayText = c_2.c(source, R.id.dayText, "field 'dayText'", TextView.class);
        target.weekText = c_2.c(source, R.id.weekText, "field 'weekText'", TextView.class);
        // Bound as a plain View because only its visibility is changed.
        target.dateContainer = c_2.b(source, R.id.dateContainer, "field 'dateContainer'");
        // btn2 gets a listener but no field, because onClick2 only matches it by id.
        view = c_2.b(source, R.id.btn2, "method 'onClick2'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick2(p0);
            }
        });
    }
}
