/*
 * Shows the reading-settings panel and keeps one BookSetModel in step with its controls: a
 * five-swatch background-colour grid and seek bars for font size, padding and line spacing. Every
 * change writes into settingModel, tells the SettingListener, re-evaluates the reset button and
 * saves GsonUtil.toJson(settingModel) via SpHelper under book_read_setting. initView first clamps stored
 * values to what the controls can show, and saves again whenever it changes one. Seek bar maximums
 * come from list sizes in BookReadActivity.Companion, so progress runs from 0 to that size minus
 * one.
 */
package tai.mengzhu.circle.address;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.songfu.csyy.R;

import kotlin.jvm.internal.Intrinsics;

import rxhttp.wrapper.utils.GsonUtil;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.activty.BookReadActivity;
import tai.mengzhu.circle.adapter.SelectableAdapter;
import tai.mengzhu.circle.base.BaseDialog2;
import tai.mengzhu.circle.decoration.GridSpacingDecoration;
import tai.mengzhu.circle.entity.BookSetModel;
import tai.mengzhu.circle.util.SpHelper;
import tai.mengzhu.circle.view.TextThumbSeekBar;

public final class BookSettingDialog extends BaseDialog2 {
    /**
     * Not final, because the reset listener swaps in a fresh BookSetModel through setSettingModel.
     * The seek bar listeners read it through getSettingModel, so they see the replacement.
     */
    private BookSetModel settingModel;
    
    /**
     * Each callback receives the same model object that the dialog keeps changing, not a copy made
     * here.
     */
    private final SettingListener listener;

    public BookSettingDialog(Context context, BookSetModel settingModel, SettingListener settingListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(settingModel, "settingModel");
        Intrinsics.checkNotNullParameter(settingListener, "mListener");
        this.settingModel = settingModel;
        this.listener = settingListener;
    }

    // the reset button is enabled only while the settings differ from the defaults
    protected void refreshResetButton() {
        // Defaults come from a freshly built BookSetModel. The button is disabled only when
        // colour, line space, padding and font size all equal those defaults, so changing just the
        // font size enables it.
        QMUIAlphaTextView resetButton = (QMUIAlphaTextView) findViewById(ViewIds.resetButton);
        BookSetModel current = this.settingModel;
        BookSetModel defaults = new BookSetModel();
        boolean enabled = true;
        if (current.getColor() == defaults.getColor() &&
                current.getLineSpace() == defaults.getLineSpace() &&
                current.getPadding() == defaults.getPadding() &&
                current.getFontSize() == defaults.getFontSize()) {
            enabled = false;
        }

        resetButton.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_book_setting;
    }

