/*
 * Binds CaiDengMiActivity's containers, texts, input and three buttons by id. All three buttons
 * send their clicks to the activity's single onClick through debouncing listeners. The button
 * views are also kept here, so unbind can detach those listeners after the activity's fields are
 * nulled.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

public class CaiDengMiActivity_ViewBinding implements Unbinder {
  private CaiDengMiActivity target;
  /**
   * These references outlive the nulled activity fields so unbind can still reach the views and
   * remove their listeners.
   */
  private View viewBtnSubmit;
  private View viewBtnHint;
  private View viewBtnNext;

  public CaiDengMiActivity_ViewBinding(CaiDengMiActivity caiDengMiActivity, View view) {
    this.target = caiDengMiActivity;
    caiDengMiActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    caiDengMiActivity.riddleContainer = Utils.findRequiredViewAsType(view, R.id.riddle_container, "field 'riddleContainer'", CardView.class);
    caiDengMiActivity.inputContainer = Utils.findRequiredViewAsType(view, R.id.input_container, "field 'inputContainer'", CardView.class);
    caiDengMiActivity.resultContainer = Utils.findRequiredViewAsType(view, R.id.result_container, "field 'resultContainer'", CardView.class);
    caiDengMiActivity.actionContainer = Utils.findRequiredViewAsType(view, R.id.action_container, "field 'actionContainer'", CardView.class);
    caiDengMiActivity.tvRiddle = Utils.findRequiredViewAsType(view, R.id.tv_riddle, "field 'tvRiddle'", TextView.class);
    caiDengMiActivity.tvHint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    caiDengMiActivity.etAnswer = Utils.findRequiredViewAsType(view, R.id.et_answer, "field 'etAnswer'", EditText.class);
    // findRequiredView returns a plain View, and castView then checks that it is a Button. The
    // description names both the field and the method for the error message.
    View btnSubmitView = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    caiDengMiActivity.btnSubmit = Utils.castView(btnSubmitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = btnSubmitView;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share this method, so onClick must tell them apart by the clicked
        // view's id.
        caiDengMiActivity.onClick(v);
      }
    });
    View btnHintView = Utils.findRequiredView(view, R.id.btn_hint, "field 'btnHint' and method 'onClick'");
    caiDengMiActivity.btnHint = Utils.castView(btnHintView, R.id.btn_hint, "field 'btnHint'", Button.class);
    viewBtnHint = btnHintView;
    btnHintView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        caiDengMiActivity.onClick(v);
      }
    });
    caiDengMiActivity.tvResult = Utils.findRequiredViewAsType(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    View btnNextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    caiDengMiActivity.btnNext = Utils.castView(btnNextView, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = btnNextView;
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        caiDengMiActivity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaiDengMiActivity target = this.target;
    if (target == null) {
      return;
    }
    // target is cleared before anything else, so a second unbind call returns at once.
    this.target = null;
    target.topbar = null;
    target.riddleContainer = null;
    target.inputContainer = null;
    target.resultContainer = null;
    target.actionContainer = null;
    target.tvRiddle = null;
    target.tvHint = null;
    target.etAnswer = null;
    target.btnSubmit = null;
    target.btnHint = null;
    target.tvResult = null;
    target.btnNext = null;
    // Removing each listener drops its reference to the activity, which the anonymous listener
    // captured in the constructor.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnHint.setOnClickListener(null);
    viewBtnHint = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
