package com.renvovia.android.library.bee.page;

/**
 * Callback pair told which Pager was attached and which was detached.
 */
public interface PagerListener {
    void onPagerAttached(Pager pager);
    void onPagerDetached(Pager pager);
}
