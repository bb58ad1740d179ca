// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.DateFormatter (4.1.x):
// the text of the year, month and day wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
