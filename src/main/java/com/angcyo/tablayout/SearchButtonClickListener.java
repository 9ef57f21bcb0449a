package com.angcyo.tablayout;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

/**
 * The app's own listener that the shrinker put under a tab-layout name. Kind 1: the new-arrivals
 * screen's search button opens the search page.
 */
public final class SearchButtonClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public SearchButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(view.getContext()).host("goods").path("search_activity").forward();
    }
}
