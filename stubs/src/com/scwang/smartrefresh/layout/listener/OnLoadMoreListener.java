// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): told when the content has
// been scrolled to its end and the next page is wanted.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
