/*
 * Shows strings in tab3_item1 rows, giving the selected row the tab3bgsel background and every
 * other row tab3bgnor.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

public class Tab3Adapter extends SelectableAdapter<String, BaseViewHolder> {

    public Tab3Adapter() {
        super(R.layout.tab3_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title,item);
        TextView textView = (TextView) helper.findView(R.id.title);
        // getItemPosition looks the item up by equality and returns its first match, so when
        // strings repeat only the first copy can show as selected.
        textView.setBackgroundResource((getSelectedPosition() == getItemPosition(item)) ? R.mipmap.tab3bgsel : R.mipmap.tab3bgnor);
    }
}
