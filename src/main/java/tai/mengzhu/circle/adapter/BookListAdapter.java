/*
 * Renders BookModel1 rows that show the book name twice: once as a normal title in tv_title and
 * once in tv_name, stacked one character per line. Implementing LoadMoreModule lets the
 * quick-adapter library attach its load-more paging to this list.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import tai.mengzhu.circle.entity.BookModel1;

public class BookListAdapter extends BaseQuickAdapter<BookModel1, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public BookListAdapter() {
        super(R.layout.item_book_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookModel1 item) {
        helper.setText(R.id.tv_title, item.getBookName());
        // A null or empty name skips this block, so tv_name is left with whatever text it already
        // held.
        if (item.getBookName() != null && !item.getBookName().isEmpty()) {
            // One character per line for the vertical title
            StringBuilder builder = new StringBuilder();
            String name = item.getBookName().toString();
            for (int i = 0; i < name.length(); i++) {
                char ch = name.charAt(i);
                builder.append(ch).append("\n");

            }
            // Drops the newline added after the last character, so "AB" becomes "A\nB" rather than
            // "A\nB\n".
            String verticalName = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            helper.setText(R.id.tv_name, verticalName);
        }


    }
}
