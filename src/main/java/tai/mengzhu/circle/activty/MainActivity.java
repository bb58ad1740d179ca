/*
 * Wires each feature entry to open a fixed activity with a plain intent, sends the trimmed search
 * text to SearchActivity, and fills the home list from ArticleModel.getData(), opening
 * ArticleDetailActivity for the tapped item. The context and mContext fields come from
 * BaseActivity, which sets them before init runs.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.HomeItemAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Home screen: one entry per feature, the search box and the home article list.
 */
public class MainActivity extends BaseActivity {
    private HomeItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.app_name));

        bindEntry(R.id.entry_caifu, CaiFuFengShuiActivity.class);
        bindEntry(R.id.entry_compass, CompassActivity.class);
        bindEntry(R.id.entry_rili, RiLiActivity.class);
        bindEntry(R.id.entry_jrcx, JrcxActivity.class);
        bindEntry(R.id.entry_paipan, AddPaiPanActivity.class);
        bindEntry(R.id.entry_book, BookActivity.class);
        bindEntry(R.id.entry_xingzuo, XingZuoYunShiActivity.class);
        bindEntry(R.id.entry_tarot, TarotCardsActivity.class);
        bindEntry(R.id.entry_dengmi, CaiDengMiActivity.class);
        bindEntry(R.id.entry_idiom, IdioGameActivity.class);
        bindEntry(R.id.entry_fortune, FortuneTestActivity.class);

        EditText etSearch = findViewById(R.id.et_search);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            String text = etSearch.getText().toString().trim();
            // A blank or whitespace-only query does nothing.
            if (!text.isEmpty()) {
                SearchActivity.start(context, text);
            }
        });

        RecyclerView rv = findViewById(R.id.rv_home);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeItemAdapter();
        rv.setAdapter(adapter);
        // The item passed on is read back from the adapter by the clicked position.
        adapter.setNewInstance(ArticleModel.getData());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                ArticleDetailActivity.start(context, adapter.getItem(position)));
    }

    private void bindEntry(int id, Class<?> target) {
        // Each tap builds a new intent with no extras, so the target screen starts with its own
        // defaults.
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, target)));
    }
}
