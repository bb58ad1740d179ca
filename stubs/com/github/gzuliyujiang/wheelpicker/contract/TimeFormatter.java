// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter (4.1.x):
// the text of the hour and minute wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {

    String formatHour(int hour);

    String formatMinute(int minute);
}
