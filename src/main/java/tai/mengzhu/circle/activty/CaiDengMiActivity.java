/*
 * Runs a lantern-riddle guessing screen: init fills a fixed riddle list, draws one at random,
 * fades the scroll area in and gives four cards a hover-scale effect. The three button clicks all
 * pass through onClick. Submit compares the trimmed input with the current answer: a match raises
 * the score and plays a colour-and-bounce animation, and a miss shows the answer. The hint button
 * also shows the answer. Each of these paths disables submit and reveals the next button. Next
 * fades the riddle card out and back in, and showNextRiddle swaps the riddle and re-enables the
 * buttons between the two fades. The shared state is currentRiddle and score.
 */
package tai.mengzhu.circle.activty;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.ad.BaseActivity;

public class CaiDengMiActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.riddle_container)
    CardView riddleContainer;
    @BindView(R.id.input_container)
    CardView inputContainer;
    @BindView(R.id.result_container)
    CardView resultContainer;
    @BindView(R.id.action_container)
    CardView actionContainer;
    @BindView(R.id.tv_riddle)
    TextView tvRiddle;
    @BindView(R.id.tv_hint)
    TextView tvHint; // 显示提示
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_hint)
    Button btnHint; // 提示答案按钮
    @BindView(R.id.btn_next)
    Button btnNext; // 下一个谜语按钮
    @BindView(R.id.tv_result)
    TextView tvResult;

    private NestedScrollView scrollView;
    // 谜语数据类
    private static class Riddle {
        /**
         * riddle is the text put on the card, answer is what the typed input is compared with and
         * what is revealed on a miss or hint, and hint is the category line shown under the
         * riddle; all three are set only by the constructor.
         */
        private String riddle;
        private String answer;
        private String hint;

        public Riddle(String riddle, String answer, String hint) {
            this.riddle = riddle;
            this.answer = answer;
            this.hint = hint;
        }

        public String getRiddle() {
            return riddle;
        }

        public String getAnswer() {
            return answer;
        }

        public String getHint() {
            return hint;
        }
    }

    /**
     * Built once by loadRiddles; showNextRiddle draws from it by random index and never removes
     * entries, so every entry stays drawable for the whole session.
     */
    private List<Riddle> riddles; // 谜语列表
    /**
     * Null until the first showNextRiddle call; checkAnswer and showAnswerHint both read it, and
     * only showAnswerHint checks for null.
     */
    private Riddle currentRiddle; // 当前谜语
    private int currentIndex = 0; // 当前谜语索引
    /**
     * Raised only by a correct submission and never reset by showNextRiddle, so it totals correct
     * answers for the lifetime of this activity instance.
     */
    private int score = 0; // 得分

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cai_deng_mi;
    }

    @Override
    protected void init() {
        topbar.setTitle("猜灯谜");
        // The back arrow finishes the activity, discarding the score with it.
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // 初始化谜语列表
        loadRiddles();
        // 初始化游戏
        showNextRiddle();

        // The list must be loaded before showNextRiddle runs, because showNextRiddle reads
        // riddles.size() and would fail on a null list.
        scrollView = findViewById(R.id.scroll_view);
        fadeInScrollView();

        setupHoverListeners();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Assigns a fresh ArrayList, so calling it again replaces the list instead of appending to it.
     */
    private void loadRiddles() {
        riddles = new ArrayList<>();
        // 添加谜语数据
        riddles.add(new Riddle("远看山有色，近听水无声。春去花还在，人来鸟不惊。", "画", "打一物"));
        riddles.add(new Riddle("上边毛，下边毛，中间一颗黑葡萄。", "眼睛", "打一人体器官"));
        riddles.add(new Riddle("一个小姑娘，生在水中央，身穿粉红衫，坐在绿船上。", "荷花", "打一花"));
        riddles.add(new Riddle("千条线，万条线，掉到水里看不见。", "雨", "打一自然现象"));
        riddles.add(new Riddle("弟兄七八个，围着柱子坐，只要一分开，衣服就扯破。", "蒜", "打一蔬菜"));
        riddles.add(new Riddle("小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将。", "蜘蛛", "打一动物"));
        riddles.add(new Riddle("远看芝麻撒地，近看黑驴运米，不怕山高道路陡，只怕跌进热锅里。", "蚂蚁", "打一动物"));
        riddles.add(new Riddle("一物生来真奇怪，肚子长个皮口袋，口袋里面藏宝宝，走起路来蹦得快。", "袋鼠", "打一动物"));
        riddles.add(new Riddle("头戴红帽子，身穿白袍子，走路摆架子，说话伸脖子。", "鹅", "打一动物"));
        riddles.add(new Riddle("名字叫做牛，不会拉犁头，说它力气小，背着房子走。", "蜗牛", "打一动物"));
        riddles.add(new Riddle("身穿绿衣裳，肚里水汪汪，生的儿子多，个个黑脸膛。", "西瓜", "打一水果"));
        riddles.add(new Riddle("小时四只脚，中午两只脚，傍晚三只脚。", "人", "打一生物"));
        riddles.add(new Riddle("青石板，石板青，青石板上钉银钉，银钉多，数不清。", "星星", "打一天体"));
        riddles.add(new Riddle("说它是虎它不象，金钱印在黄袄上，站在山上吼一声，吓跑猴子吓跑狼。", "金钱豹", "打一动物"));
        riddles.add(new Riddle("像糖不是糖，有圆也有方，帮你改错字，劳累不怕脏。", "橡皮", "打一文具"));
        riddles.add(new Riddle("有面没有口，有脚没有手，虽有四只脚，自己不会走。", "桌子", "打一家具"));
        riddles.add(new Riddle("远看白光光，近看玻璃样，越冷越结实，一热水汪汪。", "冰", "打一自然物"));
        riddles.add(new Riddle("身穿黄大褂，样子像月牙，吃着甜又软，人人都爱它。", "香蕉", "打一水果"));
        riddles.add(new Riddle("一间小房子，有门没有窗，鱼肉放进去，取出变香肠。", "冰箱", "打一家电"));
        riddles.add(new Riddle("头上两根须，身穿花衣衫，飞进花朵里，传粉又吃蜜。", "蜜蜂", "打一昆虫"));
        riddles.add(new Riddle("身体细长，兄弟成双，光爱吃菜，不爱喝汤。", "筷子", "打一餐具"));
        riddles.add(new Riddle("小小一间房，有门没有窗，天天送客人，上上下下忙。", "电梯", "打一设施"));
        riddles.add(new Riddle("左一片，右一片，两片东西不见面。", "耳朵", "打一人体器官"));
        riddles.add(new Riddle("千锤万凿出深山，烈火焚烧若等闲。粉身碎骨浑不怕，要留清白在人间。", "石灰", "打一物"));
        riddles.add(new Riddle("说象糖，它不甜，说象盐，又不咸，冬天有时一片，夏天谁都不见。", "雪", "打一自然现象"));
        riddles.add(new Riddle("小小飞贼，武器是针，抽别人血，养自己身。", "蚊子", "打一昆虫"));
        riddles.add(new Riddle("身体半球形，背上七颗星，棉花喜爱它，捕虫最著名。", "七星瓢虫", "打一昆虫"));
        riddles.add(new Riddle("小飞机，纱翅膀，飞来飞去灭虫忙，低飞雨，高飞晴，气象预报它内行。", "蜻蜓", "打一昆虫"));
        riddles.add(new Riddle("胡子不多两边翘，开口总是喵喵喵，黑夜巡逻眼似灯，粮仓厨房它放哨。", "猫", "打一动物"));
        riddles.add(new Riddle("头戴大红花，身穿什锦衣，好象当家人，一早催人起。", "公鸡", "打一动物"));
        riddles.add(new Riddle("四蹄飞奔鬃毛抖，拉车驮货多面手，农民夸它好伙伴，骑兵爱它如战友。", "马", "打一动物"));
        riddles.add(new Riddle("八只脚，抬面鼓，两把剪刀鼓前舞，生来横行又霸道，嘴里常把泡沫吐。", "螃蟹", "打一动物"));
        riddles.add(new Riddle("耳朵长，尾巴短，红眼睛，白毛衫，三瓣嘴儿胆子小，青菜萝卜吃个饱。", "兔子", "打一动物"));
        riddles.add(new Riddle("小小诸葛亮，独坐军中帐，摆成八卦阵，专抓飞来将。", "蜘蛛", "打一动物"));
        riddles.add(new Riddle("沙漠一只船，船上载大山，远看像笔架，近看一身毡。", "骆驼", "打一动物"));
        riddles.add(new Riddle("尾巴一根钉，眼睛两粒豆，有翅没有毛，有脚不会走。", "蜻蜓", "打一动物"));
        riddles.add(new Riddle("粽子头，梅花脚，屁股挂把弯镰刀，黑白灰黄花皮袄，坐着反比站着高。", "狗", "打一动物"));
        riddles.add(new Riddle("年纪并不大，胡子一大把，不论遇见谁，总爱喊妈妈。", "山羊", "打一动物"));
        riddles.add(new Riddle("小时青青腹中空，长大头发蓬蓬松，姐姐撑船不离它，哥哥钓鱼拿手中。", "竹子", "打一植物"));
        riddles.add(new Riddle("有个矮将军，身上挂满刀，刀鞘外长毛，里面藏宝宝。", "大豆", "打一植物"));
        riddles.add(new Riddle("冬天蟠龙卧，夏天枝叶开，龙须往上长，珍珠往下排。", "葡萄", "打一植物"));
        riddles.add(new Riddle("水上生个铃，摇摇没有声，仔细看一看，满脸大眼睛。", "莲蓬", "打一植物"));
        riddles.add(new Riddle("小小伞兵随风飞，飞到东来飞到西，降落路边田野里，安家落户扎根基。", "蒲公英", "打一植物"));
        riddles.add(new Riddle("春穿绿衣秋黄袍，头儿弯弯垂珠宝，从幼到老难离水，不洗澡来只泡脚。", "水稻", "打一植物"));
        riddles.add(new Riddle("个儿小小，头尾尖尖，初尝皱眉，再吃开颜。", "橄榄", "打一水果"));
        riddles.add(new Riddle("弯弯树，弯弯藤，藤上挂串水晶铃。", "葡萄", "打一水果"));
        riddles.add(new Riddle("胖娃娃，滑手脚，红尖嘴儿一身毛，背上浅浅一道沟，肚里血红好味道。", "桃子", "打一水果"));
        riddles.add(new Riddle("像球样的圆，像血样的红，向珠样的亮，样蜜样的甜。", "樱桃", "打一水果"));
        riddles.add(new Riddle("小小坛子，装满饺子，吃掉饺子，吐出珠子。", "橘子", "打一水果"));
        riddles.add(new Riddle("黄皮包着红珍珠，颗颗珍珠有骨头，不能穿来不能戴，甜滋滋来酸溜溜。", "石榴", "打一水果"));
        riddles.add(new Riddle("身穿绿衣裳，肚里水汪汪，生的子儿多，个个黑脸膛。", "西瓜", "打一水果"));
        riddles.add(new Riddle("壳儿硬，壳儿脆，四个姐妹隔墙睡，从小到大背靠背，盖的一床疙瘩被。", "核桃", "打一坚果"));
        riddles.add(new Riddle("有根不着地，有叶不开花，日里随水漂，夜里不归家。", "浮萍", "打一植物"));
        riddles.add(new Riddle("一个黄妈妈，生性手段辣，老来愈厉害，小孩最怕它。", "姜", "打一调味品"));
        riddles.add(new Riddle("一物生来真奇怪，它是世上一盘菜，娘死以后它才生，它死以后娘还在。", "木耳", "打一食材"));
        riddles.add(new Riddle("青枝绿叶颗颗桃，外面骨头里面毛，待到一天桃子老，里面骨头外面毛。", "棉花", "打一农作物"));
        riddles.add(new Riddle("红线吊绿球，吊上树梢头，不怕风和雨，就怕贼来偷。", "猕猴桃", "打一水果"));
        riddles.add(new Riddle("兄弟七八个，抱起围缸坐，说声打平伙，衣裳一脱肚子破。", "桔子", "打一水果"));
        riddles.add(new Riddle("麻布衣裳白夹里，大红衬衫裹身体，白白胖胖一身油，建设国家出力气。", "花生", "打一坚果"));
        riddles.add(new Riddle("青藤挂满棚，结果像青龙，嫩时当菜吃，老了也有用。", "丝瓜", "打一蔬菜"));
        riddles.add(new Riddle("身体长又长，开花黄又黄，脸蛋儿象太阳，籽儿香又香。", "向日葵", "打一植物"));
        riddles.add(new Riddle("紫色树，开紫花，紫色果里盛芝麻。", "茄子", "打一蔬菜"));
        riddles.add(new Riddle("红口袋，绿口袋，有人害怕有人爱。", "辣椒", "打一蔬菜"));
        riddles.add(new Riddle("圆圆脸儿像苹果，又酸又甜营养多，既能做菜吃，又可当水果。", "番茄", "打一蔬菜"));
        riddles.add(new Riddle("不长汁来不生杈，叶子顶上开白花，脑袋睡在地底下，胡子长了一大把。", "葱", "打一蔬菜"));
        riddles.add(new Riddle("一个老汉高又高，身上挂着千把刀，样子像刀不能砍，洗衣赛过好肥皂。", "皂角", "打一植物"));
        riddles.add(new Riddle("远看玛瑙紫溜溜，近看珍珠圆溜溜，掐它一把水溜溜，咬它一口酸溜溜。", "葡萄", "打一水果"));
        riddles.add(new Riddle("小小花儿爬篱笆，张开嘴巴不说话，红紫白蓝样样有，个个都像小喇叭。", "牵牛花", "打一花"));
        riddles.add(new Riddle("小时能吃味儿鲜，老是能用有人砍，虽说不是刚和铁，浑身骨节压不弯。", "竹子", "打一植物"));
        riddles.add(new Riddle("一物生得真奇怪，腰里长出胡子来，拔掉胡子剥开看，露出牙齿一排排。", "玉米", "打一农作物"));
        riddles.add(new Riddle("身穿绿衣裳，肚里水汪汪，生的子儿多，个个黑脸膛。", "西瓜", "打一水果"));
        riddles.add(new Riddle("兄弟几个真和气，天天并肩坐一起，少时喜欢绿衣服，老来都穿黄色衣。", "香蕉", "打一水果"));
        riddles.add(new Riddle("胖娃娃，没手脚，红尖嘴，一身毛，背上一道沟，肚里好味道。", "桃子", "打一水果"));
        riddles.add(new Riddle("像球样的圆，像血样的红，像珠样的亮，像蜜样的甜。", "樱桃", "打一水果"));
        riddles.add(new Riddle("冬天蟠龙卧，夏天枝叶开，龙须往上长，珍珠往下排。", "葡萄", "打一水果"));
        riddles.add(new Riddle("一个小黑人，戴着个洗脸盆，给他摘下来，他说再戴会儿。", "黑枣", "打一水果"));
        riddles.add(new Riddle("黄瓷瓶，口儿小，打破瓷瓶口，挖出红珠宝。", "石榴", "打一水果"));
        riddles.add(new Riddle("壳儿硬，壳儿脆，四个姐妹隔墙睡，从小到大背靠背，盖的一床疙瘩被。", "核桃", "打一坚果"));
        riddles.add(new Riddle("红关公，白刘备，黑张飞，叁结义。", "荔枝", "打一水果"));
        riddles.add(new Riddle("青树节青瓜，青瓜包棉花，棉花包梳子，梳子包豆芽。", "柚子", "打一水果"));
        riddles.add(new Riddle("不是葱，不是蒜，一层一层裹紫缎。说葱长的矮，像蒜不分瓣。", "洋葱", "打一蔬菜"));
        riddles.add(new Riddle("红口袋，绿口袋，有人害怕有人爱。", "辣椒", "打一蔬菜"));
        riddles.add(new Riddle("圆圆脸儿像苹果，又酸又甜营养多，既能做菜吃，又可当水果。", "番茄", "打一蔬菜"));
        riddles.add(new Riddle("不长汁来不生杈，叶子顶上开白花，脑袋睡在地底下，胡子长了一大把。", "葱", "打一蔬菜"));
        riddles.add(new Riddle("一个黄妈妈，生性手段辣，老来愈厉害，小孩最怕它。", "姜", "打一调味品"));
        riddles.add(new Riddle("身披黄袍狠妈妈，年纪一大手段辣。", "姜", "打一调味品"));
        riddles.add(new Riddle("生在山中，颜色相同，来到人间，有绿有红。", "茶叶", "打一饮品"));
        riddles.add(new Riddle("小刺猬，毛外套，脱去外套露红袍，红袍裹着毛绒袄，袄里睡个白宝宝。", "栗子", "打一坚果"));
        riddles.add(new Riddle("青竹杆，顶簸箕，下面躲着一窝麻母鸡。", "芋头", "打一蔬菜"));
        riddles.add(new Riddle("生根不落地，有叶不开花，街上有人卖，园里不种它。", "豆芽", "打一蔬菜"));
        riddles.add(new Riddle("紫色树，开紫花，紫花开了结紫瓜，紫瓜里面装芝麻。", "茄子", "打一蔬菜"));
        riddles.add(new Riddle("上搭棚，下搭棚，开黄花，结青龙。", "丝瓜", "打一蔬菜"));
        riddles.add(new Riddle("小小金坛子，装着金饺子，吃掉金饺子，吐出白珠子。", "橘子", "打一水果"));
        riddles.add(new Riddle("黄包袱，包黑豆，尝一口，甜水流。", "梨", "打一水果"));
        riddles.add(new Riddle("粉脸红唇模样美，偏偏是个大歪嘴。", "桃子", "打一水果"));
        riddles.add(new Riddle("弯弯儿不是镰刀，翘翘儿不是牛角，一旦抓它在手，撕开脸皮就咬。", "香蕉", "打一水果"));
        riddles.add(new Riddle("远看玛瑙紫溜溜，近看珍珠圆溜溜，掐它一把水溜溜，咬它一口酸溜溜。", "葡萄", "打一水果"));
        riddles.add(new Riddle("像球样的圆，像血样的红，像珠样的亮，像蜜样的甜。", "樱桃", "打一水果"));
        riddles.add(new Riddle("青枝绿叶长得高，砍了压在水里泡，剥皮晒干供人用，留下骨头当柴烧。", "麻", "打一植物"));
        riddles.add(new Riddle("体圆似球，色红如血，皮亮如珠，汁甜如蜜。", "樱桃", "打一水果"));
        riddles.add(new Riddle("一个小黑人，戴着个洗脸盆，给他摘下来，他说再戴会儿。", "黑枣", "打一水果"));
        riddles.add(new Riddle("黄瓷瓶，口儿小，打破瓷瓶口，挖出红珠宝。", "石榴", "打一水果"));
        riddles.add(new Riddle("壳儿硬，壳儿脆，四个姐妹隔墙睡，从小到大背靠背，盖的一床疙瘩被。", "核桃", "打一坚果"));
        riddles.add(new Riddle("红关公，白刘备，黑张飞，叁结义。", "荔枝", "打一水果"));
        riddles.add(new Riddle("青树节青瓜，青瓜包棉花，棉花包梳子，梳子包豆芽。", "柚子", "打一水果"));
        riddles.add(new Riddle("不是葱，不是蒜，一层一层裹紫缎。说葱长的矮，像蒜不分瓣。", "洋葱", "打一蔬菜"));
        riddles.add(new Riddle("红口袋，绿口袋，有人害怕有人爱。", "辣椒", "打一蔬菜"));
        riddles.add(new Riddle("圆圆脸儿像苹果，又酸又甜营养多，既能做菜吃，又可当水果。", "番茄", "打一蔬菜"));
        riddles.add(new Riddle("不长汁来不生杈，叶子顶上开白花，脑袋睡在地底下，胡子长了一大把。", "葱", "打一蔬菜"));
        riddles.add(new Riddle("一个黄妈妈，生性手段辣，老来愈厉害，小孩最怕它。", "姜", "打一调味品"));
        riddles.add(new Riddle("身披黄袍狠妈妈，年纪一大手段辣。", "姜", "打一调味品"));
        riddles.add(new Riddle("生在山中，颜色相同，来到人间，有绿有红。", "茶叶", "打一饮品"));
        riddles.add(new Riddle("小刺猬，毛外套，脱去外套露红袍，红袍裹着毛绒袄，袄里睡个白宝宝。", "栗子", "打一坚果"));
        riddles.add(new Riddle("青竹杆，顶簸箕，下面躲着一窝麻母鸡。", "芋头", "打一蔬菜"));
        riddles.add(new Riddle("生根不落地，有叶不开花，街上有人卖，园里不种它。", "豆芽", "打一蔬菜"));
        riddles.add(new Riddle("紫色树，开紫花，紫花开了结紫瓜，紫瓜里面装芝麻。", "茄子", "打一蔬菜"));
        riddles.add(new Riddle("上搭棚，下搭棚，开黄花，结青龙。", "丝瓜", "打一蔬菜"));
        riddles.add(new Riddle("小小金坛子，装着金饺子，吃掉金饺子，吐出白珠子。", "橘子", "打一水果"));
        riddles.add(new Riddle("黄包袱，包黑豆，尝一口，甜水流。", "梨", "打一水果"));
        riddles.add(new Riddle("粉脸红唇模样美，偏偏是个大歪嘴。", "桃子", "打一水果"));
        riddles.add(new Riddle("弯弯儿不是镰刀，翘翘儿不是牛角，一旦抓它在手，撕开脸皮就咬。", "香蕉", "打一水果"));
        riddles.add(new Riddle("远看玛瑙紫溜溜，近看珍珠圆溜溜，掐它一把水溜溜，咬它一口酸溜溜。", "葡萄", "打一水果"));
        riddles.add(new Riddle("像球样的圆，像血样的红，像珠样的亮，像蜜样的甜。", "樱桃", "打一水果"));
        riddles.add(new Riddle("青枝绿叶长得高，砍了压在水里泡，剥皮晒干供人用，留下骨头当柴烧。", "麻", "打一植物"));
        riddles.add(new Riddle("体圆似球，色红如血，皮亮如珠，汁甜如蜜。", "樱桃", "打一水果"));
    }

    /**
     * 检查答案
     * @param answer 用户输入的答案
     * @return 是否回答正确
     */
    private boolean checkAnswer(String answer) {
        // onClick trims the input first, so an entry made only of spaces arrives here empty; this
        // path leaves the score, buttons and result text unchanged.
        if (answer == null || answer.isEmpty()) {
            Toast.makeText(this, "请输入答案", Toast.LENGTH_SHORT).show();
            return false;
        }

        // An exact whole-string match is needed; case folding does nothing for Chinese text. For
        // example, " 画 " trimmed to "画" matches the first riddle, while a partial answer such as
        // "眼" does not match "眼睛".
        boolean isCorrect = answer.equalsIgnoreCase(currentRiddle.getAnswer());
        if (isCorrect) {
            score++;
            tvResult.setText("恭喜你，答对了！得分：" + score);
            tvResult.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnNext.setVisibility(View.VISIBLE);
            // 播放动画
            playCorrectAnimation();
            // 禁用提交按钮
            btnSubmit.setEnabled(false);
            // showNextRiddle restores this label and re-enables the button for the next round.
            btnSubmit.setText("已提交");
        } else {
            // A miss reveals the answer, and the disabled submit below stops a second try from
            // scoring.
            tvResult.setText("很遗憾，答错了！正确答案是：" + currentRiddle.getAnswer());
            tvResult.setTextColor(getResources().getColor(R.color.colorAccent));
            btnNext.setVisibility(View.VISIBLE);
            // The answer is shown now, so it can no longer be submitted for a point.
            btnSubmit.setEnabled(false);
        }
        return isCorrect;
    }

    /**
     * 显示下一个谜语
     */
    private void showNextRiddle() {
        // The guard must come before the draw, because Random.nextInt throws
        // IllegalArgumentException for a bound of 0.
        if (riddles.isEmpty()) {
            Toast.makeText(this, "灯谜库为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 随机选择谜语索引
        Random random = new Random();
        // Picks an index from 0 to size-1. Each draw is independent, so the same riddle can come
        // up twice in a row.
        currentIndex = random.nextInt(riddles.size());
        currentRiddle = riddles.get(currentIndex);

        tvRiddle.setText(currentRiddle.getRiddle());
        tvHint.setText("提示：" + currentRiddle.getHint());
        // Clears the result, the input and the next button and re-enables submit and hint. This
        // undoes what checkAnswer and showAnswerHint disabled in the previous round.
        tvResult.setText("");
        etAnswer.setText("");
        btnNext.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
        btnSubmit.setText("提交答案");
        btnHint.setEnabled(true);
        btnHint.setText("提示答案");
    }

    @OnClick({R.id.btn_submit, R.id.btn_hint, R.id.btn_next})
    public void onClick(View v){
        // ButterKnife routes clicks from all three buttons here, so the view id decides the
        // action.
        switch (v.getId()){
            case R.id.btn_submit:
                // Trimming here makes checkAnswer treat whitespace-only input as empty and ignore
                // spaces around an answer.
                String answer = etAnswer.getText().toString().trim();
                checkAnswer(answer);
                break;
            case R.id.btn_next:
                // 执行过渡动画后显示下一个谜语
                switchRiddleCard();
                // The 150 ms delay equals the fade-out in switchRiddleCard, so the new riddle is
                // filled in while the card is transparent, before it fades back in. Change both
                // together.
                v.postDelayed(this::showNextRiddle, 150);
                break;
            case R.id.btn_hint:
                showAnswerHint();
                break;
        }

    }

    /**
     * 显示答案提示
     */
    private void showAnswerHint() {
        // Shows the answer rather than the category (that is already in tvHint). Like a wrong
        // answer, it ends the round without a point.
        if (currentRiddle != null) {
            tvResult.setText("答案提示：" + currentRiddle.getAnswer());
            tvResult.setTextColor(getResources().getColor(R.color.colorAccent));
            btnNext.setVisibility(View.VISIBLE);
            btnHint.setEnabled(false); // 禁用提示按钮
            btnHint.setText("已提示");
            // The answer is shown now, so it can no longer be submitted for a point.
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * 答对的动画效果
     */
    private void playCorrectAnimation() {
        // 颜色渐变动画
        ValueAnimator colorAnimator = ValueAnimator.ofArgb(
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.colorPrimary));
        // With three ARGB stops, fraction 0.5 gives colorAccent and 0 or 1 gives colorPrimary.
        // Since the fraction follows sin(πt), the text goes primary at 0 ms, accent near 167 ms,
        // primary at 500 ms, accent near 833 ms and primary at 1000 ms.
        colorAnimator.setDuration(1000);
        // CycleInterpolator(0.5f) turns elapsed fraction t into sin(πt). Over 1000 ms the fraction
        // goes 0, then 1 at 500 ms and 0 at the end, never below 0.
        colorAnimator.setInterpolator(new CycleInterpolator(0.5f));
        // Each frame's interpolated colour is pushed to tvResult and overrides the static
        // colorPrimary set in checkAnswer until the animation ends.
        colorAnimator.addUpdateListener(this::applyResultColor);

        // 上下跳动动画
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(tvResult, "translationY", 0, -10, 0);
        // Moves the result text up 10 pixels and back in 500 ms, half the colour animation's
        // length; BounceInterpolator adds the rebound near each target.
        bounceAnimator.setDuration(500);
        bounceAnimator.setInterpolator(new BounceInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // Both start at once, so the set runs 1000 ms, the longer of the two.
        animatorSet.playTogether(colorAnimator, bounceAnimator);
        animatorSet.start();
    }

    private void applyResultColor(ValueAnimator animation) {
        // ofArgb produces Integer values, so the cast unboxes the packed ARGB colour.
        int color = (int) animation.getAnimatedValue();
        tvResult.setTextColor(color);
    }

    // 悬停动画相关方法
    private boolean onHover(CardView cardView, View view, MotionEvent event) {
        // Only enter and exit are handled; hover-move and other actions fall through and change
        // nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                // 悬停开始时轻微放大
                animateScale(cardView, 1.0f, 1.03f);
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // 悬停结束时恢复原状
                animateScale(cardView, 1.03f, 1.0f);
                break;
        }
        // Returning false leaves the event unconsumed, so the card's own hover handling still
        // runs.
        return false;
    }

    /**
     * Creates a new set on each call and does not cancel an earlier one, so overlapping hover
     * events can run two scale animations on the same card.
     */
    private void animateScale(View view, float startScale, float endScale) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
        set.playTogether(scaleX, scaleY);
        set.setDuration(300);
        // AnticipateOvershootInterpolator first moves slightly the opposite way from the target,
        // then passes the target and settles on endScale.
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.start();
    }

    private void setHoverListener(CardView cardView) {
        // The lambda captures cardView, which is the same view passed in as v, and onHover
        // animates that card.
        cardView.setOnHoverListener((v, event) -> onHover(cardView, v, event));
    }

    /**
     * Only these four cards react to hover; the top bar and the buttons get no listener.
     */
    private void setupHoverListeners() {
        setHoverListener(riddleContainer);
        setHoverListener(inputContainer);
        setHoverListener(resultContainer);
        setHoverListener(actionContainer);
    }

    /**
     * 滚动区域淡入动效
     */
    private void fadeInScrollView() {
        // The animator sets alpha to 0 as soon as it starts, so the scroll area appears
        // transparent and fades to fully opaque over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollView, "alpha", 0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * 谜语卡片淡出后淡入的切换动效
     */
    private void switchRiddleCard() {
        // 淡出动画
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(riddleContainer, "alpha", 1f, 0f);
        fadeOut.setDuration(150);
        fadeOut.setInterpolator(new DecelerateInterpolator());

        // 淡入动画
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(riddleContainer, "alpha", 0f, 1f);
        fadeIn.setDuration(150);
        fadeIn.setInterpolator(new DecelerateInterpolator());

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        // The set runs 300 ms in total: fade out for 150 ms, then fade in for 150 ms. The onClick
        // delay updates the riddle at the 150 ms mark, while the card is invisible.
        animatorSet.play(fadeIn).after(fadeOut);
        animatorSet.start();
    }
}
