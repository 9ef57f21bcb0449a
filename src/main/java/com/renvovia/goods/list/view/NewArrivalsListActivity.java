/*
 * Hosts the New Arrivals screen: a toolbar with wish and cart counts, and a ViewPager2 of tab
 * fragments built from a tab list fetched for the launching scene. handleIntent reads the scene
 * type, scene id and an optional resource id. initData fetches the wishlist and cart totals and
 * requests the tabs. When newArrivalsLiveData emits, one NewArrivalsTabLayoutFragment is created
 * per resource item, the pager and tabs are linked, and the tab matching resourceId is selected.
 * EventBus registration spans initWithBundle to onDestroy, so each wish-count event refreshes the
 * wishlist.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import clicks.BackClickListener;
import clicks.CartClickListener;
import clicks.PayClickListener;
import clicks.WishClickListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.bean.list.NewArrivalsBean;
import com.renvovia.business.bean.list.ResourcesItemBean;
import com.renvovia.business.body.list.NewArrivalsTabRequestBody;
import com.renvovia.business.body.list.NewArrivalsTabResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.goods.R;
import com.renvovia.goods.databinding.ListNewArrivalsActivityBinding;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import listdata.ListRepository;

import functions.BannerListener;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import loaders.NewArrivalsTabObserver;
import loaders.TabLoadingHandler;
import loaders.TabLoadingStateHandler;
import loaders.TabResponseCheck;

import observers.CartObserver;
import observers.WishObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import page.PageName;

import providers.ArrivalsTimelineMapper;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import tabs.GoodsIdHandler;

@PageName("newarrivals")
@RouterAnno(host = "goods", path = "new_arrivals_list_activity")
public class NewArrivalsListActivity extends RenvoviaBaseActivity<NewArrivalsViewModel, ListNewArrivalsActivityBinding> {

    public static final int NEW_ARRIVALS_LIST_DEFAULT = 0;
    public String sceneId, sceneType;
    public int resourceId;

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        sceneType = intent.getStringExtra("scene_type");
        sceneId = intent.getStringExtra("scene_id");
        // Falls back to 0 when the extra is missing, and 0 also means no tab is preselected.
        resourceId = intent.getIntExtra("resource_id", NEW_ARRIVALS_LIST_DEFAULT);
        // getStringExtra returns null for an absent extra, and string concatenation prints it as
        // "null". So a launch carrying only resource 5 gives "null/5".
        pagePath = sceneId+"/"+resourceId;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.goods_new_arrivals);
        viewModel.fetchWishlist();
        viewModel.fetchCartTotal();
        pager.reportDataStart();
        // The tab request takes a list, which here holds a single body for this scene.
        ArrayList<NewArrivalsTabRequestBody> list = new ArrayList<>();
        NewArrivalsTabRequestBody body = new NewArrivalsTabRequestBody();
        body.setType(sceneType);
        body.setSceneId(sceneId);
        list.add(body);
        Observable<HttpResponse<List<NewArrivalsTabResponseBody>>> newArrivalsTab = ((ListRepository) viewModel.lifecycleHolder).apiClient
                .create(ListApi.class)
                .getNewArrivalsTab(list);
        Scheduler scheduler = IoScheduler.background;
        // Both operators use the background scheduler, so nothing in this chain runs on the main
        // thread.
        Observable observeOn = newArrivalsTab.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        // Unlike in the tab fragments, mapping and the error fallback come before the lifecycle
        // hooks. The subscribe consumer and the terminate and dispose handlers therefore cover the
        // whole chain, including any replacement Observable supplied by the check.
        BannerListener tabMapper = new BannerListener(viewModel, 12);
        ObservableMap mapped = new ObservableMap<>(observeOn, tabMapper);
        TabResponseCheck check = new TabResponseCheck(0);
        ObservableOnErrorNext checked = new ObservableOnErrorNext<>(mapped, check);
        ArrivalsTimelineMapper subscribeConsumer = new ArrivalsTimelineMapper(viewModel, 8);
        Action emptyAction = Functions.EMPTY_ACTION;
        new ObservableDoOnLifecycle<>(checked, subscribeConsumer, emptyAction)
                .doOnTerminate(new TabLoadingHandler(viewModel, 1))
                .doOnDispose(new TabLoadingStateHandler(viewModel, 1))
                .subscribe(new NewArrivalsTabObserver(viewModel, AppContextHolder.getContext()));
    }

    @Override
    public final void initViewObservable() {
        // These observers are bound to the activity's lifecycle and stop receiving once it is
        // destroyed.
        viewModel.cartTotalLiveData.observe(this, new CartObserver(this, 2));

        viewModel.wishCountLiveData.observe(this, new WishObserver(this, 2));

        viewModel.newArrivalsLiveData.observe(this, o -> {
            // The cast assumes the LiveData carries a NewArrivalsBean; any other type throws
            // ClassCastException.
            NewArrivalsBean data = (NewArrivalsBean) o;
            List<Fragment> fragmentList = new ArrayList<>();
            // Each resource item becomes one page, in list order, with its activity id and title
            // as arguments. An empty list gives a pager with no pages, and every emission builds a
            // new set of fragments.
            for (ResourcesItemBean resourcesItemBean : data.getResourcesItemList()) {
                int activityId = resourcesItemBean.getActivityId();
                String title = resourcesItemBean.getTitle();
                Bundle bundle = new Bundle();
                NewArrivalsTabLayoutFragment fragment = new NewArrivalsTabLayoutFragment();
                bundle.putInt("activity_id", activityId);
                bundle.putString("activity_title", title);
                fragment.setArguments(bundle);
                // setPager returns the fragment, so the shared pager is attached and the fragment
                // is added in one step.
                fragmentList.add(fragment.setPager(pager));
            }

            BaseViewPager2Adapter pagerAdapter = new BaseViewPager2Adapter(this, fragmentList);
            binding.viewPager.setAdapter(pagerAdapter);
            // With swiping turned off, pages change only through tab selection or setCurrentItem.
            binding.viewPager.setUserInputEnabled(false);
            // The mediator is attached before preselection, so the tab indicator follows the
            // chosen page.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new GoodsIdHandler(data, 6)).attach();
            // With a requested resource, the first item whose resource id matches is selected. For
            // ids 11, 42, 42 and resourceId 42, page 1 opens and the return stops the search. With
            // no match, the pager stays on page 0.
            if (resourceId != NEW_ARRIVALS_LIST_DEFAULT) {
                List<ResourcesItemBean> resList = data.getResourcesItemList();
                for (int i = 0; i < resList.size(); i++) {
                    if (resourceId == resList.get(i).getResourcesId()) {
                        binding.viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public final void initListeners() {
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 4));
        binding.includeToolbar.ivToolbarSearch.setOnClickListener(new PayClickListener(this, 7));
        binding.includeToolbar.flToolbarRightCart.setOnClickListener(new CartClickListener(this, 6));
        binding.includeToolbar.flToolbarWish.setOnClickListener(new WishClickListener(this, 5));
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initStatusBar(Activity activity) {
        // The settings are collected on the builder and take effect only at init, which therefore
        // comes last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.color_f5f5f5);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final @Nullable String getPageName() {
        return "new-arrival";
    }

    /**
     * EventBus requires subscriber methods to be public. A wish-count event re-fetches the
     * wishlist data.
     */
    @Subscribe
    public void onEventBusWishCount(EventBusWishCount eventBusWishCount) {
        viewModel.fetchWishlist();
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
