/*
 * Carries one gold price quote: a status code and message, the current price, the absolute and
 * percentage change, the day's high and low, the previous close and an update-time string. The
 * class never sets or checks code itself. Callers compare it with ERRORCODE or SUCCESSCODE, and
 * toString prints every field for logging.
 */
package tai.mengzhu.circle.entity;

/**
 * 金价实体
 */

public class GoldPriceModel {
    /**
     * A new model also has code 0, so an instance whose code was never set reads as an error, not
     * success.
     */
    public static final int ERRORCODE = 0;//代表 出错了
    public static final int SUCCESSCODE = 200;//代表 成功了

    private int code;
    private String msg;
    /**
     * Every price defaults to 0.0, so an unfilled model looks like a real zero price; nothing
     * keeps lowestPrice at or below currentPrice at or below highestPrice.
     */
    private double currentPrice;//当前价格
    private double change;//涨跌幅
    /**
     * Stored separately from change and previousPrice and never derived from them, so
     * previousPrice 400 and change 4 do not yield 1.0 here.
     */
    private double percentageChange;//涨跌幅百分比
    private double highestPrice;//当天最高价
    private double lowestPrice;//当天最低价
    private double previousPrice;//昨收
    private String updateTime;//更新时间

    public double getChange() {
        return change;
    }

    public int getCode() {
        return code;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public String getMsg() {
        return msg;
    }

    public double getPercentageChange() {
        return percentageChange;
    }

    public double getPreviousPrice() {
        return previousPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPercentageChange(double percentageChange) {
        this.percentageChange = percentageChange;
    }

    public void setPreviousPrice(double previousPrice) {
        this.previousPrice = previousPrice;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // msg and updateTime are wrapped in single quotes and print as 'null' when unset; an
        // untouched price prints as 0.0.
        return "GoldPriceModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", currentPrice=" + currentPrice +
                ", change=" + change +
                ", percentageChange=" + percentageChange +
                ", highestPrice=" + highestPrice +
                ", lowestPrice=" + lowestPrice +
                ", previousPrice=" + previousPrice +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
