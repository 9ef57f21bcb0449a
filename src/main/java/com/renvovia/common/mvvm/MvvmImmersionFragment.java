/*
 * Combines the lazy-loading MVVM fragment base with ImmersionBar's SimpleImmersionProxy. Each
 * lifecycle and visibility callback first runs the superclass handling, then forwards the same
 * argument to the proxy, which holds this fragment as its SimpleImmersionOwner. The overrides are
 * final, so subclasses adjust the bar through the SimpleImmersionOwner methods rather than through
 * these callbacks.
 */
package com.renvovia.common.mvvm;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

public abstract class MvvmImmersionFragment<VM extends MvvmBaseViewModel<?>, V extends ViewBinding> extends MvvmBaseLazyFragment<VM, V> implements SimpleImmersionOwner {

    /**
     * Created with the fragment itself at field initialisation, so it exists before any forwarded
     * callback arrives.
     */
    public SimpleImmersionProxy lazyHelper = new SimpleImmersionProxy(this);

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lazyHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lazyHelper.onDestroy();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyHelper.onHiddenChanged(hidden);
    }

    @Override
    public final void loadLazyData() {

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyHelper.setUserVisibleHint(isVisibleToUser);
    }
}
