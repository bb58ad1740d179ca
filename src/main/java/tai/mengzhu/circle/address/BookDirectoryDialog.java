/*
 * Shows a book's table of contents in a dialog and reports the reader's choice through onCallback.
 * BookDirectoryAdapter binds the chapter rows, and each chapter with child titles gets its own
 * nested SubTitleAdapter list, which starts hidden and is opened or closed by ChildClickListener.
 * A leaf-chapter click and a child-title click both end in the adapter's onSubClick, which
 * initView forwards to onCallback along with the dialog itself. selectedModel and subTitle mark
 * the current position: they colour the matching rows and expand the chapter that holds subTitle.
 */
package tai.mengzhu.circle.address;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.songfu.csyy.R;

import g.x.c.p;
import g.x.c.q;
import g.x.d.j;

import java.util.List;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.adapter.SelectableAdapter;
import tai.mengzhu.circle.base.BaseDialog2;
import tai.mengzhu.circle.entity.BookDirectoryModel;
import tai.mengzhu.circle.util.click.DebounceGuard;

public final class BookDirectoryDialog extends BaseDialog2 {
    private final String title;
    private final List<BookDirectoryModel> list;
    /**
     * May be null, because the constructor does not pass it to j.f. Every use checks for null
     * first, and with null nothing is highlighted, expanded or looked up.
     */
    private final BookDirectoryModel selectedModel;
    private final String subTitle;
    
    /**
     * Receives the chosen chapter, the chosen child title and this dialog. The child title is
     * empty for a leaf chapter, as ChildClickListener sends it.
     */
    private final q<BookDirectoryModel, String, BookDirectoryDialog, g.q> onCallback;

    public BookDirectoryDialog(Context context, String title, List<BookDirectoryModel> list, BookDirectoryModel selectedModel, String subTitle, q<? super BookDirectoryModel, ? super String, ? super BookDirectoryDialog, g.q> onCallback) {
        super(context);
        j.f(context, "mContext");
        j.f(title, "title");
        j.f(list, "list");
        j.f(subTitle, "subTitle");
        j.f(onCallback, "onCallback");
        this.title = title;
        this.list = list;
        this.selectedModel = selectedModel;
        this.subTitle = subTitle;
        this.onCallback = (q<BookDirectoryModel, String, BookDirectoryDialog, g.q>) onCallback;
    }

    @Override // tai.mengzhu.circle.base.BaseDialog2
    protected int getLayoutId() {
        return R.layout.dialog_book_directory;
    }

