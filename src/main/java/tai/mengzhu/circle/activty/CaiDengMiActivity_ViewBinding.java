package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

/**
 * Binds CaiDengMiActivity's views by resource id. The ids and field types must match the layout.
 */
public class CaiDengMiActivity_ViewBinding implements Unbinder {

  public CaiDengMiActivity_ViewBinding(CaiDengMiActivity caiDengMiActivity, View view) {
    caiDengMiActivity.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    caiDengMiActivity.riddleContainer = c_2.c(view, R.id.riddle_container, "field 'riddleContainer'", CardView.class);
    caiDengMiActivity.inputContainer = c_2.c(view, R.id.input_container, "field 'inputContainer'", CardView.class);
    caiDengMiActivity.resultContainer = c_2.c(view, R.id.result_container, "field 'resultContainer'", CardView.class);
    caiDengMiActivity.actionContainer = c_2.c(view, R.id.action_container, "field 'actionContainer'", CardView.class);
    caiDengMiActivity.tvRiddle = c_2.c(view, R.id.tv_riddle, "field 'tvRiddle'", TextView.class);
    caiDengMiActivity.tvHint = c_2.c(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    caiDengMiActivity.etAnswer = c_2.c(view, R.id.et_answer, "field 'etAnswer'", EditText.class);
    // The submit, hint and next buttons are each looked up, cast and given a listener that
    // forwards to the same onClick(View). That handler must therefore tell them apart by the view
    // it receives.
    View view2 = c_2.b(view, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    caiDengMiActivity.btnSubmit = c_2.a(view2, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The listener is set on the looked-up view, which is the same object assigned to btnSubmit.
    view2.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        caiDengMiActivity.onClick(v);
      }
    });
    View view3 = c_2.b(view, R.id.btn_hint, "field 'btnHint' and method 'onClick'");
    caiDengMiActivity.btnHint = c_2.a(view3, R.id.btn_hint, "field 'btnHint'", Button.class);
    view3.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        caiDengMiActivity.onClick(v);
      }
    });
    caiDengMiActivity.tvResult = c_2.c(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    View view4 = c_2.b(view, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    caiDengMiActivity.btnNext = c_2.a(view4, R.id.btn_next, "field 'btnNext'", Button.class);
    view4.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        caiDengMiActivity.onClick(v);
      }
    });
  }
}
