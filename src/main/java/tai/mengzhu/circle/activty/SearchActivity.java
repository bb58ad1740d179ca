/*
 * Shows the local articles matching a search string. start passes the query as the "tv" extra, and
 * init reads it back. loadResults fills a RecyclerView adapter from LocalDatabase.searchArticles,
 * and tapping a row opens ArticleDetailActivity for that item.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.SearchAdapter;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.LocalDatabase;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private SearchAdapter adapter;
    /**
     * The query travels under the key "tv", which init reads back with getStringExtra.
     */
    public static void start(Context context, String query) {

        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("tv", query);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        topbar.setTitle("搜索结果");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // loadResults is what creates the adapter, so setEmptyView has to come after it.
        loadResults(getIntent().getStringExtra("tv"));
        adapter.setEmptyView(R.layout.empty_ui);
    }
    private void loadResults(String query) {
        // The layout manager, adapter and results are all set up here, before the click listener
        // is attached.
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchAdapter();
        rv.setAdapter(adapter);

        // 获取搜索结果
        List<ArticleModel> searchResults = LocalDatabase.searchArticles(query);
        adapter.setNewInstance(searchResults);

        // 设置点击事件，跳转到详情页
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter field is used rather than the listener's parameter, so the
                // item comes back typed as ArticleModel.
                ArticleModel item = SearchActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(SearchActivity.this.context, item);
            }
        });
    }
    private void onBackClick(View v) {
        finish();
    }
}
