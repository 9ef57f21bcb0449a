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
        // If the binding is null, this step is skipped silently instead of throwing.
        FragmentNewHomeBinding fragmentNewHomeBinding = (FragmentNewHomeBinding) NewBrandHomeFragment.getBinding(newBrandHomeFragment);
        RecyclerView recyclerView = fragmentNewHomeBinding != null ? fragmentNewHomeBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        // The binding is fetched again and checked on its own, so the list can still scroll when
        // there is no app bar, and the reverse.
        FragmentNewHomeBinding fragmentNewHomeBinding2 = (FragmentNewHomeBinding) NewBrandHomeFragment.getBinding(newBrandHomeFragment);
        AppBarLayout appBarLayout = fragmentNewHomeBinding2 != null ? fragmentNewHomeBinding2.appbarLayout : null;
        if (appBarLayout != null) {
            // Expands the app bar with animation, so the header shows again along with the list at
            // position 0.
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public final void onRefresh() {
        // Only the refresh layout is touched; with no binding, a refresh request does nothing.
        FragmentNewHomeBinding fragmentNewHomeBinding = (FragmentNewHomeBinding) NewBrandHomeFragment.getBinding(this.fragment);
        SmartRefreshLayout smartRefreshLayout = fragmentNewHomeBinding != null ? fragmentNewHomeBinding.refreshLayout : null;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
