package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Fills the activity's package-private fields, so each field name and layout id here must match
 * the activity and layout.
 */
public class TarotInterpretationActivity_ViewBinding implements Unbinder {
    public TarotInterpretationActivity_ViewBinding(TarotInterpretationActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.singleCard = c_2.c(source, R.id.singleCard, "field 'singleCard'", ImageView.class);
        target.singleCardName = c_2.c(source, R.id.singleCardName, "field 'singleCardName'", TextView.class);
        // The layout id TimeFlow differs from the field name timeFlowLayout. If either one is
        // renamed, this line must be changed to match.
        target.timeFlowLayout = c_2.c(source, R.id.TimeFlow, "field 'timeFlowLayout'", ConstraintLayout.class);
        target.pastCard = c_2.c(source, R.id.pastCard, "field 'pastCard'", ImageView.class);
        target.presentCard = c_2.c(source, R.id.presentCard, "field 'presentCard'", ImageView.class);
        target.futureCard = c_2.c(source, R.id.futureCard, "field 'futureCard'", ImageView.class);
        target.pastCardName = c_2.c(source, R.id.pastCardName, "field 'pastCardName'", TextView.class);
        target.presentCardName = c_2.c(source, R.id.presentCardName, "field 'presentCardName'", TextView.class);
        target.futureCardName = c_2.c(source, R.id.futureCardName, "field 'futureCardName'", TextView.class);
        target.des = c_2.c(source, R.id.des, "field 'des'", TextView.class);
    }
}
