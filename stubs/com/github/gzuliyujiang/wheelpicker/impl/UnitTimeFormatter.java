// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter (4.1.x):
// numbers followed by their unit, as in "8时", "5分".
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

public class UnitTimeFormatter implements TimeFormatter {

    @Override
    public String formatHour(int hour) {
        return hour + "时";
    }

    @Override
    public String formatMinute(int minute) {
        return minute + "分";
    }
}