    @Override
    protected void initView() {
        // One SpHelper on the sp_name_constant store is shared by every handler below and by the
        // reset listener, so all saves go to the same key.
        SpHelper spHelper = new SpHelper(getContext(), "sp_name_constant");
        View closeButton = (QMUIAlphaImageButton) findViewById(ViewIds.closeButton);

        closeButton.setOnClickListener(new SettingCloseListener(closeButton, 400L, this));
        // Five columns in a vertical grid, matching the five swatches supplied
        // below.
        ColorAdapter colorAdapter = new ColorAdapter();
        ((RecyclerView) findViewById(ViewIds.colorList)).setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        ((RecyclerView) findViewById(ViewIds.colorList)).addItemDecoration(new GridSpacingDecoration(5, 0, 32));

        ((RecyclerView) findViewById(ViewIds.colorList)).setAdapter(colorAdapter);

        // Nothing changes unless selectPosition(position) returns true. Then getItem(position) is
        // stored in the model, reported, checked against the defaults and saved.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (colorAdapter.selectPosition(position)) {
                settingModel.setColor(((Number) colorAdapter.getItem(position)).intValue());
                BookSettingDialog.SettingListener listener = this.listener;
                if (listener != null) {
                    listener.onColorChanged(((Number) colorAdapter.getItem(position)).intValue(), settingModel);
                }
                refreshResetButton();
                spHelper.put("book_read_setting", GsonUtil.toJson(settingModel));
            }
        });
        // Swatch values are resolved from colour resources at run time, so a stored colour matches
        // only if it equals one of these ints.
        colorAdapter.setNewInstance(kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), R.color.color_DCC398),
                ContextCompat.getColor(getContext(), R.color.color_D1E4CD),
                ContextCompat.getColor(getContext(), R.color.color_D8ECEF),
                ContextCompat.getColor(getContext(), R.color.color_262626)}));
        int color = settingModel.getColor();

        // The int is boxed for contains and indexOf, which compare Integer values with equals. A
        // stored colour that equals no swatch is replaced by getItemPosition(0), position 0 is selected, and the
        // corrected model is saved at once.
        if (colorAdapter.getData().contains(color)) {
            colorAdapter.selectPosition(colorAdapter.getData().indexOf(color));
        } else {
            settingModel.setColor(colorAdapter.getItemPosition(0));
            colorAdapter.selectPosition(0);
            spHelper.put("book_read_setting", GsonUtil.toJson(settingModel));
        }
        ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).setMax(BookReadActivity.Companion.getFontSizes().size() - 1);
        // Clamp before setProgress. With six font sizes the max is 5, so a stored 7 becomes 5 and
        // is saved. This listener is attached after setProgress, so the restored value does not
        // trigger it, and the label is set here.
        if (settingModel.getFontSize() > ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).getMax()) {
            settingModel.setFontSize(BookReadActivity.Companion.getFontSizes().size() - 1);
            spHelper.put("book_read_setting", GsonUtil.toJson(settingModel));
        }
        ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).setProgress(settingModel.getFontSize());
        ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).setText(String.valueOf(settingModel.getFontSize() + 1));
        ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            // The label shows progress plus one, so index 0 reads as 1. The model stores the
            // index, which is then reported, compared with the defaults and saved.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((TextThumbSeekBar) findViewById(ViewIds.fontSizeBar)).setText(String.valueOf(progress + 1));
                getSettingModel().setFontSize(progress);
                SettingListener listener = getListener();
                if (listener != null) {
                    listener.onFontSizeChanged(progress, getSettingModel());
                }
                refreshResetButton();
                spHelper.put("book_read_setting", GsonUtil.toJson(getSettingModel()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).setMax(BookReadActivity.Companion.getPaddings().size() - 1);
        // Padding is clamped to the bar's max. Unlike font size, the padding listener is attached
        // before setProgress, so restoring a non-zero value runs it once, and it reports and saves
        // that value. The setText after setProgress still labels a bar left at 0, where no change
        // fires.
        if (settingModel.getPadding() > ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getMax()) {
            settingModel.setPadding(((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getMax());
            spHelper.put("book_read_setting", GsonUtil.toJson(settingModel));
        }

        ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress 0, 1 and 2 get the fixed labels 小, 中 and 大; any higher index shows index
            // plus one.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).setText(progress != 0 ? progress != 1 ? progress != 2 ? String.valueOf(progress + 1) : "大" : "中" : "小");
                getSettingModel().setPadding(progress);
                SettingListener listener = getListener();
                if (listener != null) {
                    listener.onPaddingChanged(progress, getSettingModel());
                }
                refreshResetButton();
                spHelper.put("book_read_setting", GsonUtil.toJson(getSettingModel()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).setProgress(settingModel.getPadding());
        ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).setText(((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getProgress() != 0 ? ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getProgress() != 1 ? ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getProgress() != 2 ? String.valueOf(((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).getProgress()) : "大" : "中" : "小");
        ((TextThumbSeekBar) findViewById(ViewIds.paddingBar)).invalidate();
        ((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).setMax(BookReadActivity.Companion.getLineSpaces().size() - 1);
        // Clamped like padding. This listener is also attached before setProgress, so a restored
        // non-zero value is reported and saved once.
        if (settingModel.getLineSpace() > ((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).getMax()) {
            settingModel.setLineSpace(((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).getMax());
            spHelper.put("book_read_setting", GsonUtil.toJson(settingModel));
        }
        ((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).setText(String.valueOf(progress + 1));
                getSettingModel().setLineSpace(progress);
                SettingListener listener = getListener();
                if (listener != null) {
                    listener.onLineSpaceChanged(progress, getSettingModel());
                }
                refreshResetButton();
                spHelper.put("book_read_setting", GsonUtil.toJson(getSettingModel()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((TextThumbSeekBar) findViewById(ViewIds.lineSpaceBar)).setProgress(settingModel.getLineSpace());
        // Wired last, when every control holds its restored value, so refreshResetButton then
        // gives the button its initial enabled state.
        View resetButton = (QMUIAlphaTextView) findViewById(ViewIds.resetButton);
        resetButton.setOnClickListener(new SettingResetListener(resetButton, 400L, this, colorAdapter, spHelper));
        refreshResetButton();
    }

    /**
     * Tapping outside or pressing back closes the dialog.
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    public final SettingListener getListener() {
        return this.listener;
    }

    public final BookSetModel getSettingModel() {
        return this.settingModel;
    }

    /**
     * Only swaps the reference. SettingResetListener then moves the controls and saves the new
     * model.
     */
    public final void setSettingModel(BookSetModel bookSetModel) {
        Intrinsics.checkNotNullParameter(bookSetModel, "<set-?>");
        this.settingModel = bookSetModel;
    }

    /**
     * Progress values are indices starting at 0. onReset receives the fresh default model before
     * any control is moved.
     */
    public interface SettingListener {
        void onColorChanged(int color, BookSetModel model);

        void onFontSizeChanged(int progress, BookSetModel model);

        void onLineSpaceChanged(int progress, BookSetModel model);

        void onPaddingChanged(int progress, BookSetModel model);

        void onReset(BookSetModel model);
    }

    /**
     * Raw SelectableAdapter: items arrive as Objects, and convert unboxes each one as a Number into an
     * int colour.
     */
    public static final class ColorAdapter extends SelectableAdapter {

        /**
         * Paints the swatch, then shows the ring iv_sel for the selected position and hides it for
         * the others, except for white, which is handled separately.
         */
        protected void convertColor(BaseViewHolder holder, int color) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ImageView swatch = (QMUIRadiusImageView2) holder.getView(R.id.iv_color);
            QMUIRadiusImageView selectionRing = (QMUIRadiusImageView) holder.getView(R.id.iv_sel);
            swatch.setBackgroundColor(color);
            int borderColor;
            // the white swatch always shows its ring so it stays visible; only the ring colour marks selection
            if (color == ContextCompat.getColor(getContext(), R.color.white)) {
                int selectedPos = this.selectedPosition;
                int itemPosition = getItemPosition(color);
                holder.setVisible(R.id.iv_sel, true);
                borderColor = ContextCompat.getColor(getContext(), (selectedPos == itemPosition) ? R.color.colorPrimary : R.color.black);
                selectionRing.setBorderColor(borderColor);
            } else if (this.selectedPosition == getItemPosition(color)) {
                holder.setVisible(R.id.iv_sel, true);
            } else {
                holder.setGone(R.id.iv_sel, true);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            convertColor(holder, ((Number)item).intValue());
        }

        public ColorAdapter() {
            super(R.layout.item_color_set);
        }
    }


}
