/*
 * Shows a horizontal row of three category tabs above a three-column grid of books fetched from a
 * paged endpoint, and opens DirectoryActivity for a tapped book. The category is sent as the
 * "page" query value: tab 0 sends 1, tab 1 sends 2 and tab 2 sends 3, with limit fixed at 6.
 * requestBooks delivers its result on the main thread, bound to this activity's lifecycle. It
 * replaces the grid contents on success, or shows an empty view when the list is empty or the
 * request fails.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.songfu.csyy.R;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import java.util.ArrayList;
import java.util.Arrays;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.BookListAdapter;
import tai.mengzhu.circle.adapter.Tab3Adapter;
import tai.mengzhu.circle.decoration.GridSpacingDecoration;
import tai.mengzhu.circle.entity.BookModel1;
import tai.mengzhu.circle.entity.BookResp;

public class BookActivity extends BaseActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private Tab3Adapter tabAdapter;
    private BookListAdapter bookAdapter;
    /**
     * Holds the last tapped book, which is passed to DirectoryActivity.
     */
    private BookModel1 selectedBook;
    private final String[] tabTitles = {"八卦著作", "古籍命理", "命理典籍"};
    /**
     * page stands for the selected category, not a scroll position. It starts at 1 to match the
     * first tab and the first request.
     */
    private int page = 1;
    private int limit = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }

    @Override
    protected void init() {
        topbar.setTitle("国学知识");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        setupLists();
    }

    private void setupLists() {
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new Tab3Adapter();
        rv1.setAdapter(tabAdapter);

        tabAdapter.setNewInstance(Arrays.asList(tabTitles));

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A request is made only when selectPosition returns true for the tapped position.
                if (tabAdapter.selectPosition(position)) {
                    switch (position) {
                        case 0:
                            page = 1;
                            break;
                        case 1:
                            page = 2;
                            break;
                        case 2:
                            page = 3;
                            break;
                        // Positions outside the three known tabs return without a request.
                        default:
                            return;
                    }

                    requestBooks();
                }
            }
        });

        rv2.setLayoutManager(new GridLayoutManager(context, 3));
        // The spacing is 10dp converted to pixels for the current screen density, applied within
        // the 3-column grid.
        rv2.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        bookAdapter = new BookListAdapter();
        rv2.setAdapter(bookAdapter);

        // The first load uses page 1 before any tab is tapped.
        requestBooks();

        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is the adapter index of the tapped cell in the current list.
                selectedBook = bookAdapter.getItem(position);
                DirectoryActivity.launcher.start(context, selectedBook);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestBooks() {
        RxHttpNoBodyParam request = RxHttp.get("api/baZi/getAncientBooksPage");
        request.add("page", this.page);
        request.add("limit", this.limit);

        // RxLife.toMain moves the result to the main thread and ties the subscription to this
        // activity, so callbacks can update the adapter directly.
        request.asClass(BookResp.class).to(RxLife.toMain(this))
                .subscribe(new Consumer<BookResp>() {
                    @Override
                    public void accept(BookResp response) {
                        // Success needs code 200 and a non-empty list; anything else falls through
                        // to the empty state.
                        if (response.getCode() == 200 && response.getData() != null && !response.getData().isEmpty()) {
                            if (page == 4) {
                                selectedBook = response.getData().get(0);
                            }


                            bookAdapter.setNewInstance(response.getData());
                        } else {
                            // The list is cleared and the empty view shown for every category,
                            // so no earlier category's books stay on screen.
                            bookAdapter.setNewInstance(new ArrayList<>());
                            // The empty view appears once the adapter's list is empty.
                            // loadMoreEnd(true) then marks the load-more module as finished.
                            bookAdapter.setEmptyView(R.layout.layout_empty_view);

                            bookAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network or parse failure produces the same empty state as an empty
                        // response.
                        bookAdapter.setNewInstance(new ArrayList<>());
                        bookAdapter.setEmptyView(R.layout.layout_empty_view);

                        bookAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                });
    }

}
