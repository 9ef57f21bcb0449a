/*
 * Screen listing the user's reviews in two tabs, built as two fragments in a ViewPager2 linked to
 * a TabLayout, and fetching a top banner for the page. Each tab fragment gets a tab_type argument,
 * 0 for the first and 1 for the second. The banner request runs on the IO scheduler, passes a
 * mapper holding the view model, is unwrapped with getData, and ends in a subscriber given the
 * view model. The banner reaches the screen through topBannerLiveData, observed in
 * initViewObservable.
 */
package com.renvovia.order.reviews.view;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.order.ReviewsMyTopBannerResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.order.R;
import com.renvovia.order.confirm.view.TabTitleProvider;
import com.renvovia.order.databinding.OrderReviewsMyActivityBinding;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Objects;

import ordercallback.TopBannerObserver;

import io.reactivex.rxjava3.core.Observable;

import ordermapper.BannerRequestMapper;

import rx.ResponseMapper;

import reviewsrx.PayAgainClickListener;

import orderaction.BackClickHandler;

import lh.ReviewsRepository;

import al.IoScheduler;

@RouterAnno(host = "order", path = "order_reviews_my_activity")
public class OrderReviewsMyActivity extends RenvoviaBaseActivity<ReviewsViewModel,OrderReviewsMyActivityBinding> {
    public static final int STATE_DEFAULT = 0;

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(binding.statusBar);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.color_white);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rToolbar.setTitle(R.string.order_reviews_my_title);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        int stateDefault = STATE_DEFAULT;
        Bundle toBeReviewedArgs = new Bundle();
        Fragment toBeReviewedFragment = new OrderReviewsMyTabLayoutFragment.ToBeReviewedFragment();
        // Each fragment gets its tab index under tab_type: 0 here and 1 for the second fragment.
        toBeReviewedArgs.putInt("tab_type", 0);
        toBeReviewedFragment.setArguments(toBeReviewedArgs);
        fragmentList.add(toBeReviewedFragment);
        Bundle reviewedArgs = new Bundle();
        Fragment reviewedFragment = new OrderReviewsMyTabLayoutFragment.AllReadyReviewedFragment();
        reviewedArgs.putInt("tab_type", 1);
        reviewedFragment.setArguments(reviewedArgs);
        fragmentList.add(reviewedFragment);
        // The order of fragmentList is the page order, so page 0 is ToBeReviewedFragment and page
        // 1 is AllReadyReviewedFragment.
        BaseViewPager2Adapter adapter = new BaseViewPager2Adapter(this, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // Titles are matched to pages by position, so the two string ids must stay in the same
        // order as fragmentList; attach keeps tab selection and paging in step both ways.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabTitleProvider(new int[]{R.string.order_reviews_my_to_be_reviewd, R.string.order_reviews_my_the_review})).attach();
        ReviewsViewModel model = viewModel;
        Observable<HttpResponse<ReviewsMyTopBannerResponseBody>> reviewsCheckBanner = ((ReviewsRepository) model.lifecycleHolder).apiClient
                .create(ReviewsApi.class).getReviewsCheckBanner();
        Scheduler scheduler = IoScheduler.instance;
        // Subscription and delivery both use the IO scheduler, so the mapper, the unwrap step and
        // the subscriber run off the main thread.
        Observable observed = reviewsCheckBanner.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observed, "source is null");
        BannerRequestMapper bannerMapper = new BannerRequestMapper(model, 5);
        ObservableMap source = new ObservableMap<>(observed, bannerMapper);
        // Unwraps the HTTP envelope after the view-model mapper has seen the full response, so the
        // subscriber gets only the banner body.
        ResponseMapper responseMapper = (ResponseMapper<HttpResponse<ReviewsMyTopBannerResponseBody>, ReviewsMyTopBannerResponseBody>) HttpResponse::getData;
        // The subscriber gets the application context, so it holds no reference to this activity.
        new ObservableMap<>(source, responseMapper).subscribe(new PayAgainClickListener(model, AppContextHolder.getContext()));
    }

    @Override
    public final void initViewObservable() {
        // The activity is the lifecycle owner, so banner updates stop once it is destroyed.
        viewModel.topBannerLiveData.observe(this, new TopBannerObserver(this, 3));
    }

    @Override
    public final void initListeners() {
        binding.rToolbar.setLeftClickListener(new BackClickHandler(this, 3));
    }
}
