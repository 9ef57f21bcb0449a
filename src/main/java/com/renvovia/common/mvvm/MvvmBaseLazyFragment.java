package com.renvovia.common.mvvm;

import androidx.viewbinding.ViewBinding;

/**
 * loaded is cleared when the view is destroyed, so loadLazyData runs once per view, on its first
 * onResume.
 */
public abstract class MvvmBaseLazyFragment<VM extends MvvmBaseViewModel<?>, V extends ViewBinding> extends MvvmBaseFragment<VM, V> {

    /**
     * 是否加载过
     */
    public boolean loaded;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loadLazyData();
            // The flag is set after the call, so if loadLazyData throws, it runs again on the next
            // resume.
            loaded = true;
        }
    }

    /**
     * 视图创建后首次 onResume 时调用
     */
    public abstract void loadLazyData();

    /**
     * Base of the lazy pages shown as tabs of the home screen (me, bag, feed); they reload through
     * onLoadRetry.
     */
    public abstract static class TabTrackingFragment<VM extends MvvmBaseViewModel<?>, V extends ViewBinding> extends MvvmBaseLazyFragment<VM, V> {

        @Override
        public void loadLazyData() {
        }

        /**
         * 加载数据/重试
         */
        public void onLoadRetry() {
        }
    }
}
