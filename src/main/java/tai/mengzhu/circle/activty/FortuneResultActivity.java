/*
 * Shows the result of the fortune test, which arrives as the Intent extras "name" and "result"
 * built by start(). The screen also lets the user restart the test or share the text through the
 * system chooser. init sets the bound top bar, then initViews finds the other views by id, and
 * only then does showResult fill the text. showResult and shareResult each read the extras again
 * from getIntent() rather than storing them.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class FortuneResultActivity extends BaseActivity {

    /**
     * This field is assigned by FortuneResultActivity_ViewBinding, not by initViews, and init uses
     * it before anything else.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private TextView resultText;
    private Button restartButton;
    private Button shareButton;

    /**
     * Either value may be null; showResult and shareResult handle a missing name, and skip their
     * work when the result is missing.
     */
    public static void start(Context context, String name, String result) {
        Intent intent = new Intent(context, FortuneResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        resultText = findViewById(R.id.tv_result);
        restartButton = findViewById(R.id.btn_restart);
        shareButton = findViewById(R.id.btn_share);

        // 设置重新测试按钮点击事件
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartTest();
            }
        });

        // 设置分享按钮点击事件
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResult();
            }
        });
    }

    /**
     * 重新开始测试
     */
    private void restartTest() {
        // This opens a fresh test screen and closes this one, so pressing back from the new test
        // does not land on the old result.
        Intent intent = new Intent(this, FortuneTestActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 分享测试结果
     */
    private void shareResult() {
        String name = getIntent().getStringExtra("name");
        String result = getIntent().getStringExtra("result");

        // With no result the share button does nothing and gives no feedback.
        if (result != null) {
            // When name is null the text falls back to generic "my result" wording, still followed
            // by the invitation line.
            String shareText = (name != null ?
                    name + "的财运测试结果：" + result :
                    "我的财运测试结果：" + result) + "\n快来测测你的财运吧！";

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "分享测试结果"));
        }
    }

    /**
     * 显示测试结果
     */
    private void showResult() {
        String name = getIntent().getStringExtra("name");
        String result = getIntent().getStringExtra("result");

        // If result is null neither branch runs, and the text view keeps whatever its layout set.
        if (name != null && result != null) {
            resultText.setText(name + "，您的财运测试结果：\n\n" + result);
        } else if (result != null) {
            resultText.setText("您的财运测试结果：\n\n" + result);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fortune_result;
    }

    @Override
    protected void init() {
        topbar.setTitle("测试结果");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // initViews must run before showResult, because showResult writes to resultText, which
        // stays null until initViews assigns it.
        initViews();
        showResult();
    }
}
