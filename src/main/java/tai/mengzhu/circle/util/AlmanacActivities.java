/*
 * Holds a fixed list of 43 almanac activity names, filled once at class load by an anonymous
 * ArrayList subclass whose initializer adds each entry in order.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄历定义
 */
public class AlmanacActivities {

    /**
     * 适宜活动列表
     */
    public static List<String> suitableActivities = new ArrayList<String>() {
        {
            // Iteration follows this order. The list is public, static and mutable, so any caller
            // that adds or removes entries changes it for every reader.
            add("嫁娶");
            add("置产");
            add("入宅");
            add("起基");
            add("上梁");
            add("纳财");
            add("纳婿");
            add("订盟");
            add("纳采");
            add("安床");
            add("求嗣");
            add("造船");
            add("扫舍");
            add("安门");
            add("盖屋");
            add("修造");
            add("作梁");
            add("破屋");
            add("作灶");
            add("掘井");
            add("会亲");
            add("出行");
            add("赴任");
            add("入学");
            add("开光");
            add("祈福");
            add("造庙");
            add("造桥");
            add("酬神");
            add("出火");
            add("祭祀");
            add("安葬");
            add("立碑");
            add("入殓");
            add("塞穴");
            add("修坟");
            add("移柩");
            add("除服");
            add("开生坟");
            add("成服");
            add("破土");
            add("动土");
            add("合寿木");

        }
    };
}
