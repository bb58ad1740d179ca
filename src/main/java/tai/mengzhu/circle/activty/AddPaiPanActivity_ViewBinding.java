package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Assigns each bound field of AddPaiPanActivity from the root view by resource id. The ids, field
 * names and types must stay in step with the layout and the field declarations, or binding fails.
 * et_age is bound as a TextView, matching its declared type. All fields are set here, before
 * init() uses them.
 */
public class AddPaiPanActivity_ViewBinding implements Unbinder {

  public AddPaiPanActivity_ViewBinding(AddPaiPanActivity addPaiPanActivity, View view) {
    addPaiPanActivity.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    addPaiPanActivity.tab_sex = c_2.c(view, R.id.tab_sex, "field 'tab_sex'", SegmentTabLayout.class);
    addPaiPanActivity.tabCalendarType = c_2.c(view, R.id.tabCalendarType, "field 'tabCalendarType'", SegmentTabLayout.class);
    addPaiPanActivity.ll1 = c_2.c(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    addPaiPanActivity.tv1 = c_2.c(view, R.id.tv1, "field 'tv1'", TextView.class);
    addPaiPanActivity.tv2 = c_2.c(view, R.id.tv2, "field 'tv2'", TextView.class);
    addPaiPanActivity.tv3 = c_2.c(view, R.id.tv3, "field 'tv3'", TextView.class);
    addPaiPanActivity.tvLngLat = c_2.c(view, R.id.tvLngLat, "field 'tvLngLat'", TextView.class);
    addPaiPanActivity.et_age = c_2.c(view, R.id.et_age, "field 'et_age'", TextView.class);
    addPaiPanActivity.tvSolarTime = c_2.c(view, R.id.tvSolarTime, "field 'tvSolarTime'", TextView.class);
    addPaiPanActivity.tvDSTStatus = c_2.c(view, R.id.tvDSTStatus, "field 'tvDSTStatus'", TextView.class);
    addPaiPanActivity.tvFortuneTelling = c_2.c(view, R.id.tvFortuneTelling, "field 'tvFortuneTelling'", QMUIAlphaImageButton.class);
    addPaiPanActivity.et_name = c_2.c(view, R.id.et_name, "field 'et_name'", EditText.class);
  }
}
