/*
 * Looks up each view DrawCardActivity needs in the inflated layout by resource id and assigns it
 * to the activity's field. It also sends clicks on the random and interpret buttons to the
 * activity's onButtonClick. Each lookup is required: Butter Knife's Utils throws if the id is
 * absent or the view is not of the stated type, and the quoted description appears in the error
 * message.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class DrawCardActivity_ViewBinding implements Unbinder {
    public DrawCardActivity_ViewBinding(final DrawCardActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", QMUIRadiusImageView2.class);
        target.TimeFlow = Utils.findRequiredViewAsType(source, R.id.TimeFlow, "field 'TimeFlow'", ConstraintLayout.class);
        target.singleCard = Utils.findRequiredViewAsType(source, R.id.singleCard, "field 'singleCard'", ImageView.class);
        // btnRandom is fetched as a plain View first so the same object can be cast into the field
        // and also receive the click listener. The description names both the field and the method
        // so that a missing-id error mentions both.
        View btnRandomView = Utils.findRequiredView(source, R.id.btnRandom, "field 'btnRandom' and method 'onButtonClick'");
        target.btnRandom = Utils.castView(btnRandomView, R.id.btnRandom, "field 'btnRandom'", QMUIRadiusImageView2.class);
        // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap reaches
        // onButtonClick once.
        btnRandomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        target.cardFan = Utils.findRequiredViewAsType(source, R.id.cardFan, "field 'cardFan'", FrameLayout.class);
        target.pastCard = Utils.findRequiredViewAsType(source, R.id.pastCard, "field 'pastCard'", ImageView.class);
        target.presentCard = Utils.findRequiredViewAsType(source, R.id.presentCard, "field 'presentCard'", ImageView.class);
        target.futureCard = Utils.findRequiredViewAsType(source, R.id.futureCard, "field 'futureCard'", ImageView.class);
        View btnInterpretView = Utils.findRequiredView(source, R.id.btnInterpret, "field 'btnInterpret' and method 'onButtonClick'");
        target.btnInterpret = Utils.castView(btnInterpretView, R.id.btnInterpret, "field 'btnInterpret'", QMUIRadiusImageView2.class);
        // Both buttons route to the same onButtonClick, which has to tell them apart by the
        // clicked view's id.
        btnInterpretView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    /**
     * Nothing is released here: the activity keeps its view fields and the listeners stay attached
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
