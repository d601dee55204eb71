// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry here): the refresh layout's
// interface, as handed to the OnRefreshLoadMoreListener callbacks.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the pull-down refresh indicator. */
    RefreshLayout finishRefresh();

    /** Ends the load-more indicator. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more indicator and stops further load-more until resetNoMoreData(). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    /** Load more by itself when the list is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Allow load-more when the content does not fill the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);
}
