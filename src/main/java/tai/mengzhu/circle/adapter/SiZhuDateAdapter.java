/*
 * Lists SiZhuDateModel entries in item_si_zhu_date, each as an underlined line reading "公历："
 * followed by the model's formatted date. Selection is tracked by SelectableAdapter but does not
 * change how a row is drawn.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import org.jetbrains.annotations.NotNull;

import tai.mengzhu.circle.entity.SiZhuDateModel;

public final class SiZhuDateAdapter extends SelectableAdapter<SiZhuDateModel, BaseViewHolder> {

    public SiZhuDateAdapter() {
        super(R.layout.item_si_zhu_date);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull SiZhuDateModel item) {
        final TextView tvDate = holder.getView(R.id.tvDate);
        // OR-ing the flags keeps the paint flags the TextView already has, and setting them again
        // on a recycled row changes nothing.
        tvDate.setPaintFlags(tvDate.getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);

        holder.setText(R.id.tvDate, "公历：" + item.getFormatDate());
    }


}
