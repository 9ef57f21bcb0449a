/*
 * Shows one new-arrivals tab as a 12-span product grid whose goods load lazily. handleArguments
 * reads the tab's activity id and title, and onCreate builds the adapter. initData wires the grid,
 * exposure tracking and the refresh controller without fetching anything. Loading begins in
 * loadLazyData, which calls onLoadRetry: it requests the first page of goods ids, maps them into a
 * list shared with the final observer, and loads goods for each emission. handleLoadMoreStatus
 * maps status codes onto the adapter footer and refresh layout.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callbacks.ButtonTipClickListener;
import callbacks.GoodsIdCheck;
import callbacks.NewArrivalsExposureListener;

import clicks.PayAgainClickListener;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.list.NewArrivalsIdRequestBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.databinding.ListNewArrivalsTabLayoutFragmentBinding;
import com.renvovia.goods.list.adapter.NewArrivalsListAdapter;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import listdata.ListRepository;
import tf.ListItem;

import functions.BannerListener;
import functions.ErrorHandler;
import functions.GoodsRequestTransformer;

import handlers.ArrivalsClickHandler;
import handlers.ArrivalsItemHandler;
import handlers.ArrivalsLoadMoreHandler;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import loaders.GoodsIdLoadingHandler;
import loaders.GoodsIdLoadingStateHandler;
import loaders.GoodsIdMapper;
import loaders.NewArrivalsIdObserver;
import loaders.NewArrivalsSubscribeConsumer;

import providers.GoodsProvider;

import io.reactivex.rxjava3.core.Observable;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import al.IoScheduler;

public class NewArrivalsTabLayoutFragment extends MvvmBaseLazyFragment<NewArrivalsViewModel, ListNewArrivalsTabLayoutFragmentBinding> {

    public static final int NEW_ARRIVALS_TAB_DEFAULT = 0;
    public int activityId;
    public String activityTitle;
    public NewArrivalsListAdapter<ListItem> adapter;
    public RefreshController refreshHelper;

    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        // Missing arguments give activity 0 and a null title.
        activityId = arguments.getInt("activity_id");
        activityTitle = arguments.getString("activity_title");
    }

    @Override
    public final void initViewObservable() {
        viewModel.tipLiveData.observe(this, new ButtonTipClickListener(this, 1));

        viewModel.itemsLiveData.observe(this, new PayAgainClickListener(this, 3));
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // 1. Setup RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.clickListener = new ArrivalsLoadMoreHandler(this, 2);
        adapter.longClickListener = new ArrivalsItemHandler(this, 2);
        adapter.viewHolderFactory = new ErrorHandler(this, 8);
        adapter.setSpanSizeLookup(new GoodsProvider(this, 5));
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load more starts switched off, so its listener stays idle until load more is enabled.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new BannerListener(this, 7), binding.recyclerView);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // 2. Exposure handling
        new ExposureHelper(0).observeExposure(binding.recyclerView, new NewArrivalsExposureListener(this));

        // 3. Refresh layout
        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        // Unlike the flash-sale tab, initData starts no request here; pull-to-refresh is routed to
        // the handler set on this line.
        refreshHelper.setOnRefreshListener(new ArrivalsClickHandler(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with an empty list and this fragment's pager, before initData attaches its
        // listeners to this instance.
        adapter = new NewArrivalsListAdapter<>(new ArrayList<>(), getPager());
    }

    /**
     * Each call starts from page 1 with a fresh list that the mapper and the final observer share.
     * The activity id and the reset page index are also written to the view model before the
     * request.
     */
    public final void onLoadRetry() {
        NewArrivalsViewModel viewModel = this.viewModel;
        int activityId = this.activityId;
        ArrayList list = new ArrayList<>();
        NewArrivalsIdRequestBody body = new NewArrivalsIdRequestBody();
        body.setActivityId(activityId);
        body.setPageIndex(1);
        // A single request for page 1 with up to 500 ids.
        body.setPageSize(500);
        viewModel.activityId = activityId;
        viewModel.pageIndex = 1;
        // Goes through the repository's own method instead of creating ListApi here.
        Observable<HttpResponse<List<GoodsIdResponseBody>>> goodsIds = ((ListRepository) viewModel.lifecycleHolder).getNewArrivalsIds(body);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.background;
        Observable observeOn = goodsIds.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        NewArrivalsSubscribeConsumer subscribeConsumer = new NewArrivalsSubscribeConsumer(viewModel);
        Action emptyAction = Functions.EMPTY_ACTION;
        // These hooks wrap only the id request, so the terminate and dispose handlers run when
        // that request ends or is cancelled, not when the goods loaded by flatMap finish.
        Observable lifecycle = new ObservableDoOnLifecycle<>(observeOn, subscribeConsumer, emptyAction)
                .doOnTerminate(new GoodsIdLoadingHandler(viewModel))
                .doOnDispose(new GoodsIdLoadingStateHandler(viewModel, true, 0));
        GoodsIdMapper mapper = new GoodsIdMapper(viewModel, list);
        ObservableMap mapped = new ObservableMap<>(lifecycle, mapper);
        GoodsIdCheck check = new GoodsIdCheck(2);
        // On a request or mapping error, the check supplies a replacement Observable. flatMap
        // without delayed errors stops the chain at the first failed goods load.
        new ObservableOnErrorNext<>(mapped, check)
                .flatMap(new GoodsRequestTransformer(viewModel, 7), false)
                .subscribe(new NewArrivalsIdObserver(viewModel, AppContextHolder.getContext(), list));
    }

    @Override
    public final void handleLoadMoreStatus(int loadMoreStatus) {
        // Status 2 ends load more, 1 completes the page, and 3 marks a failure and ends refreshing
        // with an error. Other codes do nothing.
        if (loadMoreStatus == 2) {
            adapter.loadMoreEnd();
            refreshHelper.finishRefresh();

        } else if (loadMoreStatus == 1) {
            adapter.loadMoreComplete();
            refreshHelper.finishRefresh();

        } else if (loadMoreStatus == 3) {
            adapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    @Override
    public final void loadLazyData() {
        onLoadRetry();
    }
}
