/*
 * Converts between the date strings the screens use and Calendar values. parseCalendar reads
 * picker text and getCurrentTime stamps the present moment. The formatting and day-stepping
 * methods all pass their "y/m/d" input through toCalendar, so they share its parsing rules and
 * failures.
 */
package tai.mengzhu.circle.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    /**
     * Parses "yyyy-MM-dd HH:mm", the date-time string the date picker hands out.
     */
    public static Calendar parseCalendar(String text) throws ParseException {
        // A new formatter is made for each call because SimpleDateFormat keeps internal state
        // while parsing; text that does not match the pattern throws ParseException.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * "2026/12/16" -> "2026年12月16日".
     */
    public static String formatDate(String date) {
        Calendar calendar = toCalendar(date);
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
                + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /**
     * The weekday of the given day, e.g. "星期三".
     */
    public static String formatDay(String year, String month, String day) {
        Calendar calendar = toCalendar(year + "/" + month + "/" + day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and WEEK_DAYS starts with Sunday,
        // so subtracting one gives the index; for 2027/6/1 that is index 2, 星期二.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // Both answer "y/m/d" without leading zeros, as RiLiActivity writes its dates.
    public static String previousDay(String date) {
        return addDays(date, -1);
    }

    public static String nextDay(String date) {
        return addDays(date, 1);
    }

    private static String addDays(String date, int days) {
        Calendar calendar = toCalendar(date);
        // Calendar.add carries into the month and year: "2028/3/1" minus one day gives
        // "2028/2/29", and "2026/12/31" plus one gives "2027/1/1".
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    // "y/m/d" with a 1-based month.
    private static Calendar toCalendar(String date) {
        String[] parts = date.split("/");
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time of day that getInstance filled in, so every result is at
        // midnight. Subtracting 1 from parts[1] converts to Calendar's 0-based month. Fewer than
        // three parts, or non-digits, throw at runtime.
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1,
                Integer.parseInt(parts[2].trim()));
        return calendar;
    }
}
