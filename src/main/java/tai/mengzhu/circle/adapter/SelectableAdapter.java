package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Defaults to 0, so the first row counts as selected until a subclass or selectPosition
     * changes it.
     */
    protected int selectedPosition;
    public SelectableAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns false if position is already selected or lies past the last item. Otherwise both the old
     * and the new row are redrawn.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(selectedPosition);
        return true;
    }

    public T getSelectedItem() {
        // Returns null when the selected index falls outside the data list.
        if (selectedPosition >= 0 && selectedPosition < getDefItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


}
