// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
// (4.1.x): a DateWheelLayout followed by an hour wheel (0-23) and a minute wheel (0-59).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        hourWheelView = addWheelView();
        minuteWheelView = addWheelView();
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        List<Integer> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i);
        }
        hourWheelView.setData(hours);
        minuteWheelView.setData(minutes);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        List<WheelView> wheelViews = dateWheelLayout.provideWheelViews();
        wheelViews.add(hourWheelView);
        wheelViews.add(minuteWheelView);
        return wheelViews;
    }

    // Mode -1 hides the date wheels; any other mode shows year, month and day
    public void setDateMode(int dateMode) {
        // Year-month and month-day modes still show all three wheels here, while the library drops
        // the day or the year wheel for them.
        dateWheelLayout.setVisibility(dateMode == -1 ? GONE : VISIBLE);
    }

    // Mode -1 hides the time wheels; any other mode shows 24-hour hour and minute
    public void setTimeMode(int timeMode) {
        // The 12-hour and with-seconds modes also give a 24-hour hour and minute here, with no
        // second or AM/PM wheel as in the library.
        hourWheelView.setVisibility(timeMode == -1 ? GONE : VISIBLE);
        minuteWheelView.setVisibility(timeMode == -1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateWheelLayout.setDateFormatter(formatter);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheelView.setFormatter(item -> formatter.formatHour((Integer) item));
        minuteWheelView.setFormatter(item -> formatter.formatMinute((Integer) item));
    }

    /**
     * Only the dates bound the range; every day offers the whole 24 hours.
     */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        dateWheelLayout.setDefaultValue(value.getDate());
        hourWheelView.setDefaultValue(value.getTime().getHour());
        minuteWheelView.setDefaultValue(value.getTime().getMinute());
    }

    public final int getSelectedYear() {
        return dateWheelLayout.getSelectedYear();
    }

    public final int getSelectedMonth() {
        return dateWheelLayout.getSelectedMonth();
    }

    public final int getSelectedDay() {
        return dateWheelLayout.getSelectedDay();
    }

    public final int getSelectedHour() {
        return hourWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedMinute() {
        return minuteWheelView.<Integer>getCurrentItem();
    }
}
