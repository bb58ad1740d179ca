package tai.mengzhu.circle.entity;

/**
 * A Gregorian date that matches the chosen four pillars, shown in the date list.
 */
public class SiZhuDateModel {
    private final String formatDate;

    public SiZhuDateModel(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getFormatDate() {
        return formatDate;
    }
}
