// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
// (4.1.x): three linked wheels; selecting on one wheel refills the wheels after it from the
// LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final ProgressBar loadingView;
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        firstWheelView = addWheelView();
        secondWheelView = addWheelView();
        thirdWheelView = addWheelView();
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return new ArrayList<>(Arrays.asList(firstWheelView, secondWheelView, thirdWheelView));
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setData(provider.provideFirstData());
        fillSecondWheel();
    }

    /**
     * Selects each level by item or shown text, in order, so each wheel is refilled before its
     * value is looked up. A value found nowhere leaves that wheel as it is.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstWheelView.setDefaultValue(first);
        secondWheelView.setDefaultValue(second);
        thirdWheelView.setDefaultValue(third);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) {
            return;
        }
        if (view == firstWheelView) {
            fillSecondWheel();
        } else if (view == secondWheelView) {
            fillThirdWheel();
        }
    }

    private void fillSecondWheel() {
        if (firstWheelView.getData().isEmpty()) {
            secondWheelView.setData(new ArrayList<>());
        } else {
            secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
        }
        fillThirdWheel();
    }

    private void fillThirdWheel() {
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        if (!provider.thirdLevelVisible() || secondWheelView.getData().isEmpty()) {
            thirdWheelView.setData(new ArrayList<>());
        } else {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                    secondWheelView.getCurrentPosition()));
        }
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public final WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public final WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
