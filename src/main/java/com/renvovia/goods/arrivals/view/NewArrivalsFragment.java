/*
 * Top-level new arrivals screen: a toolbar, an auto-looping banner, and tabs whose pages are
 * ArrivalsTabLayoutFragment instances, one per time line. onLoadRetry starts two independent
 * requests, one for tabs and their follow-up fetch and one for the cart count, then asks the view
 * model to load the goods count. Observers on pageStatus, bagCount and resourcesList turn the
 * results into views. The fragment registers with EventBus in initParam and unregisters in
 * onDestroy, and a wish count event reloads the goods count.
 */
package com.renvovia.goods.arrivals.view;

import appcontext.AppContextHolder;
import util.ListUtils;
import util.DensityUtils;
import app.util.AppUtils;

import android.view.View;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cf.ArrivalsLoadMoreHandler;

import com.google.android.material.tabs.TabLayoutMediator;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.goods.R;
import com.renvovia.goods.arrivals.adapter.BannerAdapter;
import com.renvovia.goods.arrivals.api.ArrivalsApi;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.databinding.NewMainFragmentBinding;
import com.youth.banner.indicator.CircleIndicator;

import listdata.ListRepository;

import ef.PageStatusObserver;
import ef.EmptyRetryListener;
import ef.ErrorNetRetryListener;
import ef.ErrorDataRetryListener;

import ff.TabsErrorMapper;
import ff.TabsFetchFunction;
import ff.TabsLoadingConsumer;
import ff.TabsSubscriber;
import ff.BagCountSubscriber;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import al.IoScheduler;

import io.reactivex.rxjava3.core.Observable;

import page.PageName;

import ye.ArrivalsLoadMoreListener;
import ye.BagCountErrorMapper;
import ye.BannerListener;
import ye.CartClickListener;
import ye.TabTitleStrategy;
import ye.ToolbarCountObserver;
import ye.WishClickListener;

import ze.BagCountMapper;

