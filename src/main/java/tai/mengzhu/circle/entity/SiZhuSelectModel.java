package tai.mengzhu.circle.entity;

/**
 * One pillar (year, month, day or hour): its heavenly stem and earthly branch, and whether each
 * has been picked by the user.
 */
public class SiZhuSelectModel {
    private final String title;
    private String tianGanValue;
    private String diZhinValue;
    private boolean tianGanSelect;
    private boolean diZhiSelect;

    public SiZhuSelectModel(String title, String tianGanValue, String diZhinValue) {
        this.title = title;
        this.tianGanValue = tianGanValue;
        this.diZhinValue = diZhinValue;
    }

    public String getTitle() {
        return title;
    }

    public String getTianGanValue() {
        return tianGanValue;
    }

    public void setTianGanValue(String tianGanValue) {
        this.tianGanValue = tianGanValue;
    }

    public String getDiZhinValue() {
        return diZhinValue;
    }

    public void setDiZhinValue(String diZhinValue) {
        this.diZhinValue = diZhinValue;
    }

    public boolean isTianGanSelect() {
        return tianGanSelect;
    }

    public void setTianGanSelect(boolean tianGanSelect) {
        this.tianGanSelect = tianGanSelect;
    }

    public boolean isDiZhiSelect() {
        return diZhiSelect;
    }

    public void setDiZhiSelect(boolean diZhiSelect) {
        this.diZhiSelect = diZhiSelect;
    }
}
