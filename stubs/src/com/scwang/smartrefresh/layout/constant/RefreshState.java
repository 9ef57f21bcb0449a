// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the states of a refresh
// layout; isOpening is true while a refresh or a load is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false), Refreshing(true), Loading(true), RefreshFinish(false), LoadFinish(false);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
