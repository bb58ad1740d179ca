/*
 * Defines the fixed table of major arcana readings the app shows. getAllTarotCards builds all
 * twenty-two cards in a set order, and callers read each card only through getters, since no field
 * has a setter. Each card carries one upright meaning, three two-string arrays for career, love
 * and wealth, and three time-flow lines for past, present and future. A card's position in the
 * returned list is what ties it to the matching name and image elsewhere, so the order of the add
 * calls is part of the contract.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One major arcana card. Each interpretation array holds the reading at index 0 and the reversed
 * reminder at index 1.
 */
public class TarotCardModel {
    private String name;
    /**
     * A single string: unlike the three interpretation arrays, the upright meaning has no reversed
     * counterpart.
     */
    private String uprightMeaning;
    /**
     * Set only by the constructor; with no setters, only the contents of the arrays can change
     * after construction.
     */
    private String[] careerInterpretation;
    private String[] loveInterpretation;
    private String[] wealthInterpretation;
    private String timeFlowPast;
    private String timeFlowPresent;
    private String timeFlowFuture;

    /**
     * Takes the three interpretation arrays and then three plain strings. Every argument is a
     * String or String[], so swapping two time-flow lines or two arrays still compiles and only
     * shows up as wrong text on screen. The arrays are kept by reference, not copied.
     */
    public TarotCardModel(String name, String uprightMeaning, String[] careerInterpretation, String[] loveInterpretation,
                          String[] wealthInterpretation, String timeFlowPast, String timeFlowPresent, String timeFlowFuture) {
        this.name = name;
        this.uprightMeaning = uprightMeaning;
        this.careerInterpretation = careerInterpretation;
        this.loveInterpretation = loveInterpretation;
        this.wealthInterpretation = wealthInterpretation;
        this.timeFlowPast = timeFlowPast;
        this.timeFlowPresent = timeFlowPresent;
        this.timeFlowFuture = timeFlowFuture;
    }

