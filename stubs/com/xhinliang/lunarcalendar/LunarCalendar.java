// Stand-in for XhinLiang's LunarCalendar: the Chinese lunar date of a Gregorian date, as Chinese
// text, computed with android.icu.util.ChineseCalendar.
package com.xhinliang.lunarcalendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

public class LunarCalendar {
    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /** ChineseCalendar counts its extended years from 2637 BC. */
    private static final int EPOCH_OFFSET = 2637;

    private final String lunarYear;
    private final String lunarMonth;
    private final String lunarDay;

    private LunarCalendar(int year, int month, boolean leap, int day) {
        StringBuilder digits = new StringBuilder();
        for (char c : String.valueOf(year).toCharArray()) {
            digits.append(NUMBERS[c - '0']);
        }
        lunarYear = digits.toString();
        lunarMonth = (leap ? "闰" : "") + MONTHS[month];
        if (day % 10 == 0) {
            lunarDay = day == 10 ? "初十" : NUMBERS[day / 10] + "十";
        } else {
            lunarDay = new String[]{"初", "十", "廿"}[day / 10] + NUMBERS[day % 10];
        }
    }

    /** The lunar date of the Gregorian year, month (1-12) and day. */
    public static LunarCalendar obtainCalendar(int year, int month, int day) {
        GregorianCalendar gregorian = new GregorianCalendar(TimeZone.GMT_ZONE);
        gregorian.clear();
        gregorian.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(TimeZone.GMT_ZONE, ULocale.CHINA);
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        return new LunarCalendar(chinese.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_OFFSET,
                chinese.get(ChineseCalendar.MONTH), chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1,
                chinese.get(ChineseCalendar.DAY_OF_MONTH));
    }

    /** The lunar year in Chinese digits, e.g. "二零二四". */
    public String getLunarYear() {
        return lunarYear;
    }

    /** The lunar month, e.g. "正", "冬", "腊", with "闰" before a leap month. */
    public String getLunarMonth() {
        return lunarMonth;
    }

    /** The lunar day, e.g. "初一", "十五", "廿三", "三十". */
    public String getLunarDay() {
        return lunarDay;
    }
}
