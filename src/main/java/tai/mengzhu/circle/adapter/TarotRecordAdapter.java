package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import java.util.List;

import tai.mengzhu.circle.entity.TarotRecordModel;

public class TarotRecordAdapter extends BaseQuickAdapter<TarotRecordModel, BaseViewHolder> {

    public TarotRecordAdapter(int layoutResId, List<TarotRecordModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TarotRecordModel item) {
        holder.setText(R.id.tv_record_type, buildRecordTitle(item.getType(), item.getType2()));
        holder.setText(R.id.tv_record_time, item.getRecordTime());
    }

    /**
     * An unknown t leaves an empty prefix, and an unknown t2 appends nothing. For example, t=1 and
     * t2=0 give "情感_单牌占卜".
     */
    private String buildRecordTitle(int t, int t2) {
        String str = "";
        switch (t) {
            case 0:
                str = "事业_";
                break;
            case 1:
                str = "情感_";
                break;
            case 2:
                str = "财富_";
                break;
        }
        switch (t2) {
            case 0:
                str = str + "单牌占卜";
                break;
            case 1:
                str = str + "时间流占卜";
                break;
        }
        return str;
    }
}
