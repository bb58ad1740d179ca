/*
 * Handles taps on a chapter row of BookDirectoryDialog once the throttle check accepts them. A
 * chapter with no child titles is reported through the adapter's onSubClick with an empty child
 * title. A chapter with child titles instead opens or closes its nested list, and the icon's
 * selected state follows the list's visibility.
 */
package tai.mengzhu.circle.address;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tai.mengzhu.circle.entity.BookDirectoryModel;
import tai.mengzhu.circle.util.click.ClickThrottle;

public final class ChildClickListener implements View.OnClickListener {
    final  View targetView;
    final long debounceMs;
     final BookDirectoryModel model;
     final BookDirectoryDialog.BookDirectoryAdapter adapter;
     final RecyclerView subRecycler;
     final ImageView icon;

    public ChildClickListener(View targetView, long debounceMs, BookDirectoryModel model,
                            BookDirectoryDialog.BookDirectoryAdapter adapter,
                            RecyclerView subRecycler, ImageView icon) {
        this.targetView = targetView;
        this.debounceMs = debounceMs;
        this.model = model;
        this.adapter = adapter;
        this.subRecycler = subRecycler;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // ignore clicks that follow the previous one within debounceMs
        if (now - ClickThrottle.getLastClickTime(targetView) > debounceMs || targetView instanceof Checkable) {
            ClickThrottle.setLastClickTime(targetView, now);

            if (model.getChildTileList() == null || model.getChildTileList().isEmpty()) {
                adapter.getOnSubClick().invoke(model, "");
            } else {
                if (subRecycler.getVisibility() == View.VISIBLE) {
                    subRecycler.setVisibility(View.GONE);
                    icon.setSelected(false);
                } else {
                    subRecycler.setVisibility(View.VISIBLE);
                    icon.setSelected(true);
                }
            }

        }
    }
}
