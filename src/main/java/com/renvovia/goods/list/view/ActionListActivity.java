/*
 * Shows the goods list for the activity id passed in the intent. handleIntent reads the id and
 * filters, and initView starts the cart, wishlist and list loads. Results come back through the
 * LiveData fields of ActionListViewModel, which initViewObservable wires to observers.
 * loadActionList builds a first-page request and runs it through an Rx chain whose handlers are
 * bound to the view model. EventBus registration in initWithBundle pairs with the unregister in
 * onDestroy, so wish-count events refetch the wishlist only between those calls.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;
import util.StringUtils;

import al.IoScheduler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.business.body.list.ActionListIdMarkRequestBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.databinding.ListActionActivityBinding;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import ef.ArrivalsDataObserver;
import ef.ArrivalsStatusObserver;
import ef.ErrorDataRetryListener;
import ef.ErrorNetRetryListener;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Collections;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rf.ActionDataObserver;

import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import uf.ActionInfoObserver;

import page.PageName;

import vf.AggregationInfoObserver;
import vf.FinallyHandler;
import vf.SubscribeHandler;

import ye.LeftBackClickListener;
import ye.ResponseConsumer;
import ye.ResponseFilter;
import ye.ResponseMapper;
import ye.RetryNetListener;

/**
 * The page name and route host/path are declared here, and getPageName returns the same page name.
 */
@PageName("activity")
@RouterAnno(
        host = "goods",
        path = "action_list_activity"
)
public class ActionListActivity extends RenvoviaBaseActivity<ActionListViewModel, ListActionActivityBinding> {

    /**
     * Used when the intent carries no "activity_id"; pagePath then becomes "0".
     */
    public static final int DEFAULT_ACTIVITY_ID = 0;
    public int activityId;
    /**
     * Never null: a missing or empty top_goods_id extra becomes the empty string.
     */
    public String topGoodsId = "";
    /**
     * Stays null when the intent has no category_filter extra.
     */
    public String categoryFilter = null;
    public boolean searchSource = false;

    @Override
    public final void initStatusBar(Activity activity) {
        // The status bar is made transparent with light icons and bound to the layout's statusBar
        // view; none of these settings apply until init is called.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(binding.statusBar);
        bar.transparentStatusBar();
        bar.navigationBarColor(2131099738);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    @Override
    public final void onDestroy() {
        // Unregisters what initWithBundle registered before the base teardown runs.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        this.activityId = intent.getIntExtra("activity_id", DEFAULT_ACTIVITY_ID);
        this.topGoodsId = StringUtils.isEmpty(intent.getStringExtra("top_goods_id")) ? "" : intent.getStringExtra("top_goods_id");
        this.categoryFilter = intent.getStringExtra("category_filter");
        this.searchSource =  intent.getBooleanExtra("search_source", false);
        // pagePath is the decimal string of activityId, e.g. id 12 gives "12".
        this.pagePath = String.valueOf(this.activityId);
    }

    @Override
    public final void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(2097545250);
        // The cart and wishlist requests start before the list; loadActionList sends activityId,
        // which keeps its int default of 0 unless handleIntent has set it.
        viewModel.fetchCartTotal();
        viewModel.fetchWishlist();
        loadActionList();
    }

    @Override
    public final void initViewObservable() {
        ((ActionListViewModel) this.viewModel).goodsLiveData.observe(this, new ArrivalsDataObserver(this, 1));
        ((ActionListViewModel) this.viewModel).stateLiveData.observe(this, new ArrivalsStatusObserver(this, 1));
        ((ActionListViewModel) this.viewModel).aggregationLiveData.observe(this, new ActionInfoObserver(this, 0));
        ((ActionListViewModel) this.viewModel).activityInfoLiveData.observe(this, new ActionDataObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        // The left, search, cart and wish toolbar buttons each get a listener bound to this
        // activity.
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new ErrorDataRetryListener(this, 2));
        binding.includeToolbar.ivToolbarSearch.setOnClickListener(new ErrorNetRetryListener(this, 4));
        binding.includeToolbar.flToolbarRightCart.setOnClickListener(new LeftBackClickListener(this, 3));
        binding.includeToolbar.flToolbarWish.setOnClickListener(new RetryNetListener(this, 3));
    }

    public final void loadActionList() {
        // The page's data start is reported before the request is built.
        pager.reportDataStart();
        ActionListViewModel viewModel = this.viewModel;
        int id = this.activityId;
        // The request is always page 1 of 20, with no sort, goods id, options or advertisement id
        // and fast delivery set to 0; only activityId varies.
        ActionListIdMarkRequestBody body = new ActionListIdMarkRequestBody();
        body.setSort(null);
        body.setActivityId(id);
        body.setGoodsId("");
        body.setIsFullSize(false);
        body.setOptionList(Collections.emptyList());
        body.setFastDelivery(0);
        body.setPageSize(20);
        body.setPageIndex(1);
        body.setAdvertisementId("");
        // The view model's lifecycleHolder must be a ListRepository or this cast throws, and its
        // apiClient creates the ListApi that issues the request.
        Observable<HttpResponse<ActionListAggregationInfoResponseBody>> actionListAggregatedInfo = ((ListRepository) viewModel.lifecycleHolder).apiClient
                .create(ListApi.class).getActionListAggregatedInfo(body);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.ioScheduler;
        // Subscription and delivery use the same scheduler, so the mapping and every handler below
        // run on it.
        Observable observeOn = actionListAggregatedInfo.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ResponseMapper mapper = new ResponseMapper(viewModel, 10);
        // ResponseMapper converts each response before it continues down the chain.
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        ResponseFilter filter = new ResponseFilter(2);
        // On an error, ResponseFilter supplies the Observable to continue with, as
        // onErrorResumeNext does.
        io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext filtered = new io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext<>(mapped,
                filter);
        ResponseConsumer consumer = new ResponseConsumer(viewModel, 10);
        Action emptyAction = Functions.EMPTY_ACTION;
        // ResponseConsumer runs on subscribe and disposal adds nothing. The terminate handler runs
        // on completion or error, the finally handler runs after termination or disposal, and
        // AggregationInfoObserver receives the results together with the application context.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle<>(filtered, consumer, emptyAction).doOnTerminate(new SubscribeHandler(viewModel, 0))
                .doFinally(new FinallyHandler(viewModel, 0))
                .subscribe(new AggregationInfoObserver(viewModel, AppContextHolder.getContext()));
    }

    @Nullable
    @Override
    public final String getPageName() {
        return "activity";
    }

    @Subscribe
    public void onEventBusWishCount(EventBusWishCount wishCount) {
        viewModel.fetchWishlist();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Events arrive only between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }
}
