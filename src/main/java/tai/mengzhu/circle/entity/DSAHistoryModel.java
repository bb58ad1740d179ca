/*
 * Holds one record made of nine strings: an id, a title, a picture string, year, month and day as
 * text, a description, a lunar string and content. Every field starts as an empty string. Unlike
 * the setters in the classes here that reject null, these take any value. A getter therefore
 * returns null after its setter was given null.
 */
package tai.mengzhu.circle.entity;

public final class DSAHistoryModel {
    private String _id = "";
    private String title = "";
    private String pic = "";
    /**
     * Year, month and day are strings, so any numeric comparison or date arithmetic needs parsing
     * by the caller; "09" and "9" compare as different strings.
     */
    private String year = "";
    private String month = "";
    private String day = "";
    private String des = "";
    private String lunar = "";
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getDes() {
        return this.des;
    }

    public final String getLunar() {
        return this.lunar;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYear() {
        return this.year;
    }

    public final String get_id() {
        return this._id;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDay(String day) {
        this.day = day;
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void set_id(String id) {
        this._id = id;
    }
}
