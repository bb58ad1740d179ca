package tai.mengzhu.circle.util;

public final class TimeUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtils() {
    }

    /**
     * Calendar-style day of week: 1 is Sunday, 7 is Saturday. Anything else gives "".
     */
    public static String getWeekDayName(int dayOfWeek) {
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            return "";
        }
        return WEEK_DAYS[dayOfWeek - 1];
    }
}
