/*
 * Handles HomeRefreshListener callbacks for the cart fragment: onRefresh reloads the cart through
 * loadCart(false, false), and scrollToTop does nothing.
 */
package com.renvovia.cart.loki;

import com.renvovia.home.HomeRefreshListener;

public final class LokiCartRefreshListener implements HomeRefreshListener {
  public final LokiCartFragment fragment;

  public LokiCartRefreshListener(final LokiCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void scrollToTop() {

  }

  @Override
  public void onRefresh() {
    this.fragment.loadCart(false, false);
  }

}
