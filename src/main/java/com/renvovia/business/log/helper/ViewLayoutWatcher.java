/*
 * Global-layout listener bound to one anchor view and index. It asks ExposureHelper to check that
 * view's exposure after each layout pass and hands itself over as the listener that fired.
 */
package com.renvovia.business.log.helper;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener to check view exposure after layout change
 */
public final class ViewLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExposureHelper helper;
    public final View anchorView;
    /**
     * Passed unchanged to the helper with each check, to identify the anchor's position.
     */
    public final int index;

    public ViewLayoutWatcher(ExposureHelper helper, View anchorView, int index) {
        this.helper = helper;
        this.anchorView = anchorView;
        this.index = index;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout of the tree it is registered on, so the helper sees the
        // anchor again after each change.
        helper.checkViewExposure(anchorView, index, this);
    }
}
