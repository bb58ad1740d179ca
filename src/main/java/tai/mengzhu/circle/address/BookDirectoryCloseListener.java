/*
 * Dismisses a BookDirectoryDialog from its close button. The time of the last accepted click is
 * read and written through ClickThrottle for the target view, so a second tap within debounceMs
 * does nothing.
 */
package tai.mengzhu.circle.address;

import android.view.View;
import android.widget.Checkable;

import tai.mengzhu.circle.util.click.ClickThrottle;

public final  class BookDirectoryCloseListener implements View.OnClickListener {
    final  View targetView;
    final long debounceMs;
     final BookDirectoryDialog dialog;

    public BookDirectoryCloseListener(View targetView, long debounceMs, BookDirectoryDialog dialog) {
        this.targetView = targetView;
        this.debounceMs = debounceMs;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // ignore clicks that follow the previous one within debounceMs
        if (now - ClickThrottle.getLastClickTime(targetView) > debounceMs || targetView instanceof Checkable) {
            // Recorded before dismissing, so a quick repeat tap is filtered out.
            ClickThrottle.setLastClickTime(targetView, now);

            dialog.dismiss();

        }
    }
}
