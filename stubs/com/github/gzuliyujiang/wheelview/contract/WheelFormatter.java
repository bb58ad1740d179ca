// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.WheelFormatter (4.1.x):
// turns a wheel item into the text the wheel shows.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {

    String formatItem(Object item);
}
