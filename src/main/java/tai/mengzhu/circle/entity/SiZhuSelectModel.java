/*
 * Mutable holder of one pillar's stem and branch values, each with its own picked flag. The title
 * is fixed at construction, while the values and flags can change through the setters.
 */
package tai.mengzhu.circle.entity;

/**
 * One pillar (year, month, day or hour): its heavenly stem and earthly branch, and whether each
 * has been picked by the user.
 */
public class SiZhuSelectModel {
    /**
     * Only the title is final; the stem and branch values can be replaced later.
     */
    private final String title;
    private String tianGanValue;
    private String diZhiValue;
    /**
     * Both picked flags start false, since the constructor leaves them unset.
     */
    private boolean tianGanSelect;
    private boolean diZhiSelect;

    public SiZhuSelectModel(String title, String tianGanValue, String diZhiValue) {
        this.title = title;
        this.tianGanValue = tianGanValue;
        this.diZhiValue = diZhiValue;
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

    public String getDiZhiValue() {
        return diZhiValue;
    }

    public void setDiZhiValue(String diZhiValue) {
        this.diZhiValue = diZhiValue;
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
