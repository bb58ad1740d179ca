/*
 * Opens with an ArticleModel passed as a Serializable under the "model" extra, puts its title in
 * the top bar and the title view, and sets its url field as the body text.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Shows one article. model.url holds the article text (asset text, or the content column for
 * search results), not a web address.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, ArticleModel model) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("model", model);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        // Without the extra the screen closes at once; the back button is wired before this check.
        if (model == null) {
            finish();
            return;
        }
        topbar.setTitle(model.title);
        ((TextView) findViewById(R.id.tv_title)).setText(model.title);
        ((TextView) findViewById(R.id.tv_content)).setText(model.url);
    }
}
