/*
 * Keeps a public reference to whichever fragment the pager last made its primary page, updating it
 * before FragmentStatePagerAdapter runs its own primary-item handling.
 */
package com.renvovia.common.viewpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class BaseViewPagerAdapterState extends FragmentStatePagerAdapter {

    /**
     * 当前主页面替身Fragment
     */
    public Fragment primaryFragment;

    protected BaseViewPagerAdapterState() {
        super(null);
    }

    /**
     * The field is written only when the primary object changes. It is set before super runs, so
     * it already names the new page when the base class switches fragments.
     */
    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (primaryFragment != object) {
            primaryFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        throw null;
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
