package com.renvovia.order.reviews.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvovia.business.bean.eventBus.EventBusReviewsList;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.order.databinding.OrderReviewsMyTabLayoutFragmentBinding;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import java.util.ArrayList;

import gc.PageTracker;

import mh.MoreReviewsObserver;
import mh.ReviewsObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rg.InvoiceFocusChangeHandler;

import tg.LoadMoreRequestListener;

import refresh.LoadMoreFooterView;
import vc.RefreshController;
import page.PageName;

/**
 * orderReviews 商品评价 列表 ui
 */
public class OrderReviewsMyTabLayoutFragment<T extends ReviewsViewModel,M extends OrderReviewsMyTabLayoutFragmentBinding> extends MvvmBaseLazyFragment<ReviewsViewModel, OrderReviewsMyTabLayoutFragmentBinding> {
    public OrderReviewsMyAdapter reviewsAdapter;
    public int tabType = 0;
    public static final int DEFAULT_TAB = 0;
    public RefreshController refreshHelper;

    @PageName("/mine/unCommentedList")
    public static class ToBeReviewedFragment extends OrderReviewsMyTabLayoutFragment<ReviewsViewModel, OrderReviewsMyTabLayoutFragmentBinding> {

    }

    @PageName("/mine/isCommentedList")
    public static class AllReadyReviewedFragment extends OrderReviewsMyTabLayoutFragment<ReviewsViewModel, OrderReviewsMyTabLayoutFragmentBinding> {

    }

    public OrderReviewsMyTabLayoutFragment() {
        reviewsAdapter = new OrderReviewsMyAdapter(new ArrayList<>(),tabType);
    }

    /**
     * Status codes come from the view model: 1 means a page loaded with more to follow, 2 means no
     * further pages, and 3 means the request failed. Other values are ignored. Each branch
     * finishes both the footer and the refresh controller so neither is left running.
     */
    @Override
    public final void handleLoadMoreStatus(int status) {
        if (status == 2){
            reviewsAdapter.loadMoreEnd();
            refreshHelper.finishLoading();
        }else if (status == 1){
            reviewsAdapter.loadMoreComplete();
            refreshHelper.finishLoading();
        }else if (status == 3){
            reviewsAdapter.loadMoreFail();
            refreshHelper.finishWithError();
        }
    }

    @Override
    public final void initData(@Nullable Bundle bundle) {
        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setUp();
        reviewsAdapter = new OrderReviewsMyAdapter(new ArrayList<>(),tabType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(reviewsAdapter);
        reviewsAdapter.setLoadMoreView(new LoadMoreFooterView());
        reviewsAdapter.setEnableLoadMore(false);
        reviewsAdapter.setOnLoadMoreListener(new LoadMoreRequestListener(this, 5), binding.recyclerView);


        reviewsAdapter.setOnReviewsClickListener(new InvoiceFocusChangeHandler(this));
    }

    @Override
    public final void initParam(@Nullable Bundle intent) {
        super.initParam(intent);
        // Registered here and released in onDestroy; without it the @Subscribe handler below never
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initViewObservable() {
        viewModel.reviewsLiveData.observe(this, new ReviewsObserver(this));
        viewModel.moreReviewsLiveData.observe(this, new MoreReviewsObserver(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        // Only tab types 0 and 1 are tracked; any other value records no page view.
        if (tabType == 0){
            PageTracker.trackPage("/mine/unCommentedList", "");
        }else if (tabType == 1){
            PageTracker.trackPage("/mine/isCommentedList", "");
        }
        super.onResume();
    }

    /**
     * 解析参数
     */
    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        // Falls back to tab 0, the uncommented list, when "tab_type" is absent.
        tabType = arguments.getInt("tab_type",DEFAULT_TAB);
    }

    /**
     * Any list event reloads the current tab from the first page, so earlier paging progress is
     * dropped.
     */
    @Subscribe
    public void onEventBusReviewsList(EventBusReviewsList obj) {
        //刷新列表
        viewModel.loadReviews(tabType);
    }

    @Override
    public final void lazyLoad() {
        // The first request is issued here rather than in initData.
        viewModel.loadReviews(tabType);
    }
}
