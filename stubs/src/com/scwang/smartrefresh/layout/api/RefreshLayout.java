// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): what a refresh listener may
// ask of the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
