/*
 * Runs a Chinese idiom-chaining game on an Android screen. A fixed word list is indexed by first
 * character, and a random starting idiom is shown. The player must answer with a listed
 * four-character idiom whose first character equals the current idiom's last character. Answers
 * come either as typed text through the submit button or as taps on up to five generated option
 * buttons, and both go through submitIdiom, which validates the answer, advances the chain, raises
 * the score and may end the round. The index, current idiom, score and state are shared fields;
 * init must build the index before the first round, only the PLAYING state lets answers and hints
 * through, and restart zeroes the score and draws a new start.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * idiomsByStart maps one first character to its idioms in load order. A key is only created by
 * addIdiom right before an idiom is added to it, so every list is non-empty and a present key
 * means at least one idiom can follow.
 */
public class IdioGameActivity extends BaseActivity {

    // 成语库（按首字拆分）
    private Map<String, List<String>> idiomsByStart = new HashMap<>();

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_current_idiom)
    TextView tvCurrentIdiom;
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * Rebuilt by refreshOptions on every view refresh; it holds either option buttons or a single
     * gray message.
     */
    @BindView(R.id.idiom_options)
    LinearLayout idiomOptions;
    /**
     * Read only by the submit button. It is cleared after an accepted answer or a restart and left
     * as typed after a rejected one, so the player can edit it.
     */
    @BindView(R.id.et_idiom_input)
    EditText etIdiomInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_hint)
    Button btnHint;
    @BindView(R.id.btn_restart)
    Button btnRestart;

    // 游戏变量
    private String currentIdiom = "";
    /**
     * Counts accepted links in the current round and is reset to zero only by restartGame, so the
     * first round from init starts at the field's initial zero.
     */
    private int score = 0;
    /**
     * Only PLAYING lets validateIdiom and showHint proceed. startNewGame sets PLAYING or ENDED,
     * and submitIdiom and showHint set ENDED when no idiom continues the chain. While PLAYING,
     * currentIdiom holds a four-character idiom, which the end-indexing substring calls rely on.
     */
    private GameState state = GameState.READY;

    private enum GameState {
        READY, PLAYING, PAUSED, ENDED
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idio_game;
    }

    @OnClick({R.id.btn_submit, R.id.btn_hint, R.id.btn_restart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Trimming first makes whitespace-only input count as empty, and a typed answer
                // reaches submitIdiom without surrounding spaces, so " 意气风发 " still passes the
                // length-four check.
                String input = etIdiomInput.getText().toString().trim();
                if (input.isEmpty()) {
                    Toast.makeText(this, "请输入成语", Toast.LENGTH_SHORT).show();
                } else {
                    submitIdiom(input);
                }
                break;
            case R.id.btn_hint:
                showHint();
                break;
            case R.id.btn_restart:
                restartGame();
                break;
        }
    }

    @Override
    protected void init() {
        // 设置TopBar
        topbar.setTitle("成语接龙");
        topbar.addLeftBackImageButton().setOnClickListener(v -> closeActivity(v));

        // 初始化成语库
        loadIdioms();

        // 开始游戏
        startNewGame();
    }

    /**
     * Must run before startNewGame, because with an empty index no start idiom qualifies and the
     * round goes straight to ENDED. Entries pass one by one through addIdiom, so their order here
     * fixes the order of each character's candidate list, which decides which five idioms
     * refreshOptions shows.
     */
    private void loadIdioms() {
        addIdiom("一心一意");
        addIdiom("意气风发");
        addIdiom("发扬光大");
        addIdiom("大材小用");
        addIdiom("用武之地");
        addIdiom("地大物博");
        addIdiom("博古通今");
        addIdiom("今非昔比");
        addIdiom("比翼双飞");
        addIdiom("飞黄腾达");
        addIdiom("达官贵人");
        addIdiom("人山人海");
        addIdiom("海阔天空");
        addIdiom("空穴来风");
        addIdiom("风花雪月");
        addIdiom("月明星稀");
        addIdiom("稀奇古怪");
        addIdiom("怪声怪气");
        addIdiom("气象万千");
        addIdiom("千军万马");
        addIdiom("马到成功");
        addIdiom("功成名就");
        addIdiom("就事论事");
        addIdiom("事半功倍");
        addIdiom("倍道兼行");
        addIdiom("行云流水");
        addIdiom("水到渠成");
        addIdiom("成人之美");
        addIdiom("美不胜收");
        addIdiom("收放自如");
        addIdiom("如鱼得水");
        addIdiom("水深火热");
        addIdiom("热火朝天");
        addIdiom("天下无敌");
        addIdiom("敌众我寡");
        addIdiom("寡不敌众");
        addIdiom("众志成城");
        addIdiom("城门失火");
        addIdiom("火上浇油");
        addIdiom("油腔滑调");
        addIdiom("调虎离山");
        addIdiom("山穷水尽");
        addIdiom("尽善尽美");
        addIdiom("美中不足");
        addIdiom("足智多谋");
        addIdiom("谋事在人");
        addIdiom("人定胜天");
        addIdiom("天伦之乐");
        addIdiom("乐极生悲");
        addIdiom("悲喜交加");
        addIdiom("加官进爵");
        addIdiom("爵禄高登");
        addIdiom("登高望远");
        addIdiom("远见卓识");
        addIdiom("识文断字");
        addIdiom("字斟句酌");
        addIdiom("酌盈剂虚");
        addIdiom("虚怀若谷");
        addIdiom("谷贱伤农");
        addIdiom("农忙时节");
        addIdiom("节外生枝");
        addIdiom("枝繁叶茂");
        addIdiom("茂林修竹");
        addIdiom("竹报平安");
        addIdiom("安居乐业");
        addIdiom("业精于勤");
        addIdiom("勤能补拙");
        addIdiom("拙嘴笨舌");
        addIdiom("舌战群儒");
        addIdiom("儒雅风流");
        addIdiom("流芳百世");
        addIdiom("世代相传");
        addIdiom("传宗接代");
        addIdiom("代人受过");
        addIdiom("过目不忘");
        addIdiom("忘恩负义");
        addIdiom("义薄云天");
        addIdiom("天长地久");
        addIdiom("久别重逢");
        addIdiom("逢凶化吉");
        addIdiom("吉人天相");
        addIdiom("相濡以沫");
        addIdiom("沫蝉鸣雨");
        addIdiom("雨过天晴");
        addIdiom("晴天霹雳");
        addIdiom("雳声四震");
        addIdiom("震耳欲聋");
        addIdiom("聋者之歌");
        addIdiom("歌功颂德");
        addIdiom("德高望重");
        addIdiom("重于泰山");
        addIdiom("山崩地裂");
        addIdiom("裂石穿云");
        addIdiom("云开见日");
        addIdiom("日新月异");
        addIdiom("异想天开");
        addIdiom("开门见山");
        addIdiom("山高水长");
        addIdiom("长命百岁");
        addIdiom("岁岁平安");
        addIdiom("安步当车");
        addIdiom("车水马龙");
        addIdiom("龙马精神");
        addIdiom("神清气爽");
        addIdiom("爽心悦目");
        addIdiom("目不识丁");
        addIdiom("丁一卯二");
        addIdiom("二龙戏珠");
        addIdiom("珠联璧合");
        addIdiom("合二为一");
        addIdiom("一往无前");
        addIdiom("前赴后继");
        addIdiom("继往开来");
        addIdiom("来之不易");
        addIdiom("易如反掌");
        addIdiom("掌上明珠");
        addIdiom("珠圆玉润");
        addIdiom("润物无声");
        addIdiom("声东击西");
        addIdiom("西装革履");
        addIdiom("履险如夷");
        addIdiom("夷为平地");
        addIdiom("地久天长");
        addIdiom("长治久安");
        addIdiom("安身立命");
        addIdiom("命途多舛");
        addIdiom("舛错不齐");
        addIdiom("齐心协力");
        addIdiom("力挽狂澜");
        addIdiom("澜倒波随");
        addIdiom("随波逐流");
        addIdiom("流金铄石");
        addIdiom("石沉大海");
        addIdiom("海纳百川");
        addIdiom("川流不息");
        addIdiom("息事宁人");
        addIdiom("人杰地灵");
        addIdiom("灵机一动");
        addIdiom("动人心弦");
        addIdiom("弦外之音");
        addIdiom("音容笑貌");
        addIdiom("貌合神离");
        addIdiom("离经叛道");
        addIdiom("道听途说");
        addIdiom("说三道四");
        addIdiom("四面楚歌");
        addIdiom("歌功颂德");
        addIdiom("德厚流光");
        addIdiom("光彩夺目");
        addIdiom("目眩神迷");
        addIdiom("迷途知返");
        addIdiom("返璞归真");
        addIdiom("真相大白");
        addIdiom("白手起家");
        addIdiom("家徒四壁");
        addIdiom("壁垒森严");
        addIdiom("严阵以待");
        addIdiom("待价而沽");
        addIdiom("沽名钓誉");
        addIdiom("誉满天下");
        addIdiom("下里巴人");
        addIdiom("人才辈出");
        addIdiom("出人头地");
        addIdiom("地广人稀");
        addIdiom("稀奇古怪");
        addIdiom("怪诞不经");
        addIdiom("经天纬地");
        addIdiom("地动山摇");
        addIdiom("摇旗呐喊");
        addIdiom("喊冤叫屈");
        addIdiom("屈打成招");
        addIdiom("招兵买马");
        addIdiom("马不停蹄");
        addIdiom("蹄间三寻");
        addIdiom("寻根究底");
        addIdiom("底死谩生");
        addIdiom("生离死别");
        addIdiom("别开生面");
        addIdiom("面红耳赤");
        addIdiom("赤胆忠心");
        addIdiom("心驰神往");
        addIdiom("往事如烟");
        addIdiom("烟消云散");
        addIdiom("散兵游勇");
        addIdiom("勇往直前");
        addIdiom("前功尽弃");
        addIdiom("弃暗投明");
        addIdiom("明察秋毫");
        addIdiom("毫发无损");
        addIdiom("损人利己");
        addIdiom("己所不欲");
        addIdiom("欲罢不能");
        addIdiom("能说会道");
        addIdiom("道貌岸然");
        addIdiom("然荻读书");
        addIdiom("书声琅琅");
        addIdiom("琅琅上口");
        addIdiom("口若悬河");
        addIdiom("河清海晏");
        addIdiom("晏然自若");
        addIdiom("若有所思");
        addIdiom("思前想后");
        addIdiom("后继有人");
        addIdiom("人云亦云");
        addIdiom("云淡风轻");
        addIdiom("轻歌曼舞");
        addIdiom("舞文弄墨");
        addIdiom("墨守成规");
        addIdiom("规行矩步");
        addIdiom("步履维艰");
        addIdiom("艰苦卓绝");
        addIdiom("绝处逢生");
        addIdiom("生龙活虎");
        addIdiom("虎虎生威");
        addIdiom("威风凛凛");
        addIdiom("凛若冰霜");
        addIdiom("霜露之病");
        addIdiom("病入膏肓");
        addIdiom("肓膜之疾");
        addIdiom("疾风暴雨");
        addIdiom("雨打风吹");
        addIdiom("吹毛求疵");
        addIdiom("疵瑕指摘");
        addIdiom("摘瓜抱蔓");
        addIdiom("蔓引株求");
        addIdiom("求全责备");
        addIdiom("备尝辛苦");
        addIdiom("苦尽甘来");
        addIdiom("来者不善");
        addIdiom("善始善终");
        addIdiom("终而复始");
        addIdiom("始料未及");
        addIdiom("及笄年华");
        addIdiom("华而不实");
        addIdiom("实心实意");
        addIdiom("意气相投");
        addIdiom("投桃报李");
        addIdiom("李代桃僵");
        addIdiom("僵李代桃");
        addIdiom("桃红柳绿");
        addIdiom("绿水青山");
        addIdiom("山清水秀");
        addIdiom("秀色可餐");
        addIdiom("餐风宿露");
        addIdiom("露餐风宿");
        addIdiom("宿雨餐风");
        addIdiom("风餐露宿");
        addIdiom("宿弊一清");
        addIdiom("清风明月");
        addIdiom("月白风清");
        addIdiom("清夜扪心");
        addIdiom("心明眼亮");
        addIdiom("亮节高风");
        addIdiom("风高放火");
        addIdiom("火树银花");
        addIdiom("花红柳绿");
        addIdiom("绿水青山");
        addIdiom("山高水长");
        addIdiom("长歌当哭");
        addIdiom("哭天抹泪");
        addIdiom("泪如雨下");
        addIdiom("下里巴人");
        addIdiom("人杰地灵");
        addIdiom("灵蛇之珠");
        addIdiom("珠光宝气");
        addIdiom("气宇轩昂");
        addIdiom("昂首挺胸");
        addIdiom("胸有成竹");
        addIdiom("竹篮打水");
        addIdiom("水落石出");
        addIdiom("出类拔萃");
        addIdiom("萃出群伦");
        addIdiom("秩序井然");
        addIdiom("然糠自照");
        addIdiom("照猫画虎");
        addIdiom("虎背熊腰");
        addIdiom("腰缠万贯");
        addIdiom("贯穿今古");
        addIdiom("古往今来");
        addIdiom("来日方长");
        addIdiom("长驱直入");
        addIdiom("入木三分");
        addIdiom("分庭抗礼");
        addIdiom("礼尚往来");
        addIdiom("来者不拒");
        addIdiom("拒之门外");
        addIdiom("外强中干");
        addIdiom("干柴烈火");
        addIdiom("火中取栗");
        addIdiom("栗栗危惧");
        addIdiom("惧内成风");
        addIdiom("风平浪静");
        addIdiom("静影沉璧");
        addIdiom("璧合珠连");
        addIdiom("连绵不断");
        addIdiom("断章取义");
        addIdiom("义愤填膺");
        addIdiom("膺箓受图");
        addIdiom("图谋不轨");
        addIdiom("轨物范世");
        addIdiom("世外桃源");
        addIdiom("源源不绝");
        addIdiom("绝处逢生");
        addIdiom("生离死别");
        addIdiom("别有用心");
        addIdiom("心潮澎湃");
    }

    /**
     * Several idioms are loaded twice; a duplicate is skipped, so each idiom is one option and
     * one chance as the random start or hint.
     */
    private void addIdiom(String idiom) {
        // length() counts UTF-16 units, and each of these characters takes one unit, so a
        // four-character idiom has length 4 and anything else is dropped without notice. Other
        // methods depend on this when they take the last character with substring(3) or length() -
        // 1.
        if (idiom.length() != 4) return; // 必须是四字成语

        String startChar = idiom.substring(0, 1);

        // The key is created before the duplicate test, but for a duplicate the key already exists
        // with that idiom in it, so no empty list is ever left behind.
        if (!idiomsByStart.containsKey(startChar)) {
            idiomsByStart.put(startChar, new ArrayList<>());
        }

        if (idiomsByStart.get(startChar).contains(idiom)) return;
        idiomsByStart.get(startChar).add(idiom);
    }

    /**
     * The starting idiom is drawn only from idioms that some idiom follows, so a round never
     * begins at a dead end.
     */
    private void startNewGame() {
        // 随机选择一个起始成语
        List<String> allIdioms = new ArrayList<>();
        for (List<String> list : idiomsByStart.values()) {
            for (String idiom : list) {
                // substring(3) is the last character of a four-character idiom, and containsKey is
                // enough because every key holds a non-empty list; for example 一心一意 qualifies
                // because 意 starts 意气风发.
                if (idiomsByStart.containsKey(idiom.substring(3))) allIdioms.add(idiom);
            }
        }

        if (!allIdioms.isEmpty()) {
            // Math.random() is in [0, 1), so the product truncated to int is an index from 0 to
            // size - 1; with 200 entries, 0.999 gives 199.
            currentIdiom = allIdioms.get((int) (Math.random() * allIdioms.size()));
            state = GameState.PLAYING;
            refreshView();
        } else {
            Toast.makeText(this, "成语库为空，无法开始游戏", Toast.LENGTH_SHORT).show();
            // The idiom and score views are not refreshed here, so whatever was shown before stays
            // on screen. With state ENDED, submit and hint are refused until a restart.
            state = GameState.ENDED;
        }
    }

    private void refreshOptions() {
        idiomOptions.removeAllViews();

        // Indexing from the end relies on refreshOptions running only through refreshView, after
        // currentIdiom holds a four-character idiom.
        String lastChar = currentIdiom.substring(currentIdiom.length() - 1);
        List<String> candidates = idiomsByStart.get(lastChar);

        // Reached after an answer that ends the round. removeAllViews above has already dropped
        // the old buttons, so only this gray message remains.
        if (candidates == null || candidates.isEmpty()) {
            TextView tv = new TextView(this);
            tv.setText("没有找到以\"" + lastChar + "\"开头的成语");
            tv.setTextColor(getResources().getColor(R.color.gray));
            tv.setTextSize(14);
            tv.setPadding(0, 8, 0, 8);
            idiomOptions.addView(tv);
            return;
        }

        // 最多显示5个可用的成语选项
        int count = Math.min(5, candidates.size());
        // Options are the first entries in load order, not a random pick: a character with seven
        // idioms always shows the same first five, while 人, with exactly five, shows all of them.
        for (int i = 0; i < count; i++) {
            String idiom = candidates.get(i);

            Button btn = new Button(this);
            btn.setText(idiom);
            btn.setTextColor(getResources().getColor(R.color.black));
            btn.setBackgroundColor(getResources().getColor(R.color.light_gray));
            btn.setPadding(16, 12, 16, 12);
            btn.setTextSize(16);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, 0, 8);
            btn.setLayoutParams(params);

            // The listener captures this iteration's idiom, and a tap goes through the same
            // validation and scoring as typed input.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitIdiom(idiom);
                }
            });

            idiomOptions.addView(btn);
        }
    }

    private void refreshView() {
        tvCurrentIdiom.setText(currentIdiom);
        tvScore.setText("得分: " + score);
        refreshOptions();
    }

    private void submitIdiom(String idiom) {
        // On rejection validateIdiom has already shown the reason, and the input box keeps its
        // text.
        if (validateIdiom(idiom)) {
            currentIdiom = idiom;
            score++;

            // 检查是否还能继续
            String nextChar = idiom.substring(idiom.length() - 1);
            // The chain continues from the new idiom's last character; accepting 心潮澎湃 ends the
            // round, since no idiom in loadIdioms starts with 湃. Nothing records idioms already
            // played, so an earlier idiom can be accepted again.
            List<String> nextCandidates = idiomsByStart.get(nextChar);

            if (nextCandidates == null || nextCandidates.isEmpty()) {
                // 游戏结束
                state = GameState.ENDED;
                Toast.makeText(this, "游戏结束！最终得分：" + score, Toast.LENGTH_LONG).show();
            }

            // Runs even when the round has just ended, so the accepted idiom and final score are
            // displayed and the options area shows the no-match message.
            refreshView();
            Toast.makeText(this, "正确！", Toast.LENGTH_SHORT).show();
            etIdiomInput.setText("");
        }
    }

    private boolean validateIdiom(String idiom) {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // state, length, chaining character, then library membership.
        if (state != GameState.PLAYING) {
            Toast.makeText(this, "游戏未开始", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 检查是否是四字成语
        if (idiom.length() != 4) {
            Toast.makeText(this, "请输入四字成语", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 检查首字尾字接龙
        String lastChar = currentIdiom.substring(currentIdiom.length() - 1);
        String firstChar = idiom.substring(0, 1);

        // With the current idiom 一心一意, 意气风发 passes this check, while 气象万千 fails here because 气
        // differs from 意, even though it is in the library.
        if (!firstChar.equals(lastChar)) {
            Toast.makeText(this, "成语首字必须与当前成语的尾字相同", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 检查是否在成语库中
        List<String> candidates = idiomsByStart.get(firstChar);
        // Membership is looked up only in the list for the first character, the same list the
        // options and hints come from, so a well-formed but unlisted idiom is rejected.
        if (candidates == null || !candidates.contains(idiom)) {
            Toast.makeText(this, "请输入有效的成语", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void showHint() {
        if (state != GameState.PLAYING) {
            Toast.makeText(this, "游戏未开始", Toast.LENGTH_SHORT).show();
            return;
        }

        String lastChar = currentIdiom.substring(currentIdiom.length() - 1);
        List<String> candidates = idiomsByStart.get(lastChar);

        // The hint is drawn from the whole candidate list, not just the up to five shown as
        // buttons, using the same index arithmetic as startNewGame.
        if (candidates != null && !candidates.isEmpty()) {
            int index = (int) (Math.random() * candidates.size());
            String hint = candidates.get(index);
            Toast.makeText(this, "提示：" + hint, Toast.LENGTH_LONG).show();
        } else {
            // Ends the round the same way submitIdiom does when no idiom continues the chain.
            Toast.makeText(this, "没有找到以" + lastChar + "开头的成语", Toast.LENGTH_SHORT).show();
            state = GameState.ENDED;
            Toast.makeText(this, "游戏结束！最终得分：" + score, Toast.LENGTH_LONG).show();
        }
    }

    private void restartGame() {
        // The score is zeroed before startNewGame because that method's refreshView prints it; in
        // the reverse order the old score would be shown. Apart from init, this is the only caller
        // of startNewGame and so the only way from ENDED back to PLAYING.
        score = 0;
        startNewGame();
        // Any input left over from the previous round is discarded.
        etIdiomInput.setText("");
        Toast.makeText(this, "游戏已重新开始", Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound to the top bar's back button in init; the View argument is not used.
     */
    private void closeActivity(View view) {
        finish();
    }
}
