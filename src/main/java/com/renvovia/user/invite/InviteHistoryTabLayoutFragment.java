/*
 * Lazily loaded page of the invite history pager. It reads its filter value from the arguments,
 * sets up a pull-to-refresh list backed by InviteHistoryAdapter, and on lazy load or retry
 * requests page 1 of 20 history items through InviteApi. The request is assembled from RxJava
 * operators whose callbacks receive the view model. The fragment observes the view model's
 * inviteHistoryLiveData and inviteHistoryMoreLiveData. handleLoadMoreStatus and showLoadingStatus
 * turn status codes into adapter, refresh layout and view stub states.
 */
package com.renvovia.user.invite;

import al.IoScheduler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.HistoryObserver;

import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.databinding.InviteHistoryFragmentBinding;

import consumers.LoadingConsumer;

import handlers.LoadingStatusAction;
import handlers.LoginAuthCallback;

import invitation.HistoryPageConsumer;
import invitation.InviteHistoryObserver;
import invitation.InviteRequestCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Objects;

import listeners.ActionClickListener;
import listeners.ConfirmClickListener;
import listeners.DismissClickListener;
import listeners.HistoryMoreObserver;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;


import page.PageName;

import appcontext.AppContextHolder;

/**
 * @Desc : invite history fragment
 */
@PageName("invite/history")
public class InviteHistoryTabLayoutFragment extends MvvmBaseLazyFragment<InviteViewModel, InviteHistoryFragmentBinding> {
    /**
     * Value read from the tab_type argument; it is sent as the date query of each history request
     * and used as this page's path.
     */
    public int tabType;
    public RefreshController refreshHelper;
    public InviteHistoryAdapter historyAdapter;
    /**
     * Fallback used when the arguments carry no tab_type.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Stores type under tab_type in the arguments bundle, which Android keeps across fragment
     * re-creation, and handleArguments reads it back.
     */
    public static InviteHistoryTabLayoutFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        InviteHistoryTabLayoutFragment fragment = new InviteHistoryTabLayoutFragment();
        bundle.putInt("tab_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void handleArguments(@NonNull Bundle data) {
        tabType = data.getInt("tab_type", DEFAULT_TAB);
        // The path is the tab value as text, so the three tabs get the paths "0", "7" and "30".
        setCurrentPagePath(String.valueOf(tabType));
    }

    @Override
    public final void initData(@Nullable Bundle bundle) {
        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new InviteHistoryAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(historyAdapter);
        // Load-more starts disabled: the footer view is installed, but paging stays off until load
        // more is enabled again.
        historyAdapter.setLoadMoreView(new LoadMoreFooterView());
        historyAdapter.setEnableLoadMore(false);
        // The load-more listener is registered against the recycler view; here LoginAuthCallback
        // receives the fragment, while in onLoadRetry it receives the view model.
        historyAdapter.setOnLoadMoreListener(new LoginAuthCallback(this), binding.recyclerView);
    }

    @Override
    public final void initViewObservable() {
        viewModel.inviteHistoryLiveData.observe(this, new HistoryObserver(this, 1));
        viewModel.inviteHistoryMoreLiveData.observe(this, new HistoryMoreObserver(this, 2));
    }

    /**
     * Status codes: 1 completes the load-more and finishes the refresh, 2 marks the end of data
     * and finishes the refresh, 3 marks the load-more as failed and finishes the refresh with an
     * error; any other value changes nothing.
     */
    @Override
    public final void handleLoadMoreStatus(int type) {
        if (type == 3) {
            historyAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        } else if (type == 2) {
            historyAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (type == 1) {
            historyAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        }

    }

    public final void onLoadRetry() {
        if (viewModel == null) {
            return;
        }
        int type = tabType;
        // Both view model counters are reset to 1 to match the first-page request below, so a
        // retry behaves like a fresh load.
        viewModel.currentPage = 1;
        viewModel.pageCount = 1;
        // Requests page index 1 with size 20 and the tab value as date; for example, the 30 tab
        // sends date=30.
        Observable<HttpResponse<InviteHistoryListResponseBody>> inviteHistoryList = viewModel.lifecycleHolder.getService(InviteApi.class)
                .getInviteHistoryList(1, 20, type);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.b;
        // Subscription and delivery both use the same scheduler taken from IoScheduler.
        Observable observeOn = inviteHistoryList.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        LoginAuthCallback subscribeCallback = new LoginAuthCallback(viewModel);
        Action emptyAction = Functions.EMPTY_ACTION;
        // LoginAuthCallback runs when a subscriber subscribes; the dispose action is empty.
        ObservableDoOnLifecycle lifecycle = new ObservableDoOnLifecycle<>(observeOn, subscribeCallback, emptyAction);
        HistoryPageConsumer pageConsumer = new HistoryPageConsumer(viewModel);
        Consumer emptyConsumer = Functions.emptyConsumer();
        // HistoryPageConsumer runs on each emitted response before it goes downstream, and the
        // error, complete and after-terminate hooks are empty. LoadingConsumer runs once the
        // stream terminates or is disposed, and InviteRequestCallback runs on error.
        Observable request = new ObservableDoOnEach<>(lifecycle, pageConsumer, emptyConsumer, emptyAction, emptyAction)
                .doFinally(new LoadingConsumer(viewModel, 1))
                .doOnError(new InviteRequestCallback(viewModel, 0));
        LoadingStatusAction finishAction = new LoadingStatusAction(viewModel, 3);
        // ObservableMap applies LoadingStatusAction to each response, and InviteHistoryObserver,
        // built with the view model and the app context, receives the mapped values.
        new ObservableMap<>(request, finishAction).subscribe(new InviteHistoryObserver(viewModel, AppContextHolder.getContext()));
    }

    @Override
    public final void loadLazyData() {
        // The lazy first load reuses onLoadRetry, so the initial load and a retry issue the same
        // first-page request.
        onLoadRetry();
    }

    @Override
    public final void showLoadingStatus(int state) {
        super.showLoadingStatus(state);
        // Every state first hides the loading view and all three stubs, so switching states never
        // leaves an earlier overlay showing.
        binding.includeLoading.getRoot().setVisibility(View.GONE);
        binding.viewStubEmpty.setVisibility(View.GONE);
        binding.viewStubErrorData.setVisibility(View.GONE);
        binding.viewStubErrorNet.setVisibility(View.GONE);
        switch (state) {
            // network error
            case 4:
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.setVisibility(View.GONE);
                // Only the network error case passes a value other than -1 as the third argument
                // to bindViewStub.
                bindViewStub(binding.viewStubErrorNet, 2064122282, 2131361951, new ActionClickListener(this, 3));
                break;
            // data error
            case 3:
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.setVisibility(View.GONE);
                bindViewStub(binding.viewStubErrorData, 2064122281, -1, new ConfirmClickListener(this, 2));
                break;
            // empty list
            case 5:
                // Unlike the error cases, the empty state passes true to finishRefresh() while still hiding
                // the list.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setVisibility(View.GONE);
                bindViewStub(binding.viewStubEmpty, 2064122280, -1, new DismissClickListener(this, 2));
                break;
            // content
            case 2:
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                break;
            // loading
            case 1:
                // Loading hides the list and shows the included loading view without finishing any
                // refresh in progress.
                binding.refreshLayout.setVisibility(View.GONE);
                binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
                break;
            // Unknown states leave every overlay hidden and the refresh layout as it was.
            default:
                break;
        }
    }
}
