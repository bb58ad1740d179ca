/*
 * Holds the static horoscope table for the twelve signs. getData builds one XzModel2 per sign in a
 * fixed order, and callers read the public fields directly, since there are no getters or setters.
 * Every value, including the lucky number, is a String, so entries can be shown as text without
 * conversion.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Horoscope of one sign: date range, guardian star (shx), element (sx), character (ms), fortune
 * (ys), lucky colour, lucky number and best match (supei).
 */
public class XzModel2 {
    public String date;
    public String shx;
    public String sx;
    public String ms;
    public String ys;
    public String yanse;
    public String shuzi;
    public String supei;

    /**
     * All eight arguments are Strings taken in field order, so an entry with two swapped values
     * compiles and only displays the wrong text.
     */
    public XzModel2(String date, String shx, String sx, String ms, String ys, String yanse, String shuzi, String supei) {
        this.date = date;
        this.shx = shx;
        this.sx = sx;
        this.ms = ms;
        this.ys = ys;
        this.yanse = yanse;
        this.shuzi = shuzi;
        this.supei = supei;
    }

    /**
     * Twelve signs, 水瓶座 first and 摩羯座 last, in the order of XingZuoYunShiActivity.zodiacNames.
     */
    public static List<XzModel2> getData() {
        // Builds a fresh list of new objects on each call; the public fields are mutable, but one
        // caller's changes never reach the next call's data.
        List<XzModel2> list = new ArrayList<>();
        list.add(new XzModel2("1.20-2.18", "天王星", "风象", "独立聪慧，思维新颖，重视友情。", "灵感不断，适合尝试新想法。", "天蓝色", "4", "双子座"));
        list.add(new XzModel2("2.19-3.20", "海王星", "水象", "温柔浪漫，富有同情心和想象力。", "人缘不错，情绪需多加调节。", "海绿色", "7", "巨蟹座"));
        list.add(new XzModel2("3.21-4.19", "火星", "火象", "热情直率，行动力强，勇于争先。", "干劲十足，做事宜三思而行。", "红色", "9", "狮子座"));
        list.add(new XzModel2("4.20-5.20", "金星", "土象", "稳重踏实，耐心十足，懂得享受。", "财运平稳，适合按计划理财。", "绿色", "6", "处女座"));
        list.add(new XzModel2("5.21-6.21", "水星", "风象", "机智灵活，好奇心强，善于沟通。", "沟通顺畅，小心分散精力。", "黄色", "5", "天秤座"));
        list.add(new XzModel2("6.22-7.22", "月亮", "水象", "重情顾家，细腻敏感，善于照顾人。", "家庭和睦，适合陪伴亲人。", "银白色", "2", "天蝎座"));
        list.add(new XzModel2("7.23-8.22", "太阳", "火象", "自信大方，慷慨热情，天生领袖。", "表现突出，容易得到赏识。", "金色", "1", "射手座"));
        list.add(new XzModel2("8.23-9.22", "水星", "土象", "细心务实，追求完美，条理分明。", "工作高效，别对自己太苛刻。", "灰色", "8", "金牛座"));
        list.add(new XzModel2("9.23-10.23", "金星", "风象", "优雅公正，追求和谐，人缘极佳。", "社交运佳，抉择时勿犹豫。", "粉色", "6", "水瓶座"));
        list.add(new XzModel2("10.24-11.22", "冥王星", "水象", "深沉专注，意志坚定，洞察力强。", "直觉敏锐，适合深入钻研。", "深红色", "8", "双鱼座"));
        list.add(new XzModel2("11.23-12.21", "木星", "火象", "乐观开朗，热爱自由，喜欢探索。", "出行顺利，易遇新机会。", "紫色", "3", "白羊座"));
        // Last entry. Its date range runs across the turn of the year, so its start is later in
        // the year than its end, unlike the other eleven.
        list.add(new XzModel2("12.22-1.19", "土星", "土象", "沉稳自律，脚踏实地，有责任心。", "稳步前进，付出终有回报。", "黑色", "10", "金牛座"));
        return list;
    }
}
