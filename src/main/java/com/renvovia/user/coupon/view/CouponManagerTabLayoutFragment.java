/*
 * Shows one tab of the coupon list, chosen by the tab type stored in its arguments. initData sets
 * up the list, the load-more footer, the refresh control and, only on the available tab, the code
 * entry row. loadLazyData asks the shared view model for this tab's coupons, and the view model's
 * results reach the list through observers and handleLoadMoreStatus.
 */
package com.renvovia.user.coupon.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.AvailableCouponsObserver;
import callbacks.UnavailableCouponsObserver;

import listeners.LoadMoreListener;
import listeners.SearchTextWatcher;

import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;
import com.renvovia.user.databinding.CouponManagerTabLayoutFragmentBinding;

import actions.FacebookClickListener;
import actions.LoadingObserver;

import java.util.ArrayList;

import page.PageName;
import refresh.LoadMoreFooterView;
import refresh.RefreshController;

@PageName("personal/myCoupon")
public class CouponManagerTabLayoutFragment extends MvvmBaseLazyFragment<CouponManagerViewModel, CouponManagerTabLayoutFragmentBinding> {
    public CouponManagerAdapter adapter;

    public RefreshController refreshHelper;
    private static final String TAB_TYPE = "tab_type";
    public static final int AVAILABLE = 0;
    public static final int USED = 1;
    /**
     * INVALID is 3, not 2, and this value is passed to loadCouponList unchanged; it is not a page
     * index.
     */
    public static final int INVALID = 3;
    public static final int DEFAULT_TAB = AVAILABLE;

    public int tabType;

    /**
     * The tab type travels in the arguments bundle, so it is restored with the fragment rather
     * than kept only in the field.
     */
    public static CouponManagerTabLayoutFragment newInstance(int tabType) {
        Bundle bundle = new Bundle();
        CouponManagerTabLayoutFragment couponManagerFragment = new CouponManagerTabLayoutFragment();
        bundle.putInt(TAB_TYPE, tabType);
        couponManagerFragment.setArguments(bundle);
        return couponManagerFragment;
    }

    @Override
    public void handleArguments(@NonNull Bundle bundle) {
        // A bundle without the key falls back to the available tab.
        tabType = bundle.getInt(TAB_TYPE, DEFAULT_TAB);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CouponManagerAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more starts off; only the listener is registered here.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(
            new LoadMoreListener(this, 1),
            binding.recyclerView
        );

        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();

        // Only the available tab shows the code entry and apply button; used and invalid tabs hide
        // the row and set no listeners on it.
        if (tabType == AVAILABLE) {
            binding.llApply.setVisibility(View.VISIBLE);
            binding.etToolbarSearch.setTextContentChangeListener(new SearchTextWatcher(this, 1));
            binding.btnApply.setOnClickListener(new FacebookClickListener(this, 0));
        } else {
            binding.llApply.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadLazyData() {
        // Loads once the lazy base class decides this tab should fetch, using the tab type as the
        // condition.
        viewModel.loadCouponList(
            tabType
        );
    }

    @Override
    public void initViewObservable() {
        // Both observers are registered on every tab, whatever its type.
        viewModel.availableCoupons.observe(this,new AvailableCouponsObserver(this, 1));
        viewModel.unavailableCoupons.observe(this,new UnavailableCouponsObserver(this, 1));
        viewModel.isLoading.observe(this,new LoadingObserver(this, 0));
    }

    @Override
    public void onResume() {
        setCurrentPagePath(String.valueOf(tabType));
        super.onResume();
    }

    /**
     * Status 1 marks the page loaded, 2 means no more pages, 3 means failure and also ends the
     * refresh with an error; any other code leaves the list and refresh state unchanged.
     */
    @Override
    public void handleLoadMoreStatus(int statusCode) { //根据状态码更新UI
        if(statusCode == 2){
            adapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        }
        else if(statusCode == 1){
            adapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        }
        else if(statusCode == 3){
            adapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }
}
