package com.renvovia.cart.loki;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.BodyLoadMoreListener;
import listener.BodyRefreshListener;

/**
 * Connects the cart page's Loki list to the cart fragment: a pull-to-refresh reaches the fragment
 * through this listener's fragment, and the end of the list loads more recommendations.
 */
public final class LokiCartListener implements BodyRefreshListener, BodyLoadMoreListener {
  public final LokiCartFragment fragment;

  public LokiCartListener(final LokiCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void sendDataRefreshRequest(RefreshLayout refreshLayout) {
    fragment.loadCart(false, false);
    refreshLayout.finishRefresh(true);
  }

  @Override
  public void sendDataLoadMoreRequest(RefreshLayout refreshLayout) {
    fragment.loadMoreRecommend(refreshLayout);
  }

}
