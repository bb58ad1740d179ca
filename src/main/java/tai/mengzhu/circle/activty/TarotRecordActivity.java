/*
 * Lists every saved TarotRecordModel and reopens a tapped one in TarotInterpretationActivity. init
 * loads all rows with LitePal and hands them to TarotRecordAdapter. On a click, parseCardIds and
 * splitCardNames turn the stored "-"-joined strings back into arrays before the three-card screen
 * starts. The record id is passed along so the reopened reading is not saved again.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.TarotRecordAdapter;
import tai.mengzhu.circle.entity.TarotRecordModel;

public class TarotRecordActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot_record;
    }

    /**
     * Turns the joined ids back into an array: "3-0-21" gives {3, 0, 21}. Null or empty input, or
     * any part that is not an integer (for example "3--21", whose middle part is empty), gives an
     * empty array, which the interpretation screen's length check then rejects.
     */
    public int[] parseCardIds(String cardIds) {
        if (cardIds == null || cardIds.isEmpty()) {
            return new int[0];
        }
        try {
            String[] parts = cardIds.split("-");
            int[] result = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                result[i] = Integer.parseInt(parts[i]);
            }
            return result;
        } catch (NumberFormatException e) {
            return new int[0];
        }
    }

    /**
     * Splits on every "-"; null or empty input gives an empty array.
     */
    public String[] splitCardNames(String cardNames) {
        if (cardNames == null || cardNames.isEmpty()) {
            return new String[0];
        }
        return cardNames.split("-");
    }

    @Override
    protected void init() {
        topBar.setTitle("塔罗牌记录");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The list is read once here and is not reloaded by this class.
        List<TarotRecordModel> list = LitePal.findAll(TarotRecordModel.class);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        TarotRecordAdapter adapter = new TarotRecordAdapter(R.layout.item_tarot_record, list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onRecordClick(adapter, baseAdapter, view, position));
        // The adapter shows this layout when the list holds no records.
        adapter.setEmptyView(R.layout.empty_ui);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(TarotRecordAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        // 获取点击的记录数据
        TarotRecordModel record = adapter.getItem(position);

        // 根据record数据跳转到对应的解读页面
        if (record.getType2() == 0) { // 单张牌
            TarotInterpretationActivity.startSingleCardInterpretation(
                    context,
                    record.getType(),
                    record.getType2(),
                    record.getCardId(),
                    record.getCardName(),
                    record.getId()
            );
        } else if (record.getType2() == 1) { // 时流牌
            TarotInterpretationActivity.startTimeFlowInterpretation(
                    context,
                    record.getType(),
                    record.getType2(),
                    parseCardIds(record.getCardIds()),
                    splitCardNames(record.getCardNames()),
                    record.getId()
            );
        }
    }
}
