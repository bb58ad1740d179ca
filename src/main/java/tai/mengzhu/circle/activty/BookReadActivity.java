/*
 * Reads the book, chapter and optional sub-title from the intent, applies the saved reading
 * settings, then loads the chapter text from the server. The chapter list is fetched on the first
 * tap of the directory button and cached; choosing an entry in the dialog replaces directory and
 * subTitle and reloads. Each change reported by the setting dialog replaces settingModel and is
 * applied again at once. The Companion holds the option lists that settingModel indexes into, and
 * its launch method writes the extras that init reads.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.songfu.csyy.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.address.BookDirectoryDialog;
import tai.mengzhu.circle.address.BookSettingDialog;
import tai.mengzhu.circle.base.ActivityContext;
import tai.mengzhu.circle.entity.BookContentModel;
import tai.mengzhu.circle.entity.BookContentResp;
import tai.mengzhu.circle.entity.BookDirectoryModel;
import tai.mengzhu.circle.entity.BookDirectoryResp;
import tai.mengzhu.circle.entity.BookModel1;
import tai.mengzhu.circle.entity.BookSetModel;
import tai.mengzhu.circle.util.SpHelper;

/**
 * Shows one chapter of a book from the server. The directory dialog switches chapter; the
 * setting dialog changes font size, padding, line spacing and background colour.
 */
public class BookReadActivity extends BaseActivity {
    /**
     * Single instance giving static-style access to launch and to the option lists.
     */
    public static final Companion Companion = new Companion();

    private QMUITopBarLayout topbar;
    private ScrollView svContent;
    private TextView tvTitle;
    private TextView tvContent;

