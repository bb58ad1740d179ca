/*
 * Shows a fixed list of articles in a vertical list under a titled top bar, and opens the detail
 * screen for the tapped article. init sets the title and a back button that finishes the screen,
 * then initList attaches the adapter, fills it from ArticleModel.getData1 and wires each row tap
 * to ArticleDetailActivity.start.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.CaifuAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class CaiFuFengShuiActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initList; the item click listener reads the tapped row's model back from it.
     */
    private CaifuAdapter articleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caifu_fengshui;
    }

    @Override
    protected void init() {
        topbar.setTitle("财富与风水");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        initList();
    }

    private void onBackClicked(View view) {
        finish();
    }
    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        articleAdapter = new CaifuAdapter();
        rv.setAdapter(articleAdapter);

        List<ArticleModel> models = ArticleModel.getData1();
        // setNewInstance replaces whatever the adapter held with this list.
        articleAdapter.setNewInstance(models);

        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is the tapped row, so getItem returns the model shown in that row.
            ArticleModel model = articleAdapter.getItem(position);
            ArticleDetailActivity.start(mContext, model);
        });
    }
}