@PageName("newarrivals")
public class NewArrivalsFragment extends MvvmBaseFragment<ArrivalsViewModel, NewMainFragmentBinding> {
    /**
     * Created with the fragment and given to the banner in initData. Later resource updates
     * replace its data in place rather than creating a new adapter.
     */
    public final BannerAdapter bannerAdapter = new BannerAdapter();
    public static final int defaultPosition = 0;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // The casts assume the toolbar root sits in a LinearLayout and its title in a
        // RelativeLayout. Any other parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.rlToolbar.getRoot().getLayoutParams();
        // The top margin equals the status bar height, so the toolbar is drawn below the status
        // bar.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(requireContext());
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.binding.rlToolbar.tvToolbarTitle.getLayoutParams();
        // Converts 38dp to pixels for the title's start margin, and the next line reapplies the
        // params.
        layoutParams2.setMarginStart(DensityUtils.dp2px(this.mContext, 38));
        this.binding.rlToolbar.tvToolbarTitle.setLayoutParams(layoutParams2);
        this.binding.rlToolbar.tvToolbarTitle.setText(2097545243);
        // The left toolbar icon is hidden on this screen.
        this.binding.rlToolbar.ivToolbarLeft.setVisibility(View.GONE);
        this.binding.banner.setAdapter(this.bannerAdapter);
        this.binding.banner.isAutoLoop(true);
        this.binding.banner.setIndicator(new CircleIndicator(this.mContext));
        this.binding.banner.setIndicatorGravity(1);
        // Banner clicks go to BannerListener, which holds this fragment.
        this.binding.banner.setOnBannerListener(new BannerListener(this, 2));
        // Data loads as soon as the views are set up, unlike the lazily loaded tab pages.
        onLoadRetry();
    }

    @Override
    public final void initParam(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. EventBus register needs at least one @Subscribe
        // method, which onEventBusWishCount provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initViewObservable() {
        ((ArrivalsViewModel) this.viewModel).pageStatus.observe(this, new PageStatusObserver(this, 0));
        ((ArrivalsViewModel) this.viewModel).bagCount.observe(this, new ToolbarCountObserver(this, 1));
        ((ArrivalsViewModel) this.viewModel).resourcesList.observe(this, new Observer<List<ResourcesInfoResponseBody>>() {
            @Override
            public final void onChanged(List<ResourcesInfoResponseBody> responseBodies) {
                // Each response is handled by its type. "ban" fills and shows the banner. "tlg"
                // with a non-empty time line builds the tabs. Every other type, and "tlg" with an
                // empty time line, is skipped.
                for (ResourcesInfoResponseBody resourcesInfoResponseBody : responseBodies) {
                    if (resourcesInfoResponseBody.getType().equals("ban")) {
                        ((NewMainFragmentBinding) NewArrivalsFragment.this.binding).banner.setVisibility(View.VISIBLE);
                        BannerAdapter bannerAdapter = NewArrivalsFragment.this.bannerAdapter;
                        // setDatas swaps the list, and the notify call redraws the banner with it.
                        bannerAdapter.setDatas(resourcesInfoResponseBody.getResources());
                        bannerAdapter.notifyDataSetChanged();
                    } else if (resourcesInfoResponseBody.getType().equals("tlg") && !ListUtils.isEmpty(resourcesInfoResponseBody.getTimeLine())) {
                        // One tab page per time line entry, titled with its name
                        List arrayList = new ArrayList();
                        // Titles are added in the same order as the fragments, so for example the
                        // third time line's page sits under the third time line's name.
                        List arrayList2 = new ArrayList();
                        for (ResourcesInfoResponseBody.TimeLineBean timeLineBean : resourcesInfoResponseBody.getTimeLine()) {
                            int i = ArrivalsTabLayoutFragment.defaultPosition;
                            Bundle bundle = new Bundle();
                            ArrivalsTabLayoutFragment arrivalsTabLayoutFragment = new ArrivalsTabLayoutFragment();
                            // Written under the same key that
                            // ArrivalsTabLayoutFragment.handleArguments reads.
                            bundle.putSerializable("time_line_bean", timeLineBean);
                            arrivalsTabLayoutFragment.setArguments(bundle);
                            arrayList.add(arrivalsTabLayoutFragment);
                            arrayList2.add(timeLineBean.getName());
                        }
                        NewArrivalsFragment newArrivalsFragment = NewArrivalsFragment.this;
                        // Every "tlg" entry builds a new pager adapter, so a later emission
                        // replaces all existing tab pages.
                        BaseViewPager2Adapter pagerAdapter = new BaseViewPager2Adapter(newArrivalsFragment, (List<Fragment>) arrayList);
                        ((NewMainFragmentBinding) newArrivalsFragment.binding).viewPager.setAdapter(pagerAdapter);
                        ((NewMainFragmentBinding) newArrivalsFragment.binding).viewPager.setUserInputEnabled(false);
                        // Swiping is disabled on the previous line, so tapping a tab is the only
                        // way to switch pages. attach links the tab layout to the pager and titles
                        // tab i from the titles list.
                        new TabLayoutMediator(((NewMainFragmentBinding) NewArrivalsFragment.this.binding).tabLayout, ((NewMainFragmentBinding) NewArrivalsFragment.this.binding).viewPager, new TabTitleStrategy(arrayList2, 2)).attach();
                    }
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Unregistered before the base teardown, so no wish count event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void onLoadRetry() {
        ArrivalsViewModel arrivalsViewModel = (ArrivalsViewModel) this.viewModel;
        // Tabs of type 2 are requested and mapped through ArrivalsLoadMoreListener. On error,
        // TabsErrorMapper supplies a replacement source. The result is then flat-mapped through
        // TabsFetchFunction, and because delayErrors is false, the first inner error ends the
        // stream.
        Observable tabs = ((ListRepository) arrivalsViewModel.lifecycleHolder).apiClient.create(ArrivalsApi.class).getTabs(2);
        ArrivalsLoadMoreListener tabsMapper = new ArrivalsLoadMoreListener(arrivalsViewModel, 2);
        ObservableMap mappedTabs = new ObservableMap<>(tabs, tabsMapper);
        TabsErrorMapper tabsErrorMapper = new TabsErrorMapper(0);
        Observable resources = new ObservableOnErrorNext<>(mappedTabs, tabsErrorMapper).flatMap(new TabsFetchFunction(arrivalsViewModel), false);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // These scheduler calls come after the flat-map, so both the tabs request and the
        // follow-up fetch are subscribed on this scheduler.
        Observable observeOn = resources.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        TabsLoadingConsumer onSubscribe = new TabsLoadingConsumer(arrivalsViewModel, 0);
        Action emptyAction = Functions.EMPTY_ACTION;
        // TabsLoadingConsumer runs on subscribe, and ArrivalsLoadMoreHandler runs once the stream
        // ends for any reason. TabsSubscriber receives the results together with the application
        // context.
        new ObservableDoOnLifecycle<>(observeOn, onSubscribe, emptyAction).doFinally(new ArrivalsLoadMoreHandler(arrivalsViewModel, 0))
                .subscribe(new TabsSubscriber(arrivalsViewModel, AppContextHolder.getContext()));
        // The cart count request is separate from the tabs chain, so its failure goes to
        // BagCountErrorMapper without affecting the tabs. After it, the view model's goods count
        // load starts as a third request.
        ArrivalsViewModel countViewModel = (ArrivalsViewModel) this.viewModel;
        Observable<HttpResponse<BagCountResponseBody>> bagCount = ((ListRepository) countViewModel.lifecycleHolder).apiClient
                .create(ArrivalsApi.class).getBagCount();
        io.reactivex.rxjava3.core.Scheduler countScheduler = IoScheduler.scheduler;
        Observable countObserveOn = bagCount.subscribeOn(countScheduler).observeOn(countScheduler);
        Objects.requireNonNull(countObserveOn, "source is null");
        BagCountMapper bagCountMapper = new BagCountMapper(countViewModel, 1);
        ObservableMap mappedBagCount = new ObservableMap<>(countObserveOn, bagCountMapper);
        BagCountErrorMapper bagCountErrorMapper = new BagCountErrorMapper(1);
        new ObservableOnErrorNext<>(mappedBagCount, bagCountErrorMapper).subscribe(new BagCountSubscriber(countViewModel, AppContextHolder.getContext()));
        ((ArrivalsViewModel) this.viewModel).loadGoodsCount();
    }

    @Override
    public final void setOnClickListener() {
        this.binding.rlToolbar.ivToolbarSearch.setOnClickListener(new com.angcyo.tablayout.SearchButtonClickListener(this, 1));
        this.binding.rlToolbar.flToolbarRightCart.setOnClickListener(new CartClickListener(this, 1));
        this.binding.rlToolbar.flToolbarWish.setOnClickListener(new WishClickListener(this, 1));
    }

    @Override
    public final void showLoadingStatus(int status) {
        super.showLoadingStatus(status);
        this.binding.includeLoading.getRoot().setVisibility(View.GONE);
        this.binding.viewStubEmpty.setVisibility(View.GONE);
        this.binding.viewStubErrorData.setVisibility(View.GONE);
        this.binding.viewStubErrorNet.setVisibility(View.GONE);
        if (status == 1) {
            this.binding.coordinator.setVisibility(View.GONE);
            this.binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        if (status == 2) {
            this.binding.coordinator.setVisibility(View.VISIBLE);
            return;
        }
        if (status == 3) {
            this.binding.coordinator.setVisibility(View.GONE);
            bindViewStub(this.binding.viewStubErrorData, R.id.view_stub_error_data, -1, new ErrorDataRetryListener(this, 0));
        } else if (status == 4) {
            this.binding.coordinator.setVisibility(View.GONE);
            // The network error stub again passes a resource id where the others pass -1.
            bindViewStub(this.binding.viewStubErrorNet, R.id.view_stub_error_net, 2131361951, new ErrorNetRetryListener(this, 1));
        } else if (status == 5) {
            this.binding.coordinator.setVisibility(View.GONE);
            bindViewStub(this.binding.viewStubEmpty, R.id.view_stub_empty, -1, new EmptyRetryListener(this, 0));
        }
    }

    /**
     * Any wish count event triggers a fresh goods count load, and the event's contents are not
     * read. With no thread mode given, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    public void onEventBusWishCount(EventBusWishCount event) {
        ((ArrivalsViewModel) this.viewModel).loadGoodsCount();
    }
}
