/*
 * Subclasses supply the layout and initView; onCreate sets the content, makes the window full
 * width and bottom-aligned, runs initView, then applies the two overridable cancel flags, both
 * true unless overridden.
 */
package tai.mengzhu.circle.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog with its own layout, shown full width at the bottom of the screen.
 */
public abstract class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        super(context);
        // Window features must be requested before content is set, so this is done in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
        // The hooks are read in onCreate, so a subclass returning false there keeps the dialog
        // open on outside taps or the back key.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setCancelable(isCancelable());
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCancelable() {
        return true;
    }
}
