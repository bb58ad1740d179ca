/*
 * Fills AddPaiPanActivity's view fields from the inflated layout by id, and clears them again on
 * unbind, using Butter Knife's helper calls. No click listeners are attached here; the activity
 * wires its own in init.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class AddPaiPanActivity_ViewBinding implements Unbinder {
  private AddPaiPanActivity target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the layout or the view has a
   * different type. The quoted field name appears in that error.
   */
  public AddPaiPanActivity_ViewBinding(AddPaiPanActivity addPaiPanActivity, View view) {
    this.target = addPaiPanActivity;
    addPaiPanActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    addPaiPanActivity.tab_sex = Utils.findRequiredViewAsType(view, R.id.tab_sex, "field 'tab_sex'", SegmentTabLayout.class);
    addPaiPanActivity.tabCalendarType = Utils.findRequiredViewAsType(view, R.id.tabCalendarType, "field 'tabCalendarType'", SegmentTabLayout.class);
    addPaiPanActivity.ll1 = Utils.findRequiredViewAsType(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    addPaiPanActivity.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    addPaiPanActivity.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
    addPaiPanActivity.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
    addPaiPanActivity.tvLngLat = Utils.findRequiredViewAsType(view, R.id.tvLngLat, "field 'tvLngLat'", TextView.class);
    addPaiPanActivity.et_age = Utils.findRequiredViewAsType(view, R.id.et_age, "field 'et_age'", TextView.class);
    addPaiPanActivity.tvSolarTime = Utils.findRequiredViewAsType(view, R.id.tvSolarTime, "field 'tvSolarTime'", TextView.class);
    addPaiPanActivity.tvDSTStatus = Utils.findRequiredViewAsType(view, R.id.tvDSTStatus, "field 'tvDSTStatus'", TextView.class);
    addPaiPanActivity.tvFortuneTelling = Utils.findRequiredViewAsType(view, R.id.tvFortuneTelling, "field 'tvFortuneTelling'", QMUIAlphaImageButton.class);
    addPaiPanActivity.et_name = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'et_name'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared first, so a second unbind call returns
    // at once.
    AddPaiPanActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    // Nulling every bound field releases the views. The activity must not touch them after unbind.
    target.topbar = null;
    target.tab_sex = null;
    target.tabCalendarType = null;
    target.ll1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvLngLat = null;
    target.et_age = null;
    target.tvSolarTime = null;
    target.tvDSTStatus = null;
    target.tvFortuneTelling = null;
    target.et_name = null;
  }
}
