/*
 * onCreate points every alias field at this activity, then sets the layout from getLayoutId, binds
 * ButterKnife views and finally calls init. Subclasses can therefore use their views and the alias
 * fields inside init. The loading dialog is built on first use and dismissed in onDestroy, where
 * the view bindings are also released.
 */
package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import tai.mengzhu.circle.base.ActivityContext;

/**
 * Sets the layout from getLayoutId(), binds the ButterKnife views of the subclass, then calls init().
 */
public abstract class BaseActivity extends ActivityContext {
    // The same activity under the names the subclasses use.
    protected BaseActivity mContext;
    protected BaseActivity context;
    protected BaseActivity activity;
    protected BaseActivity activityContext;
    protected BaseActivity hostActivity;
    protected ActivityContext mActivity;

    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        activity = this;
        activityContext = this;
        hostActivity = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        // init runs last, after the aliases, the layout and the bound views are all in place.
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    // The loading dialog is created on first use and keeps its first message.
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(message)
                    .create();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showTip(View anchor, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, and the bindings are released
        // before super.onDestroy.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
