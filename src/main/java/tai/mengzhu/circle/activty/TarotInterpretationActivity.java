/*
 * Shows a tarot reading for either one card or a three-card past/present/future spread, chosen by
 * the "type2" extra, and stores each new reading as a TarotRecordModel. The two static starters
 * put in the same extra keys that init reads back, so the key names must match on both sides. init
 * fills the views, asks buildCardInterpretation or buildTimeFlowInterpretation for the text, then
 * calls saveRecord. saveRecord skips saving when a "recordId" other than -1 arrived, as it does
 * when TarotRecordActivity reopens a record. A card id indexes both tarotCards and
 * tarotCardImages.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.List;
import java.util.StringJoiner;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.TarotCardModel;
import tai.mengzhu.circle.entity.TarotRecordModel;
import tai.mengzhu.circle.util.DateUtils;

public class TarotInterpretationActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.singleCard)
    ImageView singleCard;
    @BindView(R.id.singleCardName)
    TextView singleCardName;
    @BindView(R.id.TimeFlow)
    ConstraintLayout timeFlowLayout;
    @BindView(R.id.pastCard)
    ImageView pastCard;
    @BindView(R.id.presentCard)
    ImageView presentCard;
    @BindView(R.id.futureCard)
    ImageView futureCard;
    @BindView(R.id.pastCardName)
    TextView pastCardName;
    @BindView(R.id.presentCardName)
    TextView presentCardName;
    @BindView(R.id.futureCardName)
    TextView futureCardName;
    @BindView(R.id.des)
    TextView des;

    /**
     * Card data looked up by card id; its positions must line up with tarotCardImages so the
     * picture and the text describe the same card.
     */
    private List<TarotCardModel> tarotCards = TarotCardModel.getAllTarotCards();
    /**
     * One image per card id, 22 entries: id 0 shows tarot_1 and id 21 shows tarot_22, so any id
     * outside 0 to 21 has no image here.
     */
    private int[] tarotCardImages = {
            R.mipmap.tarot_1, R.mipmap.tarot_2, R.mipmap.tarot_3,
            R.mipmap.tarot_4, R.mipmap.tarot_5, R.mipmap.tarot_6,
            R.mipmap.tarot_7, R.mipmap.tarot_8, R.mipmap.tarot_9,
            R.mipmap.tarot_10, R.mipmap.tarot_11, R.mipmap.tarot_12,
            R.mipmap.tarot_13, R.mipmap.tarot_14, R.mipmap.tarot_15,
            R.mipmap.tarot_16, R.mipmap.tarot_17, R.mipmap.tarot_18,
            R.mipmap.tarot_19, R.mipmap.tarot_20, R.mipmap.tarot_21,
            R.mipmap.tarot_22
    };

    /**
     * Opens the single-card reading. type selects the topic (0 career, 1 love, 2 wealth, as init
     * notes), and type2 must be 0 for init to read cardId and cardName. An id other than -1 passed
     * as "recordId" marks the reading as already saved.
     */
    public static void startSingleCardInterpretation(Context context, int type, int type2, int cardId, String cardName, int id) {
        Intent intent = new Intent(context, TarotInterpretationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("type2", type2);
        intent.putExtra("cardId", cardId);
        intent.putExtra("cardName", cardName);
        intent.putExtra("recordId", id);
        context.startActivity(intent);
    }

    /**
     * Opens the three-card reading. init fills the views only when type2 is 1 and both arrays hold
     * exactly three entries, ordered past, present, future.
     */
    public static void startTimeFlowInterpretation(Context context, int type, int type2, int[] cardIds, String[] cardNames, int id) {
        Intent intent = new Intent(context, TarotInterpretationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("type2", type2);
        intent.putExtra("cardIds", cardIds);
        intent.putExtra("cardNames", cardNames);
        intent.putExtra("recordId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot_interpretation;
    }

    /**
     * Flattens ids into the form stored in TarotRecordModel, e.g. {3, 0, 21} becomes "3-0-21";
     * TarotRecordActivity.parseCardIds turns it back into an array. An empty array gives an empty
     * string.
     */
    public String joinCardIds(int[] cardIds) {
        StringJoiner joiner = new StringJoiner("-");
        for (int id : cardIds) {
            joiner.add(String.valueOf(id));
        }
        return joiner.toString();
    }

    /**
     * Same "-" joining for names; a null element is added as the text "null". Names must not
     * contain "-" if splitCardNames is to return the same three entries.
     */
    public String joinCardNames(String[] cardNames) {
        StringJoiner joiner = new StringJoiner("-");
        for (String name : cardNames) {
            joiner.add(name);
        }
        return joiner.toString();
    }

    @Override
    protected void init() {
        // 设置返回按钮点击事件
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // 获取传递的参数
        Intent intent = getIntent();
        // Topic index used by both build methods; the default 0 also applies when the extra is
        // absent.
        int type = intent.getIntExtra("type", 0); // 0事业 1情感 2财运
        int type2 = intent.getIntExtra("type2", 0); // 0单张 1时流牌

        // type2 values other than 0 and 1 leave every view as laid out and save nothing.
        if (type2 == 0) {
            // 单张牌解读
            int cardId = intent.getIntExtra("cardId", -1);
            String cardName = intent.getStringExtra("cardName");

            // -1 is the sentinel for a missing cardId; when this guard fails, the views keep their
            // layout defaults.
            if (cardId != -1 && cardName != null) {
                topBar.setTitle(cardName);
                // The image lookup comes before buildCardInterpretation's range check, so cardId
                // must already be in 0 to 21 here.
                singleCard.setImageResource(tarotCardImages[cardId]);
                singleCardName.setText(cardName);
                singleCard.setVisibility(View.VISIBLE);
                singleCardName.setVisibility(View.VISIBLE);
                // INVISIBLE hides the three-card area but keeps its space in the layout, unlike
                // the GONE used for the single-card views in the other branch.
                timeFlowLayout.setVisibility(View.INVISIBLE);

                // 根据类型和牌ID显示解读内容
                String interpretation = buildCardInterpretation(type, cardId, cardName);
                des.setText(interpretation);
            }
            // Runs after the guard whatever its outcome. In this mode the id and name are stored,
            // and the array slots are passed null.
            saveRecord(type, type2, cardId, cardName, null, null);
        } else if (type2 == 1) {
            // 时流牌解读
            int[] cardIds = intent.getIntArrayExtra("cardIds");
            String[] cardNames = intent.getStringArrayExtra("cardNames");

            // Indexes 0, 1 and 2 are read below, so both arrays must have exactly three entries.
            if (cardIds != null && cardNames != null
                    && cardIds.length == 3 && cardNames.length == 3) {
                topBar.setTitle("时流牌解读");
                singleCard.setVisibility(View.GONE);
                singleCardName.setVisibility(View.GONE);
                timeFlowLayout.setVisibility(View.VISIBLE);

                pastCard.setImageResource(tarotCardImages[cardIds[0]]);
                presentCard.setImageResource(tarotCardImages[cardIds[1]]);
                futureCard.setImageResource(tarotCardImages[cardIds[2]]);
                pastCardName.setText(cardNames[0]);
                presentCardName.setText(cardNames[1]);
                futureCardName.setText(cardNames[2]);

                // 根据类型显示时流牌解读
                String interpretation = buildTimeFlowInterpretation(type, cardIds, cardNames);
                des.setText(interpretation);
            }
            // -1 and null fill the single-card slots, which saveRecord ignores when type2 is 1.
            saveRecord(type, type2, -1, null, cardIds, cardNames);
        }
    }

    /**
     * 构建单张牌解读内容
     */
    private String buildCardInterpretation(int type, int cardId, String cardName) {
        // An out-of-range id returns a not-found message instead of throwing from tarotCards.get.
        if (cardId < 0 || cardId >= tarotCards.size()) {
            return "未找到相关卡牌信息";
        }

        TarotCardModel card = tarotCards.get(cardId);

        // Each topic uses the card's matching interpretation pair: element 0 is the main text and
        // element 1 goes under the reversed-position heading, with the upright meaning between
        // them. For example, type 1 with card 0 reads getLoveInterpretation() of
        // tarotCards.get(0). Any other type returns a no-content message.
        switch (type) {
            case 0: // 事业
                return "【" + card.getName() + "】在事业方面的解读：\n\n"
                        + card.getCareerInterpretation()[0]
                        + "\n\n正位含义：" + card.getUprightMeaning()
                        + "\n\n逆位提醒：" + card.getCareerInterpretation()[1];
            case 1: // 情感
                return "【" + card.getName() + "】在情感方面的解读：\n\n"
                        + card.getLoveInterpretation()[0]
                        + "\n\n正位含义：" + card.getUprightMeaning()
                        + "\n\n逆位提醒：" + card.getLoveInterpretation()[1];
            case 2: // 财运
                return "【" + card.getName() + "】在财富方面的解读：\n\n"
                        + card.getWealthInterpretation()[0]
                        + "\n\n正位含义：" + card.getUprightMeaning()
                        + "\n\n逆位提醒：" + card.getWealthInterpretation()[1];
            default:
                return "暂无解读内容";
        }
    }

    /**
     * 构建时流牌解读内容
     */
    private String buildTimeFlowInterpretation(int type, int[] cardIds, String[] cardNames) {
        // Only the array length is checked; each id must still be a valid index into tarotCards.
        // cardNames is not read: the headings take their names from the card models.
        if (cardIds == null || cardIds.length != 3) {
            return "未找到相关卡牌信息";
        }

        TarotCardModel past = tarotCards.get(cardIds[0]);
        TarotCardModel present = tarotCards.get(cardIds[1]);
        TarotCardModel future = tarotCards.get(cardIds[2]);

        // The three topics differ only in the heading. Each card adds the text for its own slot:
        // the past card getTimeFlowPast, the present card getTimeFlowPresent and the future card
        // getTimeFlowFuture.
        switch (type) {
            case 0: // 事业
                return "事业时流牌解读：\n\n"
                        + "过去【" + past.getName() + "】：" + past.getTimeFlowPast() + "\n\n"
                        + "现在【" + present.getName() + "】：" + present.getTimeFlowPresent() + "\n\n"
                        + "未来【" + future.getName() + "】：" + future.getTimeFlowFuture();
            case 1: // 情感
                return "情感时流牌解读：\n\n"
                        + "过去【" + past.getName() + "】：" + past.getTimeFlowPast() + "\n\n"
                        + "现在【" + present.getName() + "】：" + present.getTimeFlowPresent() + "\n\n"
                        + "未来【" + future.getName() + "】：" + future.getTimeFlowFuture();
            case 2: // 财运
                return "财富时流牌解读：\n\n"
                        + "过去【" + past.getName() + "】：" + past.getTimeFlowPast() + "\n\n"
                        + "现在【" + present.getName() + "】：" + present.getTimeFlowPresent() + "\n\n"
                        + "未来【" + future.getName() + "】：" + future.getTimeFlowFuture();
            default:
                return "暂无解读内容";
        }
    }

    // 仅在不是从历史记录打开时保存记录
    private void saveRecord(int type, int type2, int cardId, String cardName, int[] cardIds, String[] cardNames) {
        // -1 means no stored record was given, so this is a new reading. Any other value, such as
        // the record id passed by TarotRecordActivity, skips saving so that reopening a reading
        // adds no second row.
        int recordId = getIntent().getIntExtra("recordId", -1);
        if (recordId == -1) {
            TarotRecordModel model = new TarotRecordModel();
            model.setType(type);
            model.setType2(type2);
            // Single readings fill cardId and cardName; every other type2 stores the joined
            // strings, and init only calls this with 0 or 1.
            if (type2 == 0) {
                model.setCardId(cardId);
                model.setCardName(cardName);
            } else {
                model.setCardIds(joinCardIds(cardIds));
                model.setCardNames(joinCardNames(cardNames));
            }
            // The stored time comes from DateUtils when this screen saves the record.
            model.setRecordTime(DateUtils.getCurrentTime());
            model.save();
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
