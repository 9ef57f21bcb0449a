/*
 * Shows the push-recall goods in a 12-span grid with load-more, pull-to-refresh and exposure
 * tracking. initView wires the list and then calls loadPushRecall. That method builds an RxJava
 * chain by hand: it fetches the push-recall id from ListApi through the view model's repository,
 * adds subscribe, terminate and finally hooks bound to the view model, and maps and flat-maps the
 * response. One ArrayList instance is shared by the mapper, the flatMap function and the final
 * observer, so all three work on the same collected items. Results come back to the screen through
 * the two LiveData streams observed in initViewObservable.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.list.PushRecallResponseBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.databinding.ListPushRecallActivityBinding;
import com.renvovia.goods.list.adapter.ActionListAdapter;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.PushRecallViewModel;
import al.IoScheduler;
import com.xiaojinzi.component.anno.RouterAnno;

import retry.EmptyRetryListener;
import retry.FragmentRefreshListener;

import policy.RetryPolicy;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.Objects;

import clicks.ConfirmClickListener;

import tf.ListItem;
import listdata.ListRepository;

import listeners.PushRecallExposureListener;
import listeners.PushRecallItemClickListener;
import listeners.PushRecallItemLongClickListener;

import page.PageName;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import recall.CountDownTickListenerImpl;
import recall.PushRecallErrorHandler;
import recall.PushRecallGoodsMapper;
import recall.PushRecallObserver;

import arrivals.BannerListener;
import arrivals.BannerPageObserver;
import arrivals.ProviderLoader;

import binders.ArrivalsTimelineMapper;
import binders.GoodsClickProvider;

import handlers.ArrivalsLoadMoreHandler;

@PageName("bagRecall")
@RouterAnno(host = "goods", path = "push_recall_activity")
public class PushRecallActivity extends RenvoviaBaseActivity<PushRecallViewModel, ListPushRecallActivityBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in initView; handleLoadMoreStatus dereferences it, so load states must not arrive
     * before initView has run.
     */
    public RefreshController refreshHelper;
    /**
     * pager is read during field initialization, so the adapter receives whatever the base class
     * holds at that point.
     */
    public final ActionListAdapter<ListItem> listAdapter = new ActionListAdapter(new ArrayList(), pager);


    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this).statusBarView(binding.statusBar).transparentStatusBar().navigationBarColor(2131099738).statusBarDarkFont(false).init();
    }

    @Override
    public final void handleLoadMoreStatus(int loadMoreState) {
        if (loadMoreState == 2) {
            listAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (loadMoreState == 1) {
            listAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadMoreState == 3) {
            listAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    @Override
    public final void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(2097545241);
        // 基础网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 12);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // 基础组装
        listAdapter.clickListener = new PushRecallItemClickListener();
        listAdapter.longClickListener = new PushRecallItemLongClickListener();
        listAdapter.viewHolderFactory = new BannerListener(this, 9);
        listAdapter.setLoadMoreView(new LoadMoreFooterView());
        // Footer loading starts disabled even though its listener is attached on the next line.
        listAdapter.setEnableLoadMore(false);
        listAdapter.setOnLoadMoreListener(new ProviderLoader(this, 8), binding.recyclerView);
        listAdapter.setSpanSizeLookup(new ArrivalsTimelineMapper(this, 5));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(listAdapter);

        new ExposureHelper(DEFAULT_VALUE).observeExposure(binding.recyclerView, new PushRecallExposureListener(this));

        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        refreshHelper.setOnRefreshListener(new GoodsClickProvider(this, 8));

        // The page's data start is reported before the request.
        pager.reportDataStart();
        loadPushRecall();
    }

    @Override
    public final void initViewObservable() {
        ((PushRecallViewModel) viewModel).recallGoodsLiveData.observe(this, new FragmentRefreshListener(this, 4));
        ((PushRecallViewModel) viewModel).loadMoreLiveData.observe(this, new BannerPageObserver(this, 3));
    }

    @Override
    public final void initListeners() {
        // Only the toolbar's left icon gets a listener on this screen.
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new EmptyRetryListener(this, 3));
    }

    public final void loadPushRecall() {
        PushRecallViewModel viewModel = this.viewModel;
        ArrayList list = new ArrayList<>();
        // The view model's lifecycleHolder is cast to ListRepository, so any other type there
        // throws ClassCastException.
        io.reactivex.rxjava3.core.Observable<HttpResponse<PushRecallResponseBody>> pushRecallId = ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ListApi.class).getPushRecallId();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.b;
        // Both subscription and delivery use the same IO scheduler, so every later operator and
        // the observer run off the main thread.
        io.reactivex.rxjava3.core.Observable observeOn = pushRecallId.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ArrivalsLoadMoreHandler subscribeHandler = new ArrivalsLoadMoreHandler(viewModel, 3);
        Action emptyAction = Functions.EMPTY_ACTION;
        // The handler runs when the chain is subscribed and the empty action on dispose.
        // doOnTerminate runs on completion or error, and doFinally runs once after either of those
        // or after disposal.
        io.reactivex.rxjava3.core.Observable lifecycleObservable = new ObservableDoOnLifecycle<>(observeOn, subscribeHandler, emptyAction).doOnTerminate(new PushRecallErrorHandler(viewModel, 1)).doFinally(new CountDownTickListenerImpl(viewModel, 1));
        // The same list is handed to the flatMap function and the observer below.
        ConfirmClickListener mapper = new ConfirmClickListener(viewModel, list);
        ObservableMap mappedObservable = new ObservableMap<>(lifecycleObservable, mapper);
        RetryPolicy retryPolicy = new RetryPolicy(5);
        // On error, control passes to RetryPolicy as the resume function. flatMap with delayErrors
        // false ends the whole stream at the first inner error.
        new ObservableOnErrorNext<>(mappedObservable, retryPolicy).flatMap(new PushRecallGoodsMapper(viewModel, list), false).subscribe(new PushRecallObserver(viewModel, AppContextHolder.getContext(), list));
    }

    @Override
    @Nullable
    public final String getPageName() {
        // Returns a hyphenated spelling of the @PageName value.
        return "bag-recall";
    }



}
