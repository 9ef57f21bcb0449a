/*
 * Adapts WidgetContract to BrandMeFragment. Each ScrollViewWithScrollListener.ScrollState received
 * through onViewContract is passed unchanged to the fragment's onScrollStateChanged.
 */
package com.renvovia.me;

import com.renvovia.me.widget.ScrollViewWithScrollListener;
import com.renvovia.me.widget.WidgetContract;

public final class BrandMeWidgetListener implements WidgetContract {
    public final BrandMeFragment fragment;

    public BrandMeWidgetListener(BrandMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewContract(ScrollViewWithScrollListener.ScrollState state) {
        fragment.onScrollStateChanged(state);
    }
}
