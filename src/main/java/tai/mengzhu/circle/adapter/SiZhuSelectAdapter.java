/*
 * Shows SiZhuSelectModel rows, each with a title and two cells holding the tianGan and diZhi
 * values. Focus is a pair of states: the inherited selectedPosition picks the row (starting at 0),
 * and tianGanSelected picks which of its two cells is focused. convert gives each cell one of
 * three looks: the focused cell gets a red frame with primary-colored text; otherwise a cell whose
 * model flag is set is filled red with white text; otherwise it is gray with black444 text.
 * setTianGanSelected moves focus between the two cells of the focused row, while selectPosition
 * moves it to another row.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import org.jetbrains.annotations.NotNull;

import tai.mengzhu.circle.entity.SiZhuSelectModel;

public final class SiZhuSelectAdapter extends SelectableAdapter<SiZhuSelectModel, BaseViewHolder> {

    /**
     * Which cell of the selected row has focus: true for tvTianGan, false for tvDiZhi; rows other
     * than the selected one ignore it.
     */
    private boolean tianGanSelected;

    public SiZhuSelectAdapter() {
        super(R.layout.item_si_zhu);
        // Starts with row 0's tianGan cell focused, so the first bind already shows a focus frame.
        this.selectedPosition = 0;
        this.tianGanSelected = true;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull final SiZhuSelectModel item) {

        holder.setText(R.id.tvTitle, item.getTitle());

        final TextView tvTianGan = holder.getView(R.id.tvTianGan);
        final TextView tvDiZhi = holder.getView(R.id.tvDiZhi);
        tvTianGan.setText(item.getTianGanValue());
        tvDiZhi.setText(item.getDiZhiValue());

        // In the selected row exactly one cell is marked selected, and in every other row both are
        // cleared, which also resets recycled holders.
        tvTianGan.setSelected(selectedPosition == holder.getAdapterPosition() && tianGanSelected);
        tvDiZhi.setSelected(selectedPosition == holder.getAdapterPosition() && !tianGanSelected);

        // Both colors default to black444 and change only for the focused or model-selected
        // states, so the gray background keeps the default.
        int tianGanTxtColorId, diZhiTxtColorId;
        tianGanTxtColorId = R.color.black444;
        diZhiTxtColorId = R.color.black444;

        if (selectedPosition == holder.getAdapterPosition() && tianGanSelected) {
            tianGanTxtColorId = R.color.colorPrimary;
            org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvTianGan, R.drawable.shape_red_frame_solid8);
        } else {
            // Outside the focus, the model's own flag decides between filled red with white text
            // and gray.
            if (item.isTianGanSelect()) {
                tianGanTxtColorId = R.color.white;
                org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvTianGan, R.drawable.shape_red_solid8);
            } else {
                org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvTianGan, R.drawable.shape_gray_solid8);
            }
        }
        org.jetbrains.anko.Sdk27PropertiesKt.setTextColor(tvTianGan, ContextCompat.getColor(getContext(), tianGanTxtColorId));

        // Mirrors the tianGan branch with the flag negated, so the focus frame lands on diZhi only
        // when tianGanSelected is false.
        if (selectedPosition == holder.getAdapterPosition() && !tianGanSelected) {
            diZhiTxtColorId = R.color.colorPrimary;
            org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvDiZhi, R.drawable.shape_red_frame_solid8);
        } else {
            if (item.isDiZhiSelect()) {
                diZhiTxtColorId = R.color.white;
                org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvDiZhi, R.drawable.shape_red_solid8);
            } else {
                org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(tvDiZhi, R.drawable.shape_gray_solid8);
            }
        }
        org.jetbrains.anko.Sdk27PropertiesKt.setTextColor(tvDiZhi, ContextCompat.getColor(getContext(), diZhiTxtColorId));
    }


    public final void setTianGanSelected(boolean isTianGanSelected) {
        this.tianGanSelected = isTianGanSelected;
        // Only the selected row is redrawn, because no other row reads this flag.
        notifyItemChanged(selectedPosition);
    }

    public final boolean isTianGanSelected() {
        return tianGanSelected;
    }
}
