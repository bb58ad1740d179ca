// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseLoadMoreModule: the load-more state of a
// LoadMoreModule adapter. The app sets no load-more listener, so no load-more row is ever drawn
// and loadMoreEnd only records that the list has ended.
package com.chad.library.adapter.base.module;

public class BaseLoadMoreModule {
    private boolean loadEnd;
    private boolean endGone;

    public void loadMoreEnd(boolean gone) {
        loadEnd = true;
        endGone = gone;
    }
}
