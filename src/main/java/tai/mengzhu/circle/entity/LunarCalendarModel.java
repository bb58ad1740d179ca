package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * One lunar year, month or day as read from assets/json_data/lunar_calendar1.json. A year holds
 * its months; a month holds only its day count, its days being built by LunarCalenderProvider.
 * time is the Gregorian date (yyyy-MM-dd) of the first day of the year or month, or of the day
 * itself.
 */
public class LunarCalendarModel {
    // Lunar text such as "二〇二五年", "闰六月" or "初一"
    private String lunarValue;
    private String time;
    private List<LunarCalendarModel> months;
    // Number of days in a month
    private int days;

    public LunarCalendarModel(String lunarValue, String time) {
        this.lunarValue = lunarValue;
        this.time = time;
    }

    public String getLunarValue() {
        return lunarValue;
    }

    public String getTime() {
        return time;
    }

    public List<LunarCalendarModel> getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    // The wheels show this text
    @Override
    public String toString() {
        return lunarValue;
    }
}
