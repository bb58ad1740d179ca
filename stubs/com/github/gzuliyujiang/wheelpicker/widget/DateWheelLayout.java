// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (4.1.x):
// year, month and day wheels holding Integers inside a date range; changing the year or month
// refills the wheels after it and keeps the old month and day where the range allows.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    // Set while this layout fills its own wheels, so their changes are not handled twice
    private boolean filling;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheelView = addWheelView();
        monthWheelView = addWheelView();
        dayWheelView = addWheelView();
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return new ArrayList<>(Arrays.asList(yearWheelView, monthWheelView, dayWheelView));
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheelView.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    /**
     * Limits the wheels to startValue..endValue (both included). The selected date stays if it is
     * still inside, else it moves to the nearest end; with nothing selected yet it is startValue.
     */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        boolean hadSelection = !yearWheelView.getData().isEmpty();
        int year = hadSelection ? getSelectedYear() : startValue.getYear();
        int month = hadSelection ? getSelectedMonth() : startValue.getMonth();
        int day = hadSelection ? getSelectedDay() : startValue.getDay();
        this.startValue = startValue;
        this.endValue = endValue;
        filling = true;
        yearWheelView.setData(range(startValue.getYear(), endValue.getYear()));
        filling = false;
        select(year, month, day);
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (!filling && view != dayWheelView) {
            select(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    // Selects the date nearest to the given one inside the range, refilling month and day wheels
    private void select(int year, int month, int day) {
        if (startValue == null) {
            return;
        }
        filling = true;
        year = clamp(year, startValue.getYear(), endValue.getYear());
        yearWheelView.setDefaultValue(year);
        int firstMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int lastMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        month = clamp(month, firstMonth, lastMonth);
        monthWheelView.setData(range(firstMonth, lastMonth));
        monthWheelView.setDefaultValue(month);
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        int firstDay = startMonth ? startValue.getDay() : 1;
        int lastDay = endMonth ? endValue.getDay() : daysInMonth(year, month);
        day = clamp(day, firstDay, lastDay);
        dayWheelView.setData(range(firstDay, lastDay));
        dayWheelView.setDefaultValue(day);
        filling = false;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public final int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }
}
