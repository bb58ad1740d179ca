// Stand-in for BaseRecyclerViewAdapterHelper 3.x's LoadMoreModule: the marker interface that gives
// an adapter its getLoadMoreModule().
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
