package com.renvovia.common.mvvm;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import m9.ImmersionOwner;
import m9.ImmersionProxy;

public abstract class MvvmImmersionFragment<VM extends MvvmBaseViewModel, V extends ViewBinding> extends MvvmBaseLazyFragment<VM, V> implements ImmersionOwner {

    public ImmersionProxy lazyHelper = new ImmersionProxy(this);

    /**
     * The flag is set before refresh so that this refresh already sees the activity as created.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyHelper.activityCreated = true;
        lazyHelper.refresh();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lazyHelper.refresh();
    }

    /**
     * Clears both proxy references once the fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        lazyHelper.fragment = null;
        lazyHelper.owner = null;
    }

    /**
     * Passes !hidden as the visibility hint to the proxy's fragment; after onDestroy that field is
     * null and nothing happens.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (lazyHelper.fragment != null) {
            lazyHelper.fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * Final and empty, so subclasses cannot hook lazy loading here.
     */
    @Override
    public final void onLazyLoad() {

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyHelper.refresh();
    }
}
