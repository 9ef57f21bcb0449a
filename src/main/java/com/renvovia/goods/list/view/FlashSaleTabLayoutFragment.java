/*
 * Shows one flash-sale tab as a 12-span product grid and loads its goods for one activity and
 * front category. handleArguments stores the tab's ids, sale flag and countdown. onCreate builds
 * the adapter. initData then wires that adapter into the RecyclerView, starts exposure tracking
 * and the refresh controller, starts the first load through onLoadRetry, and shows or hides the
 * countdown header. onLoadRetry fetches goods ids, maps them into a list it shares with the final
 * observer, and loads goods for each emission. handleLoadMoreStatus turns status codes into
 * adapter footer and refresh-layout states.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callbacks.FlashSaleExposureListener;
import callbacks.FlashSalePayloadListener;

import clicks.PayAgainClickListener;

import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.business.widget.CountDownView;
import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.databinding.ListFlashSaleTabLayoutFragmentBinding;
import com.renvovia.goods.list.adapter.FlashSaleListAdapter;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import tf.ListItem;
import listdata.ListRepository;

import functions.BannerListener;
import functions.ErrorHandler;
import functions.TabsLoader;

import handlers.ArrivalsItemHandler;
import handlers.ArrivalsLoadMoreHandler;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.Objects;

import listobservers.FragmentRefreshListener;

import loaders.FlashSaleGoodsLoader;
import loaders.FlashSaleIdObserver;
import loaders.FlashSaleLoadingHandler;
import loaders.LoadingStateHandler;

import observers.FlashSaleIdMapper;

import page.PageName;

import providers.GoodsProvider;

import io.reactivex.rxjava3.core.Observable;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import al.IoScheduler;

@PageName("newSale")
public class FlashSaleTabLayoutFragment
        extends MvvmBaseFragment<FlashSaleViewModel, ListFlashSaleTabLayoutFragmentBinding> {

    public static final int FLASH_SALE_DEFAULT = 0;
    /**
     * Filled from the argument bundle. Bundle.getInt, getBoolean and getLong return 0, false and
     * 0L for an absent key, so a missing argument gives activity 0, not on sale, and a countdown
     * of 0.
     */
    public int activityId, frontCategoryId;
    public boolean onSaleNow;
    public long countDownTime;
    public FlashSaleListAdapter<ListItem> adapter;
    public RefreshController refreshHelper;
    public CountDownView countDownView;

    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        activityId = arguments.getInt("activity_id");
        frontCategoryId = arguments.getInt("front_category_id_first");
        onSaleNow = arguments.getBoolean("is_on_sale_now");
        countDownTime = arguments.getLong("count_down_time");
        // The path is the category followed by the activity. For example, category 3 and activity
        // 17 give "3/17".
        setCurrentPagePath(frontCategoryId+"/"+activityId);
    }

    @Override
    public final void initViewObservable() {
        // Both observers are bound to this fragment's lifecycle, so LiveData delivers only while
        // the fragment is active and drops them once it is destroyed.
        viewModel.itemsLiveData.observe(this, new PayAgainClickListener(this, 2));

        viewModel.extraLiveData.observe(this, new FragmentRefreshListener(this, 2));
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // 1. Setup RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.clickListener = new ArrivalsLoadMoreHandler(this, 1);
        adapter.longClickListener = new ArrivalsItemHandler(this, 1);
        adapter.viewHolderFactory = new ErrorHandler(this, 7);
        adapter.payloadListener = new FlashSalePayloadListener(this);
        adapter.setSpanSizeLookup(new GoodsProvider(this, 4));
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load more starts switched off, so the listener registered next stays idle until load
        // more is enabled.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new BannerListener(this, 6), binding.recyclerView);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // 2. Exposure handling
        new ExposureHelper(0).observeExposure(binding.recyclerView, new FlashSaleExposureListener(this));

        // 3. Refresh layout
        refreshHelper = new RefreshController(binding.refreshLayout);
        // refreshHelper must be assigned before the first load starts, because
        // handleLoadMoreStatus calls finish methods on it.
        refreshHelper.setup();
        onLoadRetry();
        countDownView = binding.includeCountdown.countDownView;
        // Only a tab that is on sale now shows the countdown header and starts it from
        // countDownTime. Otherwise the header is GONE, taking no layout space, and no countdown is
        // started.
        if (onSaleNow) {
            binding.includeCountdown.getRoot().setVisibility(View.VISIBLE);
            countDownView.startCountDown(countDownTime);
        } else {
            binding.includeCountdown.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FlashSaleListAdapter<>(new ArrayList<>(), getPager());
    }

    @Override
    public final void onDestroy() {
        // countDownView is assigned only in initData, so it is still null when that never ran.
        if (null != countDownView) {
            countDownView.cancelCountDown();
        }
        super.onDestroy();
    }

    /**
     * Restarts from page 1. Fields are copied into locals so the chain keeps the ids in effect at
     * call time. list is a fresh ArrayList handed to both the mapper and the final observer, so
     * each retry begins with an empty shared list.
     */
    public final void onLoadRetry() {
        FlashSaleViewModel viewModel = this.viewModel;
        int activityId = this.activityId;
        int frontCategoryId = this.frontCategoryId;
        boolean onSaleNow = this.onSaleNow;
        ArrayList list = new ArrayList<>();
        viewModel.pageIndex = 1;
        viewModel.refreshing = true;
        Observable<HttpResponse<GoodsIdResponseBodyV2>> flashSaleListId = ((ListRepository) viewModel.lifecycleHolder).apiClient
                .create(ListApi.class)
                .getFlashSaleListId(activityId, 1, frontCategoryId, 500);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.background;
        // Both operators use the same background scheduler, so nothing in this chain is moved to
        // the main thread.
        Observable observeOn = flashSaleListId.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        GoodsProvider subscribeConsumer = new GoodsProvider(viewModel, 8);
        Action emptyAction = Functions.EMPTY_ACTION;
        // These hooks wrap only the id request. The terminate and dispose handlers run when that
        // request ends or is cancelled, not when the goods loaded by flatMap finish.
        Observable lifecycle = new ObservableDoOnLifecycle<>(observeOn, subscribeConsumer, emptyAction)
                .doOnTerminate(new FlashSaleLoadingHandler(viewModel))
                .doOnDispose(new LoadingStateHandler(viewModel, 1));
        FlashSaleIdMapper mapper = new FlashSaleIdMapper(viewModel, list, activityId, frontCategoryId);
        ObservableMap mapped = new ObservableMap<>(lifecycle, mapper);
        TabsLoader check = new TabsLoader(3);
        // On an error from the request or the mapper, the check supplies a replacement Observable.
        // flatMap without delayed errors ends the chain at the first failed goods load.
        new ObservableOnErrorNext<>(mapped, check)
                .flatMap(new FlashSaleGoodsLoader(viewModel, activityId), false)
                .subscribe(new FlashSaleIdObserver(viewModel, AppContextHolder.getContext(), list, activityId, frontCategoryId, onSaleNow));
    }

    @Override
    public final void handleLoadMoreStatus(int loadMoreStatus) {
        // Status 2 ends load more, 1 completes the current page, and 3 marks a failure and
        // finishes refreshing with an error. Any other code changes nothing.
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
}
