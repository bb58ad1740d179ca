/*
 * Fills each item_jr row from a Jrmodel: the date_gl, date_nl and date_nl2 strings, weekday, day,
 * des, the xc field with a fixed prefix, and an icon picked by type.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import tai.mengzhu.circle.entity.Jrmodel;

public class CalendarAdapter extends BaseQuickAdapter<Jrmodel, BaseViewHolder> {
    public CalendarAdapter() {
        super(R.layout.item_jr);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jrmodel item) {
        helper.setText(R.id.tv_ny_gl, item.date_gl);
        helper.setText(R.id.tv_date_nl, item.date_nl);
        helper.setText(R.id.tv_date_nl2, item.date_nl2);
        helper.setText(R.id.tv_weekDay, item.weekDay);
        helper.setText(R.id.tv_day, item.day);
        helper.setText(R.id.tv_xc, "凶神宜忌：" + item.xc);
        helper.setText(R.id.tv_des, item.des);
        // Only a type exactly equal to "吉" gets ic_sjr and any other value gets ic_zjr; a null
        // type throws a NullPointerException here.
        helper.setImageResource(R.id.iv_type, (item.type.equals("吉")) ? R.mipmap.ic_sjr : R.mipmap.ic_zjr);
    }
}
