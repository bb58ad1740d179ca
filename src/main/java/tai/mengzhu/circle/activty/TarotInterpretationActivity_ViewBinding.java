/*
 * Connects TarotInterpretationActivity's view fields to the views in its layout and later clears
 * them. The constructor looks up each id under source and stores the cast view in the matching
 * field of target; unbind undoes this.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class TarotInterpretationActivity_ViewBinding implements Unbinder {
    private TarotInterpretationActivity target;

    /**
     * ButterKnife's findRequiredViewAsType throws when an id is missing or the view has another
     * type, naming the field from the description string. The layout must therefore contain all
     * eleven ids, with TimeFlow as a ConstraintLayout.
     */
    public TarotInterpretationActivity_ViewBinding(TarotInterpretationActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.singleCard = Utils.findRequiredViewAsType(source, R.id.singleCard, "field 'singleCard'", ImageView.class);
        target.singleCardName = Utils.findRequiredViewAsType(source, R.id.singleCardName, "field 'singleCardName'", TextView.class);
        target.timeFlowLayout = Utils.findRequiredViewAsType(source, R.id.TimeFlow, "field 'timeFlowLayout'", ConstraintLayout.class);
        target.pastCard = Utils.findRequiredViewAsType(source, R.id.pastCard, "field 'pastCard'", ImageView.class);
        target.presentCard = Utils.findRequiredViewAsType(source, R.id.presentCard, "field 'presentCard'", ImageView.class);
        target.futureCard = Utils.findRequiredViewAsType(source, R.id.futureCard, "field 'futureCard'", ImageView.class);
        target.pastCardName = Utils.findRequiredViewAsType(source, R.id.pastCardName, "field 'pastCardName'", TextView.class);
        target.presentCardName = Utils.findRequiredViewAsType(source, R.id.presentCardName, "field 'presentCardName'", TextView.class);
        target.futureCardName = Utils.findRequiredViewAsType(source, R.id.futureCardName, "field 'futureCardName'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any later unbind call return early. Nulling the fields
        // releases the views so the activity no longer holds them.
        TarotInterpretationActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.singleCard = null;
        target.singleCardName = null;
        target.timeFlowLayout = null;
        target.pastCard = null;
        target.presentCard = null;
        target.futureCard = null;
        target.pastCardName = null;
        target.presentCardName = null;
        target.futureCardName = null;
        target.des = null;
    }
}
