package com.renvovia.common.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * A ViewPager2 adapter over a fixed list of fragments, one page each, hosted by an activity or by a
 * fragment (for pages inside a fragment).
 */
public class BaseViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public BaseViewPager2Adapter(@NonNull FragmentActivity activity, @NonNull List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public BaseViewPager2Adapter(@NonNull Fragment fragment, @NonNull List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
