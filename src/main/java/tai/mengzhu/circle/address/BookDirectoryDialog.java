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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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
     * May be null: the constructor gives it no checkNotNullParameter. Every use checks for null
     * first, and with null nothing is highlighted, expanded or looked up.
     */
    private final BookDirectoryModel selectedModel;
    private final String subTitle;
    
    /**
     * Receives the chosen chapter, the chosen child title and this dialog. The child title is
     * empty for a leaf chapter, as ChildClickListener sends it.
     */
    private final Function3<BookDirectoryModel, String, BookDirectoryDialog, kotlin.Unit> onCallback;

    public BookDirectoryDialog(Context context, String title, List<BookDirectoryModel> list, BookDirectoryModel selectedModel, String subTitle, Function3<? super BookDirectoryModel, ? super String, ? super BookDirectoryDialog, kotlin.Unit> onCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(onCallback, "onCallback");
        this.title = title;
        this.list = list;
        this.selectedModel = selectedModel;
        this.subTitle = subTitle;
        this.onCallback = (Function3<BookDirectoryModel, String, BookDirectoryDialog, kotlin.Unit>) onCallback;
    }

    @Override // tai.mengzhu.circle.base.BaseDialog2
    protected int getLayoutId() {
        return R.layout.dialog_book_directory;
    }

    @Override
    protected void initView() {
        View closeButton = (QMUIAlphaImageButton) findViewById(ViewIds.closeButton);
        // The close button drops taps within 400 ms of its last accepted tap.
        closeButton.setOnClickListener(new BookDirectoryCloseListener(closeButton, 400L, this));
        ((TextView) findViewById(ViewIds.titleText)).setText("《" + title + "》-目录");
        ((RecyclerView) findViewById(ViewIds.directoryList)).setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaf-chapter clicks and child-title clicks both arrive here and are passed on unchanged
        // to onCallback, with this dialog as the third argument.
        BookDirectoryAdapter bookDirectoryAdapter = new BookDirectoryAdapter(selectedModel, subTitle, new Function2<BookDirectoryModel, String, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(BookDirectoryModel model, String sub) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(sub, "subTitle");
                BookDirectoryDialog.this.getOnCallback().invoke(model, sub, BookDirectoryDialog.this);
                return kotlin.Unit.INSTANCE;
            }
        });
        ((RecyclerView) findViewById(ViewIds.directoryList)).setAdapter(bookDirectoryAdapter);
        bookDirectoryAdapter.setNewInstance(list);
        // Looks for the row whose title equals (areEqual) selectedModel's title. The loop does not
        // stop at a match, so pos ends as indexOf of the last matching row. It stays -1 when no
        // title matches, and then scrollToPosition is never called.
        if (selectedModel != null) {
            int pos = -1;
            for (BookDirectoryModel model : bookDirectoryAdapter.getData()) {
                if (Intrinsics.areEqual(model.getTitle(), selectedModel.getTitle())) {
                    pos = bookDirectoryAdapter.getData().indexOf(model);
                }
            }
            if (pos > -1) {
                ((RecyclerView) findViewById(ViewIds.directoryList)).scrollToPosition(pos);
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

    public final Function3<BookDirectoryModel, String, BookDirectoryDialog, kotlin.Unit> getOnCallback() {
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

        public final Function2<BookDirectoryModel, String, kotlin.Unit> getOnSubClick() {
            return this.onSubClick;
        }
        private final Function2<BookDirectoryModel, String, kotlin.Unit> onSubClick;

        public BookDirectoryAdapter(BookDirectoryModel selectedModel, String subTitle, Function2<? super BookDirectoryModel, ? super String, kotlin.Unit> onSubClick) {
            super(R.layout.item_book_directory);
            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
            Intrinsics.checkNotNullParameter(onSubClick, "onSubClick");
            this.selectedModel = selectedModel;
            this.subTitle = subTitle;
            this.onSubClick = (Function2<BookDirectoryModel, String, kotlin.Unit>) onSubClick;
        }

        @Override
        protected void convert(BaseViewHolder holder, final BookDirectoryModel item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            final ImageView icon = (ImageView) holder.getView(R.id.icon_mark);
            final RecyclerView subRecycler = (RecyclerView) holder.getView(R.id.rv_sub);
            TextView titleView = (TextView) holder.getView(R.id.tv_title);
            // Leaf chapter: no icon and no nested list. The title colour is set only when
            // selectedModel is non-null: the primary colour for a matching title, a fixed dark
            // colour for any other.
            if (item.getChildTileList() == null || item.getChildTileList().isEmpty()) {
                icon.setVisibility(View.GONE);
                subRecycler.setVisibility(View.GONE);
                if (this.selectedModel != null) {
                    if (Intrinsics.areEqual(item.getTitle(), this.selectedModel.getTitle())) {
                        org.jetbrains.anko.CustomViewPropertiesKt.setTextColorResource(titleView, R.color.colorPrimary);
                    } else {
                        titleView.setTextColor(Color.parseColor("#1E1E1E"));
                    }
                }
            } else {
                // The row is reset to collapsed before the expansion check below, because
                // RecyclerView reuses holders and a row opened earlier would otherwise stay open.
                icon.setSelected(false);
                titleView.setTextColor(Color.parseColor("#1E1E1E"));
                icon.setVisibility(View.VISIBLE);
                subRecycler.setVisibility(View.GONE);
                final SubTitleAdapter subTitleAdapter = new SubTitleAdapter(this.subTitle);
                subRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                subRecycler.setAdapter(subTitleAdapter);
                subTitleAdapter.setNewInstance(item.getChildTileList());
                // Child-title clicks are dropped while DebounceGuard.isFastClick() is true.
                // Otherwise the parent chapter and the entry getItem(position) go to onSubClick.
                subTitleAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intrinsics.checkNotNullParameter(adapter, "adapter");
                        Intrinsics.checkNotNullParameter(view, "view");
                        if (DebounceGuard.isFastClick()) {
                            return;
                        }
                        BookDirectoryAdapter.this.getOnSubClick().invoke(item, subTitleAdapter.getItem(position));
                    }
                });
                // Expansion needs all three conditions. If two chapters both list the same child
                // title, only the one whose title matches selectedModel opens.
                BookDirectoryModel selected = this.selectedModel;
                // expand the chapter that holds the currently selected sub title
                if (selected != null && item.getChildTileList().contains(this.subTitle) && Intrinsics.areEqual(item.getTitle(), selected.getTitle())) {
                    subRecycler.setVisibility(View.VISIBLE);
                    icon.setSelected(true);
                }
            }
            holder.setText(R.id.tv_title, item.getTitle());
            View view = holder.itemView;
            // The listener gets this row's nested list and icon so a click can toggle them, with a
            // 400 ms throttle window.
            view.setOnClickListener(new ChildClickListener(view, 400L, item, this, subRecycler, icon));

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
            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
            this.subTitle = subTitle;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            org.jetbrains.anko.CustomViewPropertiesKt.setTextColorResource((TextView) holder.getView(R.id.tv_sub),
                    Intrinsics.areEqual(item, this.subTitle) ? R.color.colorPrimary : R.color.black444);
            holder.setText(R.id.tv_sub, item);
        }
    }
}
