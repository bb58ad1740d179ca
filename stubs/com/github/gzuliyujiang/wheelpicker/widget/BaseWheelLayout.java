// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout (4.1.x):
// a horizontal row of wheels built in code; the style setters apply to every wheel in it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        // attrs goes only to LinearLayout, so this stub reads no wheel style from XML, while the
        // real layout reads its wheel attributes from attrs; here styles come only from the
        // setters below.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected abstract List<WheelView> provideWheelViews();

    // Adds one wheel of equal width at the end of the row, reporting its changes to this layout
    protected WheelView addWheelView() {
        WheelView wheelView = new WheelView(getContext());
        wheelView.setOnWheelChangedListener(this);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    public void setVisibleItemCount(int count) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setVisibleItemCount(count);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCyclicEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorEnabled(enabled);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorSize(size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextSize(size);
        }
    }

    public void setSelectedTextSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextSize(size);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurtainEnabled(enabled);
        }
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setAtmosphericEnabled(enabled);
        }
    }

    public void setCurvedEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCurvedEnabled(enabled);
        }
    }
}
