/*
 * Shows a routed personal goods page. It reads the id from the intent, and in initView it wires a
 * 12-span grid, the adapter and its listeners, exposure tracking and the refresh controller, then
 * loads the page right away from there. loadPersonalPage sends the id with the recently visited
 * goods ids and hands the response chain to PersonalObserver, which is built with the view model.
 * initViewObservable observes the view model's title, module list and load state.
 * showLoadingStatus switches by status code between the loading overlay, the list and the empty,
 * data-error and network-error stubs.
 */
package com.renvovia.goods.personalization;

import appcontext.AppContextHolder;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.body.list.PersonalGetPageRequestBody;
import com.renvovia.business.body.list.PersonalGetPageResponseBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.goods.databinding.ListPersonalActivityBinding;
import com.renvovia.goods.list.adapter.ListSubscribeHandler;
import com.renvovia.goods.personalization.api.PersonalApi;
import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import recentgoods.RecentVisitGoods;

import mappers.PageResponseMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import al.IoScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listclicks.ErrorDataRetryListener;
import listclicks.PayClickListener;

import loading.LoadingHelper;

import pageobservers.ModuleListObserver;
import pageobservers.PageTitleObserver;
import pageobservers.TrackingDetailClickListener;

import stateobservers.StateObserver;

import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import page.PageName;

import refresh.RefreshController;

import personalview.PersonalExposureCallback;
import personalview.PersonalScrollListener;
import personalview.PersonalTouchListener;

import personaldata.PersonalGoods;
import tf.ListItem;

import listhandlers.BannerListener;
import listhandlers.CardItemHandler;
import listhandlers.HeaderItemHandler;
import listhandlers.ItemEventHandler;
import listhandlers.ResponseCheck;
import listhandlers.SearchClickHandler;
import listhandlers.TerminateAction;
import listhandlers.ToolbarClickHandler;

import personalobserver.PersonalObserver;

@PageName("personalPage")
@RouterAnno(
        host = "goods",
        path = "personal_activity"
)
public class PersonalMainActivity extends MvvmBaseActivity<PersonalViewModel, ListPersonalActivityBinding> {
    public static final int initialPageType = 0;
    public int personalId;
    public GridLayoutManager gridLayoutManager;
    /**
     * Built in a field initializer, so it gets the inherited pager as it stands once the
     * superclass constructor has run.
     */
    public final PersonalListAdapter<ListItem> listAdapter = new PersonalListAdapter<>(new ArrayList<>(), pager);
    public List<PersonalGoods> personalGoodsList;
    public boolean isRefreshing;
    public LoadingHelper loadingHelper;
    public RefreshController smartRefreshHelper;

    public PersonalMainActivity() {
        // Twelve spans per row; the span-size lookup set in initView decides how many of them each
        // item takes.
        this.gridLayoutManager = new GridLayoutManager(this, 12);
    }

