/*
 * Screen that shows the outcome of email verification. During setup it titles the toolbar and
 * calls loadData, which starts two independent RxJava chains through the view model's
 * lifecycleHolder. One chain fetches the verification result; the other fetches the tab list of
 * type 12. Each chain maps the response, switches to a fallback observable on error, and calls
 * loading hooks with the view model. It ends in an observer given the view model and the app
 * context. The activity observes emailVerifyResult, resourcesInfo and tabsResult on that same view
 * model to update the screen.
 */
package com.renvovia.user.verify;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import handlers.BackClickListener;
import handlers.EmailVerifyResultObserver;
import handlers.LiveDataObserver;
import handlers.ResourcesObserver;

import operators.TabsFilter;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.databinding.VerifyEmailResultActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import filters.ResponseFilter;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;
import java.util.Objects;

import mappers.TabsMapper;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import page.PageName;

import emailverify.EmailVerifyConsumer;
import emailverify.EmailVerifyMapper;
import emailverify.EmailVerifyObserver;
import emailverify.HideEmailVerifyLoadingAction;
import emailverify.HideTabsLoadingAction;
import emailverify.ShowEmailVerifyLoadingAction;
import emailverify.ShowTabsLoadingAction;
import emailverify.TabsConsumer;
import emailverify.TabsFunction;
import emailverify.TabsObserver;

/*
验证邮件 - 验证结果
 */
@PageName("verify/result")
@RouterAnno(host = "user", path = "verify_result_activity")
public class VerifyEmailResultActivity extends MvvmBaseActivity<VerifyEmailViewModel, VerifyEmailResultActivityBinding> {


    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.main_background_00);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // loadData runs here only, so both requests go out once per setup and are not repeated on
        // resume.
        binding.rlToolbar.tvToolbarTitle.setText(R.string.str_0010);
        loadData();
    }

    @Override
    public final void initViewObservable() {
        viewModel.emailVerifyResult.observe(this, new EmailVerifyResultObserver(this,  4));
        viewModel.resourcesInfo.observe(this, new ResourcesObserver(this, 4));
        viewModel.tabsResult.observe(this, new LiveDataObserver(this, 6));
    }

    /**
     * 查询邮箱验证结果并加载tab
     */
    public final void loadData() {
        VerifyEmailViewModel verifyViewModel = this.viewModel;
        // This only builds the Retrofit call; the request is sent when the chain below is
        // subscribed.
        Observable<HttpResponse<Boolean>> emailVerifyResult = verifyViewModel.lifecycleHolder.getService(VerifyEmailApi.class).getEmailVerifyResult();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // Subscription and delivery both use IoScheduler.scheduler. Values reach the screen
        // through the view model's LiveData.
        Observable observeOn = emailVerifyResult.subscribeOn(scheduler).observeOn(scheduler);
        // Fails fast with "source is null" before the observable is handed to the operator
        // constructors below.
        Objects.requireNonNull(observeOn, "source is null");
        EmailVerifyMapper emailVerifyMapper = new EmailVerifyMapper(verifyViewModel, 0);
        // ObservableMap applies EmailVerifyMapper to each HttpResponse, like calling map on the
        // source.
        ObservableMap mapped = new ObservableMap<>(observeOn, emailVerifyMapper);
        ResponseFilter responseFilter = new ResponseFilter(2);
        // ObservableOnErrorNext passes any error to ResponseFilter and continues with the
        // observable that the filter returns, like onErrorResumeNext. Because the mapper runs
        // upstream, exceptions it throws are covered too.
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, responseFilter);
        EmailVerifyConsumer emailVerifyConsumer = new EmailVerifyConsumer(verifyViewModel, 0);
        // The same no-op action serves as the dispose hook of both chains.
        Action emptyAction = Functions.EMPTY_ACTION;
        // Like doOnLifecycle, ObservableDoOnLifecycle hands the Disposable to EmailVerifyConsumer
        // at subscription and runs the empty action on dispose. ShowEmailVerifyLoadingAction is
        // then called with each emitted value. HideEmailVerifyLoadingAction runs once when the
        // chain completes, fails or is disposed.
        new ObservableDoOnLifecycle<>(filtered, emailVerifyConsumer, emptyAction).doOnNext(new ShowEmailVerifyLoadingAction(verifyViewModel, 0))
                .doFinally(new HideEmailVerifyLoadingAction(verifyViewModel, 0))
                .subscribe(new EmailVerifyObserver(verifyViewModel, AppContextHolder.getContext()));

        // The tabs chain has the same shape but is separate. Both chains are subscribed one after
        // the other in this method, and nothing orders their results.
        VerifyEmailViewModel tabsViewModel = this.viewModel;
        Observable<HttpResponse<List<TabsResponseBody>>> tabs = tabsViewModel.lifecycleHolder.getService(VerifyEmailApi.class).getTabs(12);
        io.reactivex.rxjava3.core.Scheduler tabsScheduler = IoScheduler.scheduler;
        // Like the first chain, subscription and delivery both use IoScheduler.scheduler.
        Observable tabsObserveOn = tabs.subscribeOn(tabsScheduler).observeOn(tabsScheduler);
        Objects.requireNonNull(tabsObserveOn, "source is null");
        TabsMapper tabsMapper = new TabsMapper(tabsViewModel, 2);
        ObservableMap tabsMapped = new ObservableMap<>(tabsObserveOn, tabsMapper);
        TabsFilter tabsFilter = new TabsFilter(4);
        ObservableOnErrorNext tabsFiltered = new ObservableOnErrorNext<>(tabsMapped, tabsFilter);
        TabsConsumer tabsConsumer = new TabsConsumer(tabsViewModel, 0);
        // Unlike the first chain, each value after the loading hooks passes through flatMap with
        // TabsFunction. The observer receives whatever the returned inner observables emit. With
        // delayErrors set to false, an error from any inner observable ends the stream at once
        // instead of after the others finish.
        new ObservableDoOnLifecycle<>(tabsFiltered, tabsConsumer, emptyAction).doOnNext(new ShowTabsLoadingAction(tabsViewModel, 0))
                .doFinally(new HideTabsLoadingAction(tabsViewModel, 0)).flatMap(new TabsFunction(tabsViewModel, 0), false)
                .subscribe(new TabsObserver(tabsViewModel, AppContextHolder.getContext()));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 5));
    }

    /**
     * Nothing is read from the intent; this screen takes no extras.
     */
    @Override
    public final void handleIntent(@NonNull Intent intent) {

    }
}
