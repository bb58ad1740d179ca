/*
 * Adds grid spacing to a RecyclerView. After the leading headerCount items, each item's column
 * sets its left and right insets so that every column gives up the same total width, and each item
 * below the first row gets topSpacing above it. Both spacings are passed in dp and converted to
 * pixels once, at construction, through the app context.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.util.DimenUtil;

/**
 * Grid item spacing; the first headerCount items get no offsets.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int topSpacing;
    private final int spacing;
    private int headerCount;

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this(spanCount, topSpacing, spacing, 0);
    }

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing, int headerCount) {
        this.spanCount = spanCount;
        this.topSpacing = DimenUtil.dpToPx(App.getContext(),topSpacing);
        this.spacing = DimenUtil.dpToPx(App.getContext(),spacing);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                               @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets -1, which is below any non-negative headerCount, so
        // it also receives zero offsets.
        if (position < headerCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Renumbering from the first non-header item makes that item column 0.
        position = position - headerCount;
        int column = position % spanCount;

        // With spanCount 3 and spacing 30px, column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Each item then gives up 20px, the gaps between items
        // are 30px, and the outer edges get none.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // The first spanCount items after the headers form the top row and get no top inset.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
