package tai.mengzhu.circle.view.lunarcalender;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tai.mengzhu.circle.entity.LunarCalendarModel;

/**
 * Feeds the lunar year, month and day wheels: the years as given, the months of the selected
 * year, and the days of the selected month, each day carrying its own Gregorian date.
 */
public class LunarCalenderProvider implements LinkageProvider {
    private static final String[] DAY_NAMES = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    };
    private final List<LunarCalendarModel> years;

    public LunarCalenderProvider(List<LunarCalendarModel> years) {
        this.years = years;
    }

    @Override
    public List<?> provideFirstData() {
        return years;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return years.get(firstIndex).getMonths();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        LunarCalendarModel month = years.get(firstIndex).getMonths().get(secondIndex);
        // time is yyyy-MM-dd: the first day's date, counted on one day per item
        String[] parts = month.getTime().split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        List<LunarCalendarModel> days = new ArrayList<>();
        for (int i = 0; i < month.getDays(); i++) {
            String time = String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            days.add(new LunarCalendarModel(DAY_NAMES[i], time));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }
}
