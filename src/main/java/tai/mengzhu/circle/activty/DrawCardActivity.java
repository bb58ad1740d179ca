/*
 * Tarot drawing screen with two spreads chosen by the type2 extra: 0 shows one slot filled by a
 * random draw from a button, 1 shows three slots filled by tapping cards in a fan. init reads both
 * extras, plays an animated background, sets which views show and lays out 22 face-down cards in
 * an arc. In spread 1 the first, second and third distinct taps fill the past, present and future
 * slots. The interpret button then opens TarotInterpretationActivity with the drawn indices and
 * names. cardImages and cardNames share one index, so they must keep the same length and order.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.ad.BaseActivity;

public class DrawCardActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bg)
    QMUIRadiusImageView2 bg;
    @BindView(R.id.TimeFlow)
    ConstraintLayout TimeFlow;
    @BindView(R.id.singleCard)
    ImageView singleCard;
    @BindView(R.id.btnRandom)
    QMUIRadiusImageView2 btnRandom;
    @BindView(R.id.btnInterpret)
    QMUIRadiusImageView2 btnInterpret;
    @BindView(R.id.pastCard)
    ImageView pastCard;
    @BindView(R.id.presentCard)
    ImageView presentCard;
    @BindView(R.id.futureCard)
    ImageView futureCard;
    @BindView(R.id.cardFan)
    FrameLayout cardFan;

    /**
     * Passed on unchanged to the interpretation screen as type.
     */
    private int drawType = 0;
    private int spreadType = 0; // 0:单牌, 1:时流
    /**
     * Card faces for indices 0 to 21; index i matches cardNames[i].
     */
    private int[] cardImages = {
            R.mipmap.tarot_1,
            R.mipmap.tarot_2,
            R.mipmap.tarot_3,
            R.mipmap.tarot_4,
            R.mipmap.tarot_5,
            R.mipmap.tarot_6,
            R.mipmap.tarot_7,
            R.mipmap.tarot_8,
            R.mipmap.tarot_9,
            R.mipmap.tarot_10,
            R.mipmap.tarot_11,
            R.mipmap.tarot_12,
            R.mipmap.tarot_13,
            R.mipmap.tarot_14,
            R.mipmap.tarot_15,
            R.mipmap.tarot_16,
            R.mipmap.tarot_17,
            R.mipmap.tarot_18,
            R.mipmap.tarot_19,
            R.mipmap.tarot_20,
            R.mipmap.tarot_21,
            R.mipmap.tarot_22,
    };

    private final String[] cardNames = {
            "国王", "太阳", "审判", "节制", "高塔", "力量", "命运之轮", "战车", "倒吊人",
            "女祭司", "月亮", "死神", "愚人", "正义", "魔术师", "恋人", "女皇", "恶魔",
            "教皇", "隐士", "世界", "星星"
    };

    /**
     * Fan indices in tap order; entries 0, 1 and 2 are the past, present and future cards.
     */
    private List<Integer> selectedCards = new ArrayList<>();
    /**
     * Set by the third pick; every later tap on the fan is ignored.
     */
    private boolean drawComplete = false;

    /**
     * Stays -1 until a random draw; openInterpretation sends single-card extras only once it is
     * set.
     */
    private int randomCardIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_card;
    }

    @Override
    protected void init() {
        topBar.setTitle("幸运塔罗牌");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        // Both extras default to 0, so a missing extra gives the single-card spread.
        drawType = getIntent().getIntExtra("type", 0);
        spreadType = getIntent().getIntExtra("type2", 0);

        Glide.with(mContext).asGif().load(R.raw.tlp_bg).centerCrop().into(bg);
        // A type2 other than 0 or 1 leaves the visibility the layout declares.
        if (spreadType == 0) {
            TimeFlow.setVisibility(View.INVISIBLE);
            singleCard.setVisibility(View.VISIBLE);
        } else if (spreadType == 1) {
            TimeFlow.setVisibility(View.VISIBLE);
            singleCard.setVisibility(View.GONE);
            // Hidden in the three-card spread, where cards are picked by tapping the fan.
            btnRandom.setVisibility(View.GONE);
        }

        // The fan is built in both spreads, but cardClickListener only acts in spread 1.
        layoutCardFan();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.btnRandom, R.id.btnInterpret})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btnRandom:
                // Random draws only apply to the single-card spread.
                if (spreadType == 0) {
                    drawRandomCard();
                }
                break;
            case R.id.btnInterpret:
                openInterpretation();
                break;
        }
    }

    private void drawRandomCard() {
        // 随机抽取一张牌
        Random random = new Random();
        // nextInt(22) gives 0 to 21, each equally likely; hiding the button below leaves one draw
        // per visit.
        randomCardIndex = random.nextInt(cardImages.length);
        singleCard.setImageResource(cardImages[randomCardIndex]);

        btnRandom.setVisibility(View.GONE);
        btnInterpret.setVisibility(View.VISIBLE);

        Toast.makeText(this, "抽牌完成！", Toast.LENGTH_SHORT).show();
    }



    /**
     * Builds 22 face-down cards in an arc. With centerIndex 10.5, card 0 has offsetIndex -10.5:
     * arc lift 0, rotation -15.75 degrees, z 11.5. Card 10 has offset -0.5: lift (1 - 0.5/10.5) *
     * 35 = 33 px, rotation -0.75, z 21.5. So middle cards sit higher, straighter and in front.
     */
    private void layoutCardFan() {
        // Clears any earlier fan so a second call does not stack cards twice.
        cardFan.removeAllViews();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int cardWidth = getResources().getDimensionPixelSize(R.dimen.dp_70);
        int cardHeight = getResources().getDimensionPixelSize(R.dimen.dp_105);
        int centerX = screenWidth / 2;
        int halfCardWidth = cardWidth / 2;

        int yOffset = getResources().getDimensionPixelSize(R.dimen.dp_30);
        int cardCount = 22;
        for (int i = 0; i < cardCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.card_default);
            // The tag is both the fan position and the index into cardImages and cardNames.
            imageView.setTag(i);
            imageView.setOnClickListener(cardClickListener);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
            int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_10);
            int totalWidth = screenWidth - marginHorizontal * 2;
            // Spreads card centres evenly from the left margin (i = 0) to screenWidth minus the
            // margin (i = 21); multiplying before dividing keeps integer precision.
            int xPos = marginHorizontal + totalWidth * i / (cardCount - 1);
            float centerIndex = (cardCount - 1) / 2f;
            float offsetIndex = i - centerIndex;
            // 弧线上移补偿
            int yArcOffset = (int) ((1 - Math.abs(offsetIndex) / centerIndex) * 35.0F);
            params.leftMargin = xPos - halfCardWidth;
            // Subtracting the arc lift raises cards toward the middle; the outermost get no lift.
            params.topMargin = yOffset - yArcOffset;
            imageView.setLayoutParams(params);
            // 旋转角度
            float rotate = 1.5F * offsetIndex;
            imageView.setRotation(rotate);
            // 视觉层级错落
            imageView.setTranslationZ(cardCount - Math.abs(offsetIndex));
            cardFan.addView(imageView);
        }
    }

    private View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps act only in the three-card spread and only until three cards are picked.
            if (spreadType != 1) return; // 只有时流牌阵可以手动选牌
            if (drawComplete) return; // 已完成抽牌

            int cardIndex = (int) v.getTag();
            // Tapping a card already picked changes nothing.
            if (selectedCards.contains(cardIndex)) return; // 已选过

            selectedCards.add(cardIndex);

            // 根据选择顺序，设置相应位置的牌
            switch (selectedCards.size()) {
                case 1:
                    pastCard.setImageResource(cardImages[cardIndex]);
                    break;
                case 2:
                    presentCard.setImageResource(cardImages[cardIndex]);
                    break;
                case 3:
                    futureCard.setImageResource(cardImages[cardIndex]);
                    drawComplete = true;

                    btnInterpret.setVisibility(View.VISIBLE);
                    Toast.makeText(DrawCardActivity.this, "时流牌抽取完成！", Toast.LENGTH_SHORT).show();
                    break;
            }

            // 翻开选中的牌
            ImageView selectedCard = (ImageView) v;
            // The tapped fan card also turns face up.
            selectedCard.setImageResource(cardImages[cardIndex]);
        }
    };

    /**
     * When spread 0 has no draw yet, or spread 1 has fewer than three picks, only type and type2
     * are sent.
     */
    private void openInterpretation() {
        // 打开解读界面，传递抽取的牌信息
        Intent intent = new Intent(this, TarotInterpretationActivity.class);
        intent.putExtra("type", drawType);
        intent.putExtra("type2", spreadType);

        if (spreadType == 0 && randomCardIndex != -1) {
            intent.putExtra("cardId", randomCardIndex);
            intent.putExtra("cardName", cardNames[randomCardIndex]);
        } else if (spreadType == 1 && selectedCards.size() == 3) {
            int[] ids = new int[3];
            String[] names = new String[3];
            for (int i = 0; i < 3; i++) {
                ids[i] = selectedCards.get(i);
                names[i] = cardNames[selectedCards.get(i)];
            }
            intent.putExtra("cardIds", ids);
            intent.putExtra("cardNames", names);
        }

        startActivity(intent);
    }

    /**
     * spreadType is stored as "type2", so 1 selects the three-card spread.
     */
    public static void start(Context context, int type, int spreadType) {
        Intent intent = new Intent(context, DrawCardActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("type2", spreadType);
        context.startActivity(intent);
    }
}
