/*
 * Lists TarotRecordModel entries, each showing a title built from two integer codes and the record
 * time. Unlike the other adapters, it takes both its layout and its initial data list from the
 * caller.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.entity.TarotRecordModel;

public class TarotRecordAdapter extends BaseQuickAdapter<TarotRecordModel, BaseViewHolder> {

    /**
     * Passing data here fills the list at construction, with no separate call needed to load it.
     */
    public TarotRecordAdapter(int layoutResId, List<TarotRecordModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TarotRecordModel item) {
        holder.setText(R.id.tv_record_type, buildRecordTitle(item.getType(), item.getType2()));
        holder.setText(R.id.tv_record_time, item.getRecordTime());
    }

    /**
     * An unknown type leaves an empty prefix, and an unknown type2 appends nothing. For example, type=1 and
     * type2=0 give "情感_单牌占卜".
     */
    private String buildRecordTitle(int type, int type2) {
        // Starting from an empty title lets both switches run with no default, so type=5 with
        // type2=1 gives just "时间流占卜", and two unknown codes give an empty title.
        String title = "";
        switch (type) {
            case 0:
                title = "事业_";
                break;
            case 1:
                title = "情感_";
                break;
            case 2:
                title = "财富_";
                break;
        }
        // This switch appends to whatever prefix the first one chose, so the title is always the
        // prefix followed by the suffix.
        switch (type2) {
            case 0:
                title = title + "单牌占卜";
                break;
            case 1:
                title = title + "时间流占卜";
                break;
        }
        return title;
    }
}
