/*
 * Holds a simple article record: a title, an image address, a short description and a url field.
 * Two static methods each build a fresh list of ten records from fixed titles, image addresses and
 * descriptions. For each record, the url field is filled with whatever
 * TextFileReader.readAssetFile returns for a numbered asset path. The caller never reaches the
 * files directly. Nothing is cached, so every call reads all ten assets again and returns new
 * objects.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.TextFileReader;

/**
 * Public mutable fields and Serializable let an instance be passed around and have its fields read
 * or changed directly, with no getters or setters.
 */
public class ArticleModel implements Serializable {


    /**
     * Leaves all four fields null, for code that fills them in one by one after creating the
     * object.
     */
    public ArticleModel() {
    }

    /**
     * Sets only the title and url fields; img and des stay null, so callers must allow for missing
     * image and description.
     */
    public ArticleModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The argument order is title, img, des, url, which differs from the order the fields are
     * declared in. Both getData and getData1 pass the asset-file text in the fourth position, so
     * that text lands in url.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Headline text shown for the article.
     */
    public String title;
    /**
     * Despite its name, the factory methods store the result of readAssetFile here rather than a
     * web address.
     */
    public String url;

    /**
     * Remote image address; null when the two-argument constructor is used.
     */
    public String img;
    /**
     * Short summary text; null when the two-argument constructor is used.
     */
    public String des;


