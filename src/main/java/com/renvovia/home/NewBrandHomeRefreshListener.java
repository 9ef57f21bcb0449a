/*
 * Drives the new home fragment's views through its binding: scrollToTop animates the list to its
 * first item and expands the app bar, and onRefresh starts the refresh layout's refresh. The
 * binding is fetched from the fragment on each use and every view is null-checked, so calls with
 * no binding do nothing.
 */
package com.renvovia.home;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.home.databinding.FragmentNewHomeBinding;

public final class NewBrandHomeRefreshListener implements HomeRefreshListener {

    public final /* synthetic */ NewBrandHomeFragment fragment;

    public NewBrandHomeRefreshListener(NewBrandHomeFragment newBrandHomeFragment) {
        super();
        this.fragment = newBrandHomeFragment;
    }

    @Override
    public final void scrollToTop() {
        NewBrandHomeFragment newBrandHomeFragment = this.fragment;
        // The binding is set before the fragment registers this listener; a null one skips the step.
        FragmentNewHomeBinding fragmentNewHomeBinding = (FragmentNewHomeBinding) newBrandHomeFragment.getBinding();
        RecyclerView recyclerView = fragmentNewHomeBinding != null ? fragmentNewHomeBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        // Fetched again rather than reusing the earlier result; a null binding here only skips the
        // app bar step.
        FragmentNewHomeBinding fragmentNewHomeBinding2 = (FragmentNewHomeBinding) newBrandHomeFragment.getBinding();
        AppBarLayout appBarLayout = fragmentNewHomeBinding2 != null ? fragmentNewHomeBinding2.appbarLayout : null;
        if (appBarLayout != null) {
            // Both arguments true: expand, and animate the change, so a collapsed header comes
            // back into view with the list.
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public final void onRefresh() {
        FragmentNewHomeBinding fragmentNewHomeBinding = (FragmentNewHomeBinding) this.fragment.getBinding();
        SmartRefreshLayout smartRefreshLayout = fragmentNewHomeBinding != null ? fragmentNewHomeBinding.refreshLayout : null;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