    @Override
    @Nullable
    public final String getPageKey() {
        return "retargeting";
    }

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131099738);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // A missing extra gives 0, and loadPersonalPage then sends 0 as the page id.
        this.personalId = intent.getIntExtra("personal_id", 0);
    }

    @Override
    public final void initView() {
        this.binding.recyclerView.setLayoutManager(this.gridLayoutManager);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Adds the divider only when the list has no decoration yet, so running initView again
        // does not stack a second divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerLineItemDecoration(this, 3, Color.parseColor("#FFF4F4F4")));
        }

        PersonalListAdapter<ListItem> adapter = this.listAdapter;
        adapter.itemEventListener = new ItemEventHandler(3);
        adapter.headerListener = new HeaderItemHandler(this, 11);
        adapter.cardListener = new CardItemHandler(this, 8);
        adapter.setSpanSizeLookup(new BannerListener(this, 15));
        // Load more is off, so the adapter requests no further pages.
        this.listAdapter.setEnableLoadMore(false);

        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setAdapter(this.listAdapter);
        (new ExposureHelper(0)).observeExposure(this.binding.recyclerView, new PersonalExposureCallback(this));

        this.binding.recyclerView.setOnTouchListener(new PersonalTouchListener(this));
        this.binding.recyclerView.addOnScrollListener(new PersonalScrollListener(this));

        SmartRefreshLayout smartRefreshLayout = this.binding.refreshLayout;
        this.smartRefreshHelper = new RefreshController(smartRefreshLayout);
        this.smartRefreshHelper.setup();

        // Reports the data start to the pager before the first request goes out from the call
        // below.
        this.pager.reportDataStart();

        // The first load happens here rather than in initViewObservable.
        this.loadPersonalPage();
    }

    @Override
    public final void initViewObservable() {
        ((PersonalViewModel) this.viewModel).pageTitleLiveData.observe(this, new PageTitleObserver(this, 2));
        ((PersonalViewModel) this.viewModel).moduleListLiveData.observe(this, new ModuleListObserver(this, 3));
        ((PersonalViewModel) this.viewModel).loadStateLiveData.observe(this, new StateObserver(this, 2));
    }

    @Override
    public final void initListeners() {
        this.binding.ivToolbarLeft.setOnClickListener(new ToolbarClickHandler(this, 5));
        this.binding.ivToolbarSearch.setOnClickListener(new SearchClickHandler(this, 4));
    }

    /**
     * Every call first hides the loading overlay and all three stubs, and hides the list unless
     * the code is 6 or 7 or a pull-to-refresh is opening. Then code 1 shows the overlay unless the
     * refresh header is already opening. Code 2 ends the refresh and shows the list. Codes 3 and 4
     * show the data-error or network-error stub with a click listener and end the refresh with an
     * error. Code 5 shows the empty stub and ends the refresh normally. For example, code 3 while
     * a pull is opening leaves the refresh layout visible and also shows the data-error stub.
     */
    @Override
    public final void showLoadingStatus(int it) {
        super.showLoadingStatus(it);
        this.binding.includeLoading.getRoot().setVisibility(View.GONE);
        this.binding.viewStubEmpty.setVisibility(View.GONE);

        this.binding.viewStubErrorData.setVisibility(View.GONE);
        this.binding.viewStubErrorNet.setVisibility(View.GONE);

        if (it != 6 && it != 7 && !this.binding.refreshLayout.getState().isOpening) {
            this.binding.refreshLayout.setVisibility(View.GONE);
        }
        if (it != 1) {
            if (it != 2) {
                if (it != 3) {
                    if (it != 4) {
                        if (it == 5) {
                            this.setStubClickListener(this.binding.viewStubEmpty, 2097348897, 2097348645, new TrackingDetailClickListener(this, 4));
                            this.smartRefreshHelper.finishRefresh();
                        }
                    } else {
                        this.setStubClickListener(this.binding.viewStubErrorNet, 2097348899, 2131361951, new PayClickListener(this, 8));
                        this.smartRefreshHelper.finishRefreshWithError();
                    }
                } else {
                    this.setStubClickListener(this.binding.viewStubErrorData, 2097348898, -1, new ErrorDataRetryListener(this, 5));
                    this.smartRefreshHelper.finishRefreshWithError();
                }
            } else {
                this.smartRefreshHelper.finishRefresh();
                this.binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        } else if (!this.binding.refreshLayout.getState().isOpening) {
            this.binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call gives PersonalObserver a new empty list.
     */
    public final void loadPersonalPage() {
        PersonalViewModel vm = (PersonalViewModel) this.viewModel;
        int id = this.personalId;
        ArrayList list = new ArrayList<>();
        ListRepository model = (ListRepository) vm.lifecycleHolder;
        // Sends the ids RecentVisitGoods currently holds along with the page id.
        List recentGoodsIds = RecentVisitGoods.getIds();
        PersonalGetPageRequestBody body = new PersonalGetPageRequestBody();
        body.setId(id);
        body.setRecentVisitGoodsId(recentGoodsIds);
        Observable<HttpResponse<PersonalGetPageResponseBody>> page = model.apiClient.create(PersonalApi.class).getPage(body);
        Scheduler scheduler = IoScheduler.scheduler;
        // Subscribing and observing both use IoScheduler, so PersonalObserver's callbacks run off
        // the main thread.
        Observable on = page.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(on, "source is null");
        ListSubscribeHandler subscribeHandler = new ListSubscribeHandler(vm, 10);
        Action emptyAction = Functions.EMPTY_ACTION;
        // ListSubscribeHandler runs on subscribe, and TerminateAction runs after the raw response
        // stream completes or fails. Both sit above the ResponseCheck map, so they wrap the
        // network call itself.
        Observable withTerminate = new ObservableDoOnLifecycle<>(on, subscribeHandler, emptyAction).doAfterTerminate(new TerminateAction(vm, 13));
        ResponseCheck responseCheck = new ResponseCheck(vm, 8);
        ObservableMap checked = new ObservableMap<>(withTerminate, responseCheck);
        PageResponseMapper mapper = new PageResponseMapper(2);
        // Any error from the call or from ResponseCheck is replaced by the observable that
        // PageResponseMapper builds from it, before PersonalObserver sees it.
        new ObservableOnErrorNext<>(checked, mapper).subscribe(new PersonalObserver(vm, AppContextHolder.get(), list));
    }
}
