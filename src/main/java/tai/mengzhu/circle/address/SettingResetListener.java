/*
 * Puts the reading settings back to their defaults when the reset button of BookSettingDialog is
 * tapped and passes the ClickThrottle check. It swaps in a fresh BookSetModel, notifies the
 * listener, matches the colour against the swatch list, moves each seek bar to its default,
 * refreshes the reset button and saves the result.
 */
package tai.mengzhu.circle.address;

import android.view.View;
import android.widget.Checkable;

import rxhttp.wrapper.utils.GsonUtil;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.entity.BookSetModel;
import tai.mengzhu.circle.util.SpHelper;
import tai.mengzhu.circle.util.click.ClickThrottle;
import tai.mengzhu.circle.view.TextThumbSeekBar;

public final  class SettingResetListener implements View.OnClickListener {
    final  View targetView;
    final long debounceMs;
     final BookSettingDialog dialog;
     final BookSettingDialog.ColorAdapter colorAdapter;
     final   SpHelper spHelper;

    public SettingResetListener(View targetView, long debounceMs, BookSettingDialog dialog, BookSettingDialog.ColorAdapter colorAdapter, SpHelper spHelper) {
        this.targetView = targetView;
        this.debounceMs = debounceMs;
        this.dialog = dialog;
        this.colorAdapter = colorAdapter;
        this.spHelper = spHelper;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // ignore clicks that follow the previous one within debounceMs
        if (now - ClickThrottle.getLastClickTime(targetView) > debounceMs || targetView instanceof Checkable) {
            ClickThrottle.setLastClickTime(targetView, now);

            // A new object rather than field-by-field resets, so the defaults come from
            // BookSetModel's constructor, the same source refreshResetButton compares against.
            dialog.setSettingModel( new BookSetModel());
            BookSettingDialog.SettingListener listener = dialog.getListener();
            if (listener != null) {
                // onReset runs before the colour check below, so it sees the default colour even
                // when no swatch equals it; the swatch that then replaces it is reported too.
                listener.onReset(dialog.getSettingModel());
            }
            int color = dialog.getSettingModel().getColor();
            // A default colour missing from the swatches falls back to getItemPosition(0) at position 0 and is
            // saved immediately.
            if (colorAdapter.getData().contains(color)) {
                colorAdapter.selectPosition(colorAdapter.getData().indexOf(color));
            } else {
                dialog.getSettingModel().setColor(colorAdapter.getItemPosition(0));
                if (listener != null) listener.onColorChanged(dialog.getSettingModel().getColor(), dialog.getSettingModel());
                colorAdapter.selectPosition(0);
                spHelper.put("book_read_setting", GsonUtil.toJson(dialog.getSettingModel()));
            }
            ((TextThumbSeekBar) dialog.findViewById(ViewIds.fontSizeBar)).setProgress(dialog.getSettingModel().getFontSize());
            ((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).setProgress(dialog.getSettingModel().getPadding());
            ((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).setText(((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).getProgress() != 0 ? ((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).getProgress() != 1 ? ((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).getProgress() != 2 ? String.valueOf(((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).getProgress()) : "大" : "中" : "小");
            ((TextThumbSeekBar) dialog.findViewById(ViewIds.paddingBar)).invalidate();
            ((TextThumbSeekBar) dialog.findViewById(ViewIds.lineSpaceBar)).setProgress(dialog.getSettingModel().getLineSpace());
            // Each setProgress above runs that bar's dialog listener only when the value actually
            // changes, and that listener reports and saves it. The explicit padding label covers a
            // bar already at its default. The button stays enabled only if the swatch fallback
            // changed the colour.
            dialog.refreshResetButton();
            // This final save also covers a reset where no bar moved and so no listener saved.
            spHelper.put("book_read_setting", GsonUtil.toJson(dialog.getSettingModel()));

        }
    }
}
