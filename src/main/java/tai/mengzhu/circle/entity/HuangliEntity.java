/*
 * Holds five strings named chong, ji, nongli, yi and tv18, each starting as an empty string. The
 * setters do no null check, so a getter returns null once its setter was given null, unlike the
 * classes here whose setters reject null.
 */
package tai.mengzhu.circle.entity;

public final class HuangliEntity {
    private String chong = "";
    private String ji = "";
    private String nongli = "";
    private String yi = "";
    private String tv18 = "";

    public final String getChong() {
        return this.chong;
    }

    public final String getJi() {
        return this.ji;
    }

    public final String getNongli() {
        return this.nongli;
    }

    public final String getYi() {
        return this.yi;
    }

    public final String getTv18() {
        return this.tv18;
    }

    public final void setChong(String chong) {
        this.chong = chong;
    }

    public final void setJi(String ji) {
        this.ji = ji;
    }

    public final void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public final void setYi(String yi) {
        this.yi = yi;
    }

    public final void setTv18(String tv18) {
        this.tv18 = tv18;
    }
}
