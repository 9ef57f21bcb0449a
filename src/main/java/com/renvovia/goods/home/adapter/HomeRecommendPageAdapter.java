/*
 * Pager adapter for the home recommend section; getCount returns zero, so a ViewPager bound to it
 * shows no pages and never asks getItem for a fragment.
 */
package com.renvovia.goods.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class HomeRecommendPageAdapter extends FragmentStatePagerAdapter {
    @Override
    public final int getCount() {
        return 0;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        throw null;
    }

    protected HomeRecommendPageAdapter() {
        super(null);
    }
}
