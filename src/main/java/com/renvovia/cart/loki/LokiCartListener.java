package com.renvovia.cart.loki;

import refresh.BodyLoadMoreListener;
import refresh.BodyRefreshListener;

/**
 * This class only keeps the cart fragment reference and adds no method bodies of its own.
 */
public final class LokiCartListener implements BodyRefreshListener, BodyLoadMoreListener {
  public final LokiCartFragment fragment;

  public LokiCartListener(final LokiCartFragment fragment) {
    this.fragment = fragment;
  }

}