    private BookModel1 book;
    private BookDirectoryModel directory;
    private String subTitle;
    private List<BookDirectoryModel> directoryList;
    private BookSetModel settingModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_read;
    }

    @Override
    protected void init() {
        topbar = findViewById(R.id.topbar);
        svContent = findViewById(R.id.sv_content);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        book = (BookModel1) getIntent().getSerializableExtra("book");
        directory = (BookDirectoryModel) getIntent().getSerializableExtra("directory");
        subTitle = getIntent().getStringExtra("subTitle");
        // Book and chapter are required; subTitle may be missing and is defaulted below.
        if (book == null || directory == null) {
            finish();
            return;
        }
        // An empty string lets loadContent test isEmpty and still send childTitle without a null
        // value.
        if (subTitle == null) {
            subTitle = "";
        }
        topbar.setTitle(book.getBookName());

        // settings saved by BookSettingDialog
        String json = new SpHelper(this, "sp_name_constant").getString("book_read_setting", "");
        BookSetModel saved = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BookSetModel.class);
        settingModel = saved != null ? saved : new BookSetModel();
        // Settings are applied before the first load, so the text appears with the saved size,
        // spacing and colours.
        applySetting();

        findViewById(R.id.btn_directory).setOnClickListener(v -> openDirectory());
        findViewById(R.id.btn_setting).setOnClickListener(v -> openSetting());
        loadContent();
    }

    private void loadContent() {
        // For example, chapter "A" with sub-title "B" shows "A B"; with no sub-title it shows just
        // "A".
        tvTitle.setText(subTitle.isEmpty() ? directory.getTitle() : directory.getTitle() + " " + subTitle);
        showLoading("");
        RxHttpNoBodyParam request = RxHttp.get("api/baZi/getBookContent");
        request.add("bookId", book.getId());
        request.add("title", directory.getTitle());
        // childTitle is sent even when it is empty.
        request.add("childTitle", subTitle);
        // RxLife.toMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle.
        request.asClass(BookContentResp.class).to(RxLife.toMain(this))
                .subscribe(resp -> {
                    hideLoading();
                    // Success needs code 200 and a non-empty list; an empty list is treated as a
                    // failure and the server message is shown.
                    if (resp.getCode() == 200 && resp.getObj() != null && !resp.getObj().isEmpty()) {
                        showContent(resp.getObj());
                    } else {
                        showTip(topbar, "获取内容失败：" + resp.getMsg());
                    }
                }, error -> {
                    hideLoading();
                    showTip(topbar, "获取内容失败！");
                });
    }

    // each sentence followed by its translation
    private void showContent(List<BookContentModel> models) {
        // For example, entries ("S1","T1") and ("S2", empty) build "S1\nT1\n\nS2\n\n", which trim
        // reduces to "S1\nT1\n\nS2".
        StringBuilder text = new StringBuilder();
        for (BookContentModel model : models) {
            text.append(model.getSentence());
            if (!TextUtils.isEmpty(model.getTranslate())) {
                text.append("\n").append(model.getTranslate());
            }
            text.append("\n\n");
        }
        tvContent.setText(text.toString().trim());
        // A newly loaded chapter starts from the top.
        svContent.scrollTo(0, 0);
    }

    private void openDirectory() {
        // The list is fetched at most once per activity instance; a failed fetch leaves it null,
        // so the next tap tries again.
        if (directoryList != null) {
            showDirectoryDialog();
            return;
        }
        showLoading("");
        RxHttpNoBodyParam request = RxHttp.get("api/baZi/getBoosCatalogue");
        request.add("bookId", book.getId());
        request.add("appid", "YOUR_APP_ID");
        request.asClass(BookDirectoryResp.class).to(RxLife.toMain(this))
                .subscribe(resp -> {
                    hideLoading();
                    if (resp.getCode() == 200 && resp.getObj() != null && !resp.getObj().isEmpty()) {
                        directoryList = resp.getObj();
                        showDirectoryDialog();
                    } else {
                        showTip(topbar, "获取目录失败：" + resp.getMsg());
                    }
                }, error -> {
                    hideLoading();
                    showTip(topbar, "获取目录失败！");
                });
    }

    private void showDirectoryDialog() {
        // The callback receives the chosen chapter, its sub-title and the dialog; returning
        // Unit.INSTANCE satisfies the Kotlin function type.
        new BookDirectoryDialog(this, book.getBookName(), directoryList, directory, subTitle, (model, sub, dialog) -> {
            dialog.dismiss();
            directory = model;
            subTitle = sub;
            loadContent();
            return Unit.INSTANCE;
        }).show();
    }

    private void openSetting() {
        // Every listener method funnels into onSettingChanged and ignores its first argument,
        // because the model passed along carries all current values.
        new BookSettingDialog(this, settingModel, new BookSettingDialog.SettingListener() {
            @Override
            public void onColorChanged(int color, BookSetModel model) {
                onSettingChanged(model);
            }

            @Override
            public void onFontSizeChanged(int progress, BookSetModel model) {
                onSettingChanged(model);
            }

            @Override
            public void onLineSpaceChanged(int progress, BookSetModel model) {
                onSettingChanged(model);
            }

            @Override
            public void onPaddingChanged(int progress, BookSetModel model) {
                onSettingChanged(model);
            }

            @Override
            public void onReset(BookSetModel model) {
                onSettingChanged(model);
            }
        }).show();
    }

    private void onSettingChanged(BookSetModel model) {
        settingModel = model;
        applySetting();
    }

    private void applySetting() {
        List<Integer> fontSizes = Companion.getFontSizes();
        List<Integer> paddings = Companion.getPaddings();
        List<Float> lineSpaces = Companion.getLineSpaces();
        // Stored values are indexes into the Companion lists, clamped into range: font index 9
        // with six sizes becomes 5, giving 24sp, and -1 becomes 0, giving 14sp.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes.get(clamp(settingModel.getFontSize(), fontSizes.size())));
        // No extra spacing is added; the list value is used as the line-height multiplier.
        tvContent.setLineSpacing(0f, lineSpaces.get(clamp(settingModel.getLineSpace(), lineSpaces.size())));
        // The dp value is scaled to pixels, e.g. padding index 1 gives 16dp, which at density 2.0
        // becomes 32px on every side.
        int padding = Math.round(paddings.get(clamp(settingModel.getPadding(), paddings.size()))
                * getResources().getDisplayMetrics().density);
        svContent.setPadding(padding, padding, padding, padding);
        int color = settingModel.getColor();
        svContent.setBackgroundColor(color);
        // light text on a dark background
        int textColor = ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK;
        tvTitle.setTextColor(textColor);
        tvContent.setTextColor(textColor);
    }

    private static int clamp(int index, int size) {
        // min caps the index at size - 1, then max lifts anything negative to 0.
        return Math.max(0, Math.min(index, size - 1));
    }

    public static final class Companion {
        // font sizes in sp, paddings in dp, line-spacing multipliers; BookSetModel keeps indexes
        private final List<Integer> fontSizes = Arrays.asList(14, 16, 18, 20, 22, 24);
        private final List<Integer> paddings = Arrays.asList(8, 16, 24);
        private final List<Float> lineSpaces = Arrays.asList(1.0f, 1.2f, 1.4f, 1.6f, 1.8f);

        private Companion() {
        }

        /**
         * The last argument is kept as the "flag" extra; DirectoryActivity, the only caller,
         * passes false and nothing reads it.
         */
        public final void launch(ActivityContext activity, BookModel1 book, BookDirectoryModel directory, String subTitle, boolean flag) {
            // The keys match those read in init; "flag" is written but init never reads it.
            Intent intent = new Intent(activity, BookReadActivity.class);
            intent.putExtra("book", book);
            intent.putExtra("directory", directory);
            intent.putExtra("subTitle", subTitle);
            intent.putExtra("flag", flag);
            activity.startActivity(intent);
        }

        public final List<Integer> getFontSizes() {
            return fontSizes;
        }

        public final List<Integer> getPaddings() {
            return paddings;
        }

        public final List<Float> getLineSpaces() {
            return lineSpaces;
        }
    }
}
