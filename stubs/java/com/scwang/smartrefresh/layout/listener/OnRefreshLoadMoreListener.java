// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry here): callbacks for pull-down
// refresh and load-more at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
