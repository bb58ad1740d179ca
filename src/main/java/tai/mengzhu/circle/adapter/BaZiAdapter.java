/*
 * Binds plain strings into item_si_zhu_ba_zi rows, each string shown in tvItem, and inherits its
 * selected-position tracking from SelectableAdapter.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import org.jetbrains.annotations.NotNull;

public final class BaZiAdapter extends SelectableAdapter<String, BaseViewHolder> {


    public BaZiAdapter() {
        super(R.layout.item_si_zhu_ba_zi);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull String item) {

        holder.setText(R.id.tvItem, item);

    }


}
