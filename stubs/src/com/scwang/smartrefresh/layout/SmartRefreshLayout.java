// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central). The served 2.x layout cannot
// stand under it: its class implements android.support.v4.view.NestedScrollingParent, which is not
// on the class path. This one is a SwipeRefreshLayout: pulling down reports onRefresh, reaching the
// end of the content (when load more is on) reports onLoadMore, and finishRefresh/finishLoadMore
// end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private RefreshState state = RefreshState.None;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    /** Load more was switched on or off by setEnableLoadMore; a load-more listener then leaves it so. */
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean loadMoreWhenContentNotFull = true;
    // The app's default header and footer makers; this stand-in shows SwipeRefreshLayout's own
    // spinner, so they are only kept.
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private com.scwang.smart.refresh.layout.api.RefreshHeader refreshHeader;
    private com.scwang.smart.refresh.layout.api.RefreshFooter refreshFooter;
    private boolean headerTranslationContent = true;
    private boolean overScrollBounce = true;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            state = RefreshState.Refreshing;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    /** Moves the header (here the spinner) down by insetDp, below a bar drawn over the content. */
    public SmartRefreshLayout setHeaderInsetStart(float insetDp) {
        int inset = Math.round(insetDp * getResources().getDisplayMetrics().density);
        setProgressViewOffset(false, inset, inset + getProgressViewEndOffset() - getProgressViewStartOffset());
        return this;
    }

    /**
     * Given no height (a list row, whose height comes from its content), it takes its content's
     * height, as the library's layout does; SwipeRefreshLayout alone would take none.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RefreshState getState() {
        return state;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    /** Whether load more may start while the content does not fill the layout (on by default). */
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        this.loadMoreWhenContentNotFull = enabled;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /** Shows the header refreshing and reports onRefresh on a later pass of the main thread, as the header opens first. */
    public RefreshLayout autoRefresh() {
        setRefreshing(true);
        state = RefreshState.Refreshing;
        post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        setRefreshing(false);
        state = RefreshState.None;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore(true);
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        checkLoadMore(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        checkLoadMore(target);
    }

    /** Asks for the next page once the content cannot scroll further down. */
    private void checkLoadMore(View target) {
        if (enableLoadMore && !noMoreData && loadMoreListener != null && state == RefreshState.None
                && !target.canScrollVertically(1)
                && (loadMoreWhenContentNotFull || target.canScrollVertically(-1))) {
            state = RefreshState.Loading;
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The colours of the pull spinner (in 1.x, of its header and footer). */
    public RefreshLayout setPrimaryColors(int... colors) {
        setColorSchemeColors(colors);
        return this;
    }

    /** The 1.x refresh header; this stand-in shows SwipeRefreshLayout's own spinner, so it is only kept. */
    public RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    /** The refresh footer; this stand-in shows no footer of its own, so it is only kept. */
    public RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public com.scwang.smart.refresh.layout.api.RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    /**
     * Whether the content follows the header as it is pulled, and whether the content bounces at
     * its ends; this stand-in's spinner neither moves the content nor bounces, so both are only kept.
     */
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        overScrollBounce = enabled;
        return this;
    }
}
