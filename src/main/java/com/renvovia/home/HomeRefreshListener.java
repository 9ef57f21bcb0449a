/*
 * Home screen callbacks: start a refresh, and scroll content back to top.
 */
package com.renvovia.home;

public interface HomeRefreshListener {
    void onRefresh();

    void scrollToTop();
}