    /**
     * Builds the first set of ten articles in a fixed order, so list index i matches asset file
     * i+1 in that folder. Every call allocates a new ArrayList and reads ten asset files, so a
     * caller that needs the list often should hold on to it.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        // Asset paths are relative and numbered from 1.txt to 10.txt, so the first list entry uses
        // 1.txt. Adding an article means adding the matching numbered file as well.
        list.add(new ArticleModel("国内金价最新行情：1063.03元/克，下跌94.96元"
                , "https://img0.baidu.com/it/u=758735095,2564733534&fm=253&fmt=auto&app=120&f=JPEG?w=750&h=500", "今日国内金价最新行情显示，黄金价格为1063.03元/克，较昨日下跌94.96元。市场分析师认为，这主要是由于国际市场波动和美元走强导致的。"
                , TextFileReader.readAssetFile("财富信息/1.txt")));


        list.add(new ArticleModel("财富的本质是什么？经济学家最新解读"
                , "https://img2.baidu.com/it/u=1552295851,1080070386&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "著名经济学家张教授在最新研究中指出，财富不仅仅是物质积累，更是一种社会关系和价值认同。这一观点引发了广泛讨论。"
                , TextFileReader.readAssetFile("财富信息/2.txt")));


        list.add(new ArticleModel("如何通过风水布局提升财运？专家教你几招"
                , "https://img1.baidu.com/it/u=2028421106,3086744343&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=958", "风水学专家李大师分享了几个简单有效的家居布局技巧，可以帮助改善家庭财运。包括财位摆放、颜色搭配等实用建议。"
                , TextFileReader.readAssetFile("财富信息/3.txt")));


        list.add(new ArticleModel("2026年投资理财新趋势，你不能错过的机会"
                , "https://img2.baidu.com/it/u=449635926,3959784736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707", "随着经济形势变化，2026年的投资理财市场呈现出新的特点。本文为您详细解析当前的投资热点和未来趋势。"
                , TextFileReader.readAssetFile("财富信息/4.txt")));


        list.add(new ArticleModel("数字货币市场分析：比特币突破新高"
                , "https://img0.baidu.com/it/u=2698132085,3706305225&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "今日比特币价格突破历史新高，达到100,000美元。专家分析认为，机构投资者的进入是推动价格上涨的主要因素。"
                , TextFileReader.readAssetFile("财富信息/5.txt")));


        list.add(new ArticleModel("一线城市房价走势分析，现在是购房好时机吗？"
                , "https://img2.baidu.com/it/u=2273275191,2790476342&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800", "最新数据显示，一线城市房价出现小幅回落。房地产专家王教授分析了当前市场状况，并给出了购房建议。"
                , TextFileReader.readAssetFile("财富信息/6.txt")));


        list.add(new ArticleModel("A股市场今日表现，科技股领涨"
                , "https://img2.baidu.com/it/u=3693137130,1513749455&fm=253&fmt=auto&app=138&f=JPEG?w=1317&h=500", "今日A股市场整体上涨，其中科技板块表现尤为突出。分析师认为，这与近期政策支持和行业前景向好有关。"
                , TextFileReader.readAssetFile("财富信息/7.txt")));


        list.add(new ArticleModel("银行理财产品收益率排行，哪款最适合你？"
                , "https://img1.baidu.com/it/u=1588939604,4283458110&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=657", "本期理财产品收益率排行榜显示，部分结构性理财产品收益率超过5%。我们为您详细比较各类产品的优缺点。"
                , TextFileReader.readAssetFile("财富信息/8.txt")));


        list.add(new ArticleModel("家庭保险规划指南，如何为家人提供全面保障"
                , "https://img1.baidu.com/it/u=1064828982,1278011551&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=600", "合理的保险规划是家庭财富管理的重要组成部分。保险专家建议从风险需求出发，构建全面的保障体系。"
                , TextFileReader.readAssetFile("财富信息/9.txt")));


        // The tenth and last entry reads 10.txt, so the list ends up with exactly ten items.
        list.add(new ArticleModel("2026年税务新政策解读，如何合法节税"
                , "https://img0.baidu.com/it/u=2858910491,678801516&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=610", "2026年税务政策有了新的调整，税务专家为您详细解读变化点，并提供合法的税务筹划建议。"
                , TextFileReader.readAssetFile("财富信息/10.txt")));

        // Hands back a modifiable ArrayList; changes by the caller affect only that copy, because
        // the next call builds a new one.
        return list;
    }

    /**
     * Same pattern as getData, but it reads from a second asset folder, again from 1.txt to
     * 10.txt, and returns ten different articles in fixed order.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        // Image addresses here carry query parameters as part of the string; they are stored as
        // given, with no parsing.
        list.add(new ArticleModel("为什么有钱人大多“迷信”风水"
                , "https://pics4.baidu.com/feed/908fa0ec08fa513d53d0032741cfb3f5b3fbd906.jpeg@f_auto?token=e3489c199565bf1abea227169c9d5b1f", "说民俗，讲礼仪，懂规矩，爱生活。大家好，我是赣水书院的书虫，今天与各位聊聊有钱人与风水的关系话题。主要与各位一起聊聊有钱人真的是简单地迷信风水么？"
                , TextFileReader.readAssetFile("财富与风水/1.txt")));


        list.add(new ArticleModel("财富不请自来？玄学风水+吸引力法则，打通财运的底层逻辑"
                , "https://pics2.baidu.com/feed/0df3d7ca7bcb0a465af00590bb7de6356a60af7d.jpeg@f_auto?token=b1a7e9dae352ed68e07f914f1dac360a", "财富积累是内外共振的结果：风水调整居所气场，吸引力法则校准内在频率，德行配位方能实现财富长久。祖坟、居所与身心三重磁场协同，配合正向思维与具体行动，让财富自然汇聚。"
                , TextFileReader.readAssetFile("财富与风水/2.txt")));


        list.add(new ArticleModel("风水信仰与财富：富人与穷人的不同选择"
                , "https://pics4.baidu.com/feed/dbb44aed2e738bd44ed021e0d8d972c6257ff9d6.jpeg@f_auto?token=519fd842401617c03136948112201b35", "一命二运三风水四积功德五读书”这句古语深刻影响了人们对命运的认知。在命运、运势和风水等多个因素中，风水被视为改变命运的重要因素。对于富人而言，风水在他们的观念中被视为风险管理的工具，能够维持积极的心态。"
                , TextFileReader.readAssetFile("财富与风水/3.txt")));


        list.add(new ArticleModel("风水与财路的呼应：藏风聚气，富贵自来"
                , "https://pics0.baidu.com/feed/2f738bd4b31c8701fe8f19e57737583f0708ff55.jpeg@f_auto?token=bf06dd1b67d0f659a905219eaa22b3d8", "在中国传统风水玄学体系中，“财为养命之源”，而风水作为调和天地能量、优化人居环境的智慧结晶，与财路的通塞兴衰有着深刻的呼应关系。这种呼应并非偶然的巧合，而是宇宙能量、地理环境与人生财运相互作用的必然结果。"
                , TextFileReader.readAssetFile("财富与风水/4.txt")));


        list.add(new ArticleModel("风水能决定财富吗，还是努力更重要？"
                , "https://pics0.baidu.com/feed/6c224f4a20a446231ba5f1fbce7800010df3d7a1.jpeg@f_auto?token=5ca406cc66bbba7fd567c5b95baa91db", "在现代社会，人们越来越关注财富的积累，而风水作为一门古老的环境学问，常常被讨论是否能真正决定一个人的财运。有人认为风水可以改运，甚至决定财富的多少；也有人坚持认为，财富的获取归根结底取决于个人的努力。"
                , TextFileReader.readAssetFile("财富与风水/5.txt")));


        list.add(new ArticleModel("中国十大家族聚财风水布局：藏风聚气的财富传承密码"
                , "https://pics3.baidu.com/feed/aa64034f78f0f736d2e7584d72d75209eac413f7.jpeg@f_auto?token=6d73d275f38895ec57803f471d1e1a33", "风水智慧成就财富传奇：从李嘉诚的“盾形大厦”化解刀煞，到郭氏家族的“九曲聚财”布局，十大家族千年传承的秘诀，尽在藏风聚气、五行调和、逆势化煞的精准运用。顶级风水与家族德行共振，方铸就百年基业。"
                , TextFileReader.readAssetFile("财富与风水/6.txt")));


        list.add(new ArticleModel("风水与财富的关系：让你的家充满生机"
                , "https://pic.rmb.bdstatic.com/bjh/news/f9b4f66b29da6979ed7ed551e33eb5d1.png", "生活中难免会遇到种种不愉快，然而，我们应当时刻保持一颗积极向上的心。不必为小事欣喜若狂，也不必因困境而自怨自艾。要时刻警惕潜在风险，确保生活安稳。此外，合理规划财务，让财富得以妥善积累。"
                , TextFileReader.readAssetFile("财富与风水/7.txt")));


        list.add(new ArticleModel("财运没来晋升却来了？风水布局的真相让你大吃一惊！"
                , "https://pics0.baidu.com/feed/80cb39dbb6fd5266b8849df21a6bb83ad5073629.jpeg@f_auto?token=86c0cb70d230bfb50d3db7e923b8deb4", "风水布局并非直接带来财富，而是通过优化环境改善心态与行为，间接提升事业与生活质量。从李嘉诚的盾形大厦到普通人的书房调整，风水创造舒适空间，降低焦虑，激发高效行动——真正的\"财运\"是环境舒适后自然产生的积极改变。"
                , TextFileReader.readAssetFile("财富与风水/8.txt")));


        list.add(new ArticleModel("揭秘风水宝地：财富的真正来源与特征"
                , "https://pics0.baidu.com/feed/2f738bd4b31c8701f48e71af64bc1b3f0608ff97.jpeg@f_auto?token=36fa4b93cbbf76b259b94e25e5a74df0", "古语有云：“财为养命之源。”财富，作为人类生活的基石，其重要性不言而喻。经济基础稳固，上层建筑才能更加辉煌。财富并非凭空降临，而是需要人们去创造、去争取。正是人类的智慧与努力，才造就了无数财富传奇。因此，那些能够孕育财富的风水宝地，自然也能为人们带来繁荣与昌盛。"
                , TextFileReader.readAssetFile("财富与风水/9.txt")));


        // Last of the ten entries in this list; its description text holds an escaped quote mark
        // inside the Java string literal, which does not change the stored value's meaning.
        list.add(new ArticleModel("银行“蹭财气”真能暴富？揭秘财富风水背后的科学真相！"
                , "https://pics5.baidu.com/feed/d8f9d72a6059252db3b3433e6880202a5bb5b914.jpeg@f_auto?token=b52a6e8a377c5658d42ece98356cc92f", "银行'蹭财气'真能暴富？五大财神信仰与银行'聚财'设计形成现代版财神庙，但数据揭示：保洁员与常客财富无差异。真正财富密码是教育+理性投资——每月定投1000元，30年可滚出226万。触碰风水不如掌握复利，敬畏传统更要相信科学。"
                , TextFileReader.readAssetFile("财富与风水/10.txt")));


        // Returns a new list on each call, with the same ownership rules as getData.
        return list;


    }

}
