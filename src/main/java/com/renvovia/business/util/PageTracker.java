package com.renvovia.business.util;

import com.renvovia.common.base.AbstractBaseActivity;

/**
 * A screen's own view report: each time the screen comes into view it is reported as a screen
 * view, under its page name and the id it shows (its page path).
 */
public final class PageTracker {
    private final AbstractBaseActivity page;

    public PageTracker(AbstractBaseActivity page) {
        this.page = page;
    }

    public void onPageResume() {
        gc.PageTracker.trackPage(page.getPageName(), page.getPagePath());
    }
}