    /**
     * The 22 cards in card-id order: the order of DrawCardActivity.cardNames and of
     * R.mipmap.tarot_1..tarot_22.
     */
    public static List<TarotCardModel> getAllTarotCards() {
        // A new list and new card objects are built on every call, so a caller may sort or trim
        // its list without affecting another caller, at the cost of rebuilding all 22 cards and 66
        // arrays each time.
        List<TarotCardModel> list = new ArrayList<>();
        // List index 0. Every entry below passes exactly two strings per interpretation array,
        // which any read of index 1 relies on, because the constructor checks no lengths; the last
        // three strings of each entry are past, present and future, in that order.
        list.add(new TarotCardModel("国王", "权威与秩序，以理性和规则掌控局面。",
                new String[]{"适合担起领导之责，按规划推进，成果稳健。", "勿过于专断，多听团队的意见。"},
                new String[]{"关系趋于稳定，对方可靠并愿意承担责任。", "控制欲别太强，给彼此留出空间。"},
                new String[]{"理财有章法，收入稳定，宜做长期规划。", "勿因固执错过调整的时机。"},
                "曾靠规则与自律打下牢固基础。", "当下需要掌控全局、定好规矩。", "将建立起稳定而有秩序的局面。"));
        list.add(new TarotCardModel("太阳", "成功、活力与喜悦，一切明朗而温暖。",
                new String[]{"事业顺遂，努力被看见，适合展示成果。", "勿骄傲自满，保持谦和。"},
                new String[]{"感情甜蜜坦诚，彼此带来快乐。", "别只顾自己开心而忽略对方感受。"},
                new String[]{"财运亨通，正财收入可观。", "顺境中也要节制开销。"},
                "曾有一段顺利而快乐的时光。", "眼下充满活力，事情正向好发展。", "前景光明，将迎来成功与喜悦。"));
        list.add(new TarotCardModel("审判", "觉醒与重生，回顾过去并作出新的决定。",
                new String[]{"迎来转机，过去的努力得到评价与回报。", "该做的决定不要一再逃避。"},
                new String[]{"旧情复燃或关系重新定位，宜坦诚沟通。", "别被过去的错误困住。"},
                new String[]{"旧账可清，适合复盘并调整理财方式。", "勿急于冲动翻本。"},
                "曾经历过一次深刻的反思。", "正处在需要做出决定的关口。", "将迎来新生，局面焕然一新。"));
        list.add(new TarotCardModel("节制", "平衡与调和，循序渐进，中庸有度。",
                new String[]{"合作顺畅，稳中求进，适合协调各方。", "勿急于求成而乱了节奏。"},
                new String[]{"关系温和融洽，彼此包容磨合。", "不要一味迁就对方。"},
                new String[]{"收支平衡，适合稳健理财。", "避免过度消费或冒险。"},
                "曾在调和与等待中度过。", "需要保持平衡，耐心调和。", "局面将渐趋和谐稳定。"));
        // Index 4; each add call's position is the card's place in the list, so inserting an entry
        // here shifts every later card.
        list.add(new TarotCardModel("高塔", "突变与崩塌，旧结构被打破而被迫重建。",
                new String[]{"可能遭遇突发变动，需要快速应对。", "勿硬撑不合理的旧局面。"},
                new String[]{"关系面临冲击，真相浮出水面。", "冷静处理，避免争吵升级。"},
                new String[]{"谨防意外支出或投资损失。", "暂缓大额投资，保留余地。"},
                "曾遭遇一次突然的变故。", "局面动荡，旧秩序正在瓦解。", "剧变之后将有重建的机会。"));
        list.add(new TarotCardModel("力量", "内在的勇气与温柔，以柔克刚。",
                new String[]{"以耐心和毅力克服难题，赢得信任。", "勿压抑情绪，也别逞强。"},
                new String[]{"以包容与温柔经营感情，关系更坚定。", "别让不安变成猜疑。"},
                new String[]{"自控力强，能守住钱财。", "冲动消费会削弱积累。"},
                "曾凭勇气熬过了难关。", "需要用耐心与温柔面对挑战。", "内在力量将助你掌握局面。"));
        // Index 6; at four characters, the longest name in the list.
        list.add(new TarotCardModel("命运之轮", "命运转动，机遇到来，变化是常态。",
                new String[]{"出现转机与新机会，要把握时机。", "顺势而为，勿逆势强求。"},
                new String[]{"缘分来临，关系有新的进展。", "变化之中要保持真心。"},
                new String[]{"财运起伏，可能有意外收获。", "好运不会长久，留好后路。"},
                "一个转折曾改变了你的方向。", "时运正在转动，机会就在眼前。", "运势将向好，迎来新的循环。"));
        list.add(new TarotCardModel("战车", "意志与行动，克服阻碍，奋勇前进。",
                new String[]{"目标明确，全力推进，有望取得突破。", "勿因冲劲过猛而失控。"},
                new String[]{"主动出击，关系快速推进。", "别只顾追求而忽视对方的节奏。"},
                new String[]{"积极开拓财源，收入可望增长。", "控制风险，勿盲目扩张。"},
                "曾靠坚定的意志一路向前。", "正是全力前进的时候。", "将战胜阻碍，赢得胜利。"));
        list.add(new TarotCardModel("倒吊人", "暂停与牺牲，换个角度看问题。",
                new String[]{"进展暂缓，适合沉淀和换位思考。", "勿做无谓的牺牲。"},
                new String[]{"需要等待与付出，理解对方的立场。", "别一味委屈自己。"},
                new String[]{"财务停滞，宜守不宜攻。", "勿为短利冒险。"},
                "曾为某件事停下脚步。", "需要耐心等待，换个视角。", "放下执念后会豁然开朗。"));
        list.add(new TarotCardModel("女祭司", "直觉与智慧，静观其变，洞察内心。",
                new String[]{"宜学习与观察，凭直觉做判断。", "勿隐瞒关键信息。"},
                new String[]{"感情含蓄深沉，心意需细细体会。", "过于冷淡会让对方疏远。"},
                new String[]{"理财宜保守，默默积累。", "勿轻信小道消息。"},
                "曾有未说出口的心事。", "此刻需倾听内心的声音。", "隐藏的真相将逐渐显现。"));
        list.add(new TarotCardModel("月亮", "迷惑与不安，真相不明，需凭直觉前行。",
                new String[]{"局势不明，先看清再行动。", "警惕流言与欺瞒。"},
                new String[]{"感情中有猜疑与不安，需要坦诚。", "别被想象中的担忧左右。"},
                new String[]{"财务信息模糊，谨防受骗。", "看不清的投资不要碰。"},
                "曾陷入迷茫与不安。", "情况尚不明朗，需要谨慎。", "迷雾终将散去，方向会变清晰。"));
        list.add(new TarotCardModel("死神", "结束与转变，旧事告终，新生开始。",
                new String[]{"一个阶段结束，适合转型或开启新方向。", "勿死守已经过时的做法。"},
                new String[]{"旧模式结束，关系迎来蜕变。", "该放下的要学会放下。"},
                new String[]{"旧的收入方式结束，需寻找新财源。", "及时止损，不要拖延。"},
                "一段经历已经彻底结束。", "正在经历告别与转变。", "结束之后将迎来新的开始。"));
        // Index 12; to find a card's index, count add calls from 0 at the first entry.
        list.add(new TarotCardModel("愚人", "新的开始，自由冒险，怀着纯真出发。",
                new String[]{"适合尝试新项目，大胆迈出第一步。", "冒进之前先做好基本准备。"},
                new String[]{"新恋情或新鲜感到来，轻松自在。", "勿轻率许下承诺。"},
                new String[]{"可能出现新的赚钱机会。", "别随意花钱或盲目投资。"},
                "曾凭一腔热情踏上新路。", "正站在新旅程的起点。", "充满可能的新开始即将到来。"));
        list.add(new TarotCardModel("正义", "公平与因果，理性判断，承担责任。",
                new String[]{"赏罚分明，付出会得到公正回报。", "处事守规，勿投机取巧。"},
                new String[]{"关系讲求平等，彼此坦诚相待。", "勿斤斤计较谁对谁错。"},
                new String[]{"收支清楚，合同账目宜细查。", "避免法律或财务纠纷。"},
                "过去的选择带来了相应的结果。", "需要理性权衡，作出公正决定。", "事情会得到公平的结论。"));
        list.add(new TarotCardModel("魔术师", "创造与行动力，资源齐备，心想事成。",
                new String[]{"能力得以发挥，适合开创与表现。", "勿夸大其词，言行要一致。"},
                new String[]{"主动表达，容易吸引对方。", "真诚比技巧更重要。"},
                new String[]{"善用资源，有生财之道。", "防止投机心理。"},
                "曾凭才干开启了某件事。", "资源已备，正是动手之时。", "计划将顺利成形并实现。"));
        list.add(new TarotCardModel("恋人", "爱与选择，和谐的结合，价值观一致。",
                new String[]{"合作愉快，遇到志同道合的伙伴。", "重要抉择需忠于本心。"},
                new String[]{"感情甜蜜，彼此吸引，关系升温。", "面对诱惑要做出清楚的选择。"},
                new String[]{"合伙求财较顺，互利共赢。", "勿因感情用事乱花钱。"},
                "曾面临一次重要的选择。", "关系和谐，需要用心选择。", "将迎来和谐美好的结合。"));
        list.add(new TarotCardModel("女皇", "丰盛与滋养，创造力旺盛，生活富足。",
                new String[]{"创意丰富，工作有成果与收获。", "勿安于舒适而停滞不前。"},
                new String[]{"感情温暖，被宠爱与照顾。", "别过度付出或依赖。"},
                new String[]{"财运丰盛，生活富足。", "注意享乐型消费。"},
                "曾有丰盛安稳的时光。", "正处在收获与滋养之中。", "将迎来丰收与富足。"));
        list.add(new TarotCardModel("恶魔", "束缚与欲望，受诱惑或执念所困。",
                new String[]{"易被利益或压力绑住，需看清代价。", "勿走捷径触碰底线。"},
                new String[]{"吸引强烈，却可能带着占有与依赖。", "警惕不健康的纠缠。"},
                new String[]{"有快钱诱惑，风险较大。", "远离赌博与高杠杆。"},
                "曾被某种欲望所困。", "需要看清束缚自己的东西。", "挣脱束缚后将重获自由。"));
        list.add(new TarotCardModel("教皇", "传统与指引，遵循规范，得贵人教诲。",
                new String[]{"按规矩办事，可得前辈或上司指点。", "勿墨守成规而错失创新。"},
                new String[]{"关系稳重，适合走向承诺与婚姻。", "别只顾形式而忽略感受。"},
                new String[]{"稳健理财，听取专业意见。", "勿盲从他人建议。"},
                "曾受长辈或传统的影响。", "需要寻求指引，遵守规范。", "将得到可靠的支持与认可。"));
        list.add(new TarotCardModel("隐士", "内省与独处，寻找内心的真理。",
                new String[]{"适合钻研与规划，不宜张扬。", "别过度封闭而错失合作。"},
                new String[]{"需要独处，想清楚真正想要的。", "冷落太久会让感情变淡。"},
                new String[]{"宜节俭储蓄，谨慎理财。", "勿因过度保守错过良机。"},
                "曾有一段独自沉思的日子。", "此刻需要静下心向内探寻。", "将找到属于自己的答案。"));
        // Index 20, second to last.
        list.add(new TarotCardModel("世界", "圆满与完成，目标达成，进入新阶段。",
                new String[]{"项目圆满完成，成就得到认可。", "完成后别停下，准备新目标。"},
                new String[]{"感情圆满，关系稳定成熟。", "别因满足而疏于经营。"},
                new String[]{"财务目标达成，收获丰厚。", "守成同样重要。"},
                "曾完成一个重要的阶段。", "诸事正趋于圆满。", "将达成目标，开启新的旅程。"));
        // Index 21, the last card; an entry appended after it would have no matching name or image
        // at index 22 unless those lists grow too.
        list.add(new TarotCardModel("星星", "希望与疗愈，信心恢复，前途可期。",
                new String[]{"前景看好，理想逐渐实现。", "勿只憧憬而不行动。"},
                new String[]{"感情充满希望，关系得到修复。", "别把期待定得太高。"},
                new String[]{"财运回升，长期规划有回报。", "耐心等待，勿急功近利。"},
                "过去的伤痛已开始愈合。", "心中重燃希望，状态正在恢复。", "美好的愿望将会实现。"));
        // Returns the mutable ArrayList itself, holding exactly the 22 cards added above.
        return list;
    }

    public String getName() {
        return name;
    }

    public String getUprightMeaning() {
        return uprightMeaning;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this card for every
     * holder of the same object; 0 and 1 are the only valid indexes for the cards built above.
     */
    public String[] getCareerInterpretation() {
        return careerInterpretation;
    }

    public String[] getLoveInterpretation() {
        return loveInterpretation;
    }

    public String[] getWealthInterpretation() {
        return wealthInterpretation;
    }

    public String getTimeFlowPast() {
        return timeFlowPast;
    }

    public String getTimeFlowPresent() {
        return timeFlowPresent;
    }

    public String getTimeFlowFuture() {
        return timeFlowFuture;
    }
}
