/*
 * Read-only screen that shows the reviews already submitted for one order. The order id from the
 * intent is stored on the view model and used to request the check data on the IO scheduler. The
 * response first passes a mapper that holds the view model, is then unwrapped with
 * HttpResponse.getData, and goes through subscribe, error and terminate hooks, each given the view
 * model, before the final subscriber. The screen reacts through commentCheckLiveData, observed in
 * initViewObservable.
 */
package com.renvovia.order.reviews.view;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.R;
import com.renvovia.order.databinding.OrderReviewsCheckActivityBinding;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Objects;

import reviewsrx.ConfirmClickListener;

import ordercallback.CountDownTickListenerImpl;
import ordercallback.CheckDataMapper;

import orderaction.ConfirmClickHandler;

import io.reactivex.rxjava3.core.Observable;

import rx.ResponseMapper;

import page.PageName;

import lh.ReviewsRepository;

import reviewsrx.ReviewsCheckErrorHandler;
import reviewsrx.ReviewsCheckTerminateHandler;

import orderaction.ReviewsCheckMapper;

import al.IoScheduler;

@PageName("reviewDetail")
@RouterAnno(host = "order", path = "order_reviews_check_activity")
public class OrderReviewsCheckActivity extends RenvoviaBaseActivity<ReviewsViewModel,OrderReviewsCheckActivityBinding> {


    public static final int STATE_DEFAULT = 0;
    /**
     * Empty by default; handleIntent replaces it with the extra, which is null when the intent
     * lacks one.
     */
    public String orderId = "";

    public OrderReviewsCheckAdapter adapter;

    /**
     * The adapter exists before initWithBundle attaches it and starts the request.
     */
    public OrderReviewsCheckActivity() {
        adapter = new OrderReviewsCheckAdapter(new ArrayList<>());
    }


    @Override
    public final void initStatusBar(Activity activity) {
        // Same status bar setup as the review-writing screen: transparent bar, white navigation
        // bar, light icons.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(binding.statusBar);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.color_white);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        orderId = intent.getStringExtra("order_id");
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.order_reviews);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        ReviewsViewModel model = viewModel;
        // The chained assignment stores the id on the view model and keeps a local copy for the
        // request.
        String id = model.orderId = orderId;
        Observable<HttpResponse<OrderCommentCheckMainDataResponseBody>> orderCommentCheckMainData = ((ReviewsRepository) model.lifecycleHolder).apiClient
                .create(ReviewsApi.class).getOrderCommentCheckMainData(id);
        Scheduler scheduler = IoScheduler.instance;
        // Subscription and delivery both stay on the IO scheduler, so every handler in this chain
        // runs off the main thread.
        Observable observed = orderCommentCheckMainData.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observed, "source is null");
        ReviewsCheckMapper checkMapper = new ReviewsCheckMapper(model, 6);
        ObservableMap source = new ObservableMap<>(observed, checkMapper);
        // Unwraps the HTTP envelope so later stages get only the body; it runs after the mapper
        // that holds the view model, so that mapper still sees the full response.
        ResponseMapper responseMapper = (ResponseMapper<HttpResponse<OrderCommentCheckMainDataResponseBody>, OrderCommentCheckMainDataResponseBody>) HttpResponse::getData;
        ObservableMap mapped = new ObservableMap<>(source, responseMapper);
        CheckDataMapper dataMapper = new CheckDataMapper(model);
        Action emptyAction = Functions.EMPTY_ACTION;
        // The data mapper runs with the Disposable when the subscription starts, and the empty
        // action means nothing runs on dispose. doOnError runs only on failure, and doOnTerminate
        // runs on both completion and failure, before the subscriber is told.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle<>(mapped, dataMapper, emptyAction)
                .doOnError(new ReviewsCheckErrorHandler(model)).doOnTerminate(new ReviewsCheckTerminateHandler(model))
                .subscribe(new ConfirmClickListener(model, AppContextHolder.getContext()));
    }

    @Override
    public final void initViewObservable() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.commentCheckLiveData.observe(this, new CountDownTickListenerImpl(this, 3));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ConfirmClickHandler(this, 4));
    }

    @Override
    public final void onResume() {
        // Set before the super call, so the base onResume already sees the order id as the page
        // path.
        pagePath = orderId;
        super.onResume();
    }
}