    @Override
    protected void initView() {
        View rClose = (QMUIAlphaImageButton) findViewById(ViewIds.closeButton);
        // The close button drops taps within 400 ms of its last accepted tap.
        rClose.setOnClickListener(new BookDirectoryCloseListener(rClose, 400L, this));
        ((TextView) findViewById(ViewIds.titleText)).setText("《" + title + "》-目录");
        ((RecyclerView) findViewById(ViewIds.directoryList)).setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaf-chapter clicks and child-title clicks both arrive here and are passed on unchanged
        // to onCallback, with this dialog as the third argument.
        BookDirectoryAdapter bookDirectoryAdapter = new BookDirectoryAdapter(selectedModel, subTitle, new p<BookDirectoryModel, String, g.q>() {
            @Override
            public g.q b(BookDirectoryModel model, String sub) {
                j.f(model, "model");
                j.f(sub, "subTitle");
                BookDirectoryDialog.this.getOnCallback().a(model, sub, BookDirectoryDialog.this);
                return g.q.a;
            }
        });
        ((RecyclerView) findViewById(ViewIds.directoryList)).setAdapter(bookDirectoryAdapter);
        bookDirectoryAdapter.q0(list);
        // Looks for the row whose title j.a matches with selectedModel's title. The loop does not
        // stop at a match, so pos ends as indexOf of the last matching row. It stays -1 when no
        // title matches, and then n1 is never called.
        if (selectedModel != null) {
            int pos = -1;
            for (BookDirectoryModel model : bookDirectoryAdapter.P()) {
                if (j.a(model.getTitle(), selectedModel.getTitle())) {
                    pos = bookDirectoryAdapter.P().indexOf(model);
                }
            }
            if (pos > -1) {
                ((RecyclerView) findViewById(ViewIds.directoryList)).n1(pos);
            }
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    public final q<BookDirectoryModel, String, BookDirectoryDialog, g.q> getOnCallback() {
        return this.onCallback;
    }

    /**
     * Binds chapter rows. Each bind builds a fresh SubTitleAdapter for the row's nested list and a
     * fresh ChildClickListener for the row, so the adapter itself keeps only selectedModel,
     * subTitle and onSubClick.
     */
    public static final class BookDirectoryAdapter extends SelectableAdapter<BookDirectoryModel, BaseViewHolder> {
        private final BookDirectoryModel selectedModel;
        private final String subTitle;

        public final p<BookDirectoryModel, String, g.q> getOnSubClick() {
            return this.onSubClick;
        }
        private final p<BookDirectoryModel, String, g.q> onSubClick;

        public BookDirectoryAdapter(BookDirectoryModel selectedModel, String subTitle, p<? super BookDirectoryModel, ? super String, g.q> onSubClick) {
            super(R.layout.item_book_directory);
            j.f(subTitle, "subTitle");
            j.f(onSubClick, "onSubClick");
            this.selectedModel = selectedModel;
            this.subTitle = subTitle;
            this.onSubClick = (p<BookDirectoryModel, String, g.q>) onSubClick;
        }

        @Override
        protected void H(BaseViewHolder baseViewHolder, final BookDirectoryModel item) {
            j.f(baseViewHolder, "holder");
            j.f(item, "item");
            final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.icon_mark);
            final RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_sub);
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_title);
            // Leaf chapter: no icon and no nested list. The title colour is set only when
            // selectedModel is non-null: the primary colour for a matching title, a fixed dark
            // colour for any other.
            if (item.getChildTileList() == null || item.getChildTileList().isEmpty()) {
                imageView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                if (this.selectedModel != null) {
                    if (j.a(item.getTitle(), this.selectedModel.getTitle())) {
                        org.jetbrains.anko.d_2.b(textView, R.color.colorPrimary);
                    } else {
                        textView.setTextColor(Color.parseColor("#1E1E1E"));
                    }
                }
            } else {
                // The row is reset to collapsed before the expansion check below, because
                // RecyclerView reuses holders and a row opened earlier would otherwise stay open.
                imageView.setSelected(false);
                imageView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                final SubTitleAdapter subTitleAdapter = new SubTitleAdapter(this.subTitle);
                recyclerView.setLayoutManager(new LinearLayoutManager(O()));
                recyclerView.setAdapter(subTitleAdapter);
                subTitleAdapter.q0(item.getChildTileList());
                // Child-title clicks are dropped while DebounceGuard.isFastClick() is true.
                // Otherwise the parent chapter and the entry X(i2) go to onSubClick.
                subTitleAdapter.v0(new e.e.a.c.a.d.d_2() {
                    @Override
                    public final void a(e.e.a.c.a.a<?, ?> adapter, View view, int i2) {
                        j.f(adapter, "adapter");
                        j.f(view, "view");
                        if (DebounceGuard.isFastClick()) {
                            return;
                        }
                        BookDirectoryAdapter.this.getOnSubClick().b(item, subTitleAdapter.X(i2));
                    }
                });
                // Expansion needs all three conditions. If two chapters both list the same child
                // title, only the one whose title matches selectedModel opens.
                BookDirectoryModel bookDirectoryModel = this.selectedModel;
                // expand the chapter that holds the currently selected sub title
                if (bookDirectoryModel != null && item.getChildTileList().contains(this.subTitle) && j.a(item.getTitle(), bookDirectoryModel.getTitle())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imageView.setSelected(true);
                }
            }
            baseViewHolder.setText(R.id.tv_title, item.getTitle());
            View view = baseViewHolder.itemView;
            // The listener gets this row's nested list and icon so a click can toggle them, with a
            // 400 ms throttle window.
            view.setOnClickListener(new ChildClickListener(view, 400L, item, this, recyclerView, imageView));

        }
    }

    /**
     * Binds the child-title strings of one chapter. The entry equal to subTitle gets the primary
     * colour and every other entry gets black444.
     */
    public static final class SubTitleAdapter extends SelectableAdapter<String, BaseViewHolder> {
        private final String subTitle;

        public SubTitleAdapter(String subTitle) {
            super(R.layout.item_book_sub);
            j.f(subTitle, "subTitle");
            this.subTitle = subTitle;
        }

        @Override
        protected void H(BaseViewHolder holder, String item) {
            j.f(holder, "holder");
            j.f(item, "item");
            org.jetbrains.anko.d_2.b((TextView) holder.getView(R.id.tv_sub),
                    j.a(item, this.subTitle) ? R.color.colorPrimary : R.color.black444);
            holder.setText(R.id.tv_sub, item);
        }
    }
}
