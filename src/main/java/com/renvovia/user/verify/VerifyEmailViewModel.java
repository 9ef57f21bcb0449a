/*
 * View model shared by the email verification screens. It holds one SafeLiveData per outcome for
 * the activities to observe, and a repository built over a GoodsDataSource. checkEmailVerify is
 * the only request built here. It calls LoginApi's check endpoint through the lifecycle holder and
 * posts the final Boolean into checkVerifyResult. Other chains, such as those in
 * VerifyEmailResultActivity, receive this view model as an argument.
 */
package com.renvovia.user.verify;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import operators.CheckResultErrorMapper;
import operators.ShowLoadingAction;

import com.renvovia.basemodule.login.LoginApi;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.verify.CheckResultResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import actions.HideLoadingAction;
import actions.ResultFunction;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.Objects;

import nd.GoodsDataSource;

import filters.CheckResultFilter;

import wd.AppObserver;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import emailverify.CheckResultConsumer;
import emailverify.CheckResultMapper;
import emailverify.VerifyEmailRepository;

public class VerifyEmailViewModel extends MvvmBaseViewModel<VerifyEmailRepository> {

    /**
     * Each Boolean flag is created with false; resourcesInfo is created with no initial value.
     */
    public SafeLiveData<Boolean> updateEmailResult = new SafeLiveData<>(false);
    public SafeLiveData<Boolean> checkVerifyResult = new SafeLiveData<>(false);
    public SafeLiveData<Boolean> sendEmailResult = new SafeLiveData<>(false);
    public SafeLiveData<Boolean> emailVerifyResult = new SafeLiveData<>(false);
    public SafeLiveData<ResourcesInfoResponseBody.ResourcesBean> resourcesInfo = new SafeLiveData<>();
    /**
     * These two are final, so the references that activities observe cannot be reassigned.
     */
    public final SafeLiveData<Boolean> emailChangeError = new SafeLiveData<>(false);
    public final SafeLiveData<Boolean> tabsResult = new SafeLiveData<>(false);

    public VerifyEmailViewModel(@NonNull Application application) {
        super(application, new VerifyEmailRepository(new GoodsDataSource()));
    }

    /**
     * 邮件验证
     */
    public final void checkEmailVerify() {
        // The check endpoint comes from LoginApi, not from VerifyEmailApi, and its response body
        // is a CheckResultResponseBody.
        Observable<HttpResponse<CheckResultResponseBody>> checkResult = lifecycleHolder.getService(LoginApi.class).checkEmailVerifyResult();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // Subscription and delivery both use IoScheduler.scheduler, so the observer below runs off
        // the main thread and posts its result with postValue.
        Observable observeOn = checkResult.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        CheckResultMapper checkResultMapper = new CheckResultMapper(this, 0);
        // Order of the steps: CheckResultMapper maps the response, then CheckResultFilter supplies
        // a fallback observable for any error from the request or the mapper. Next,
        // CheckResultConsumer receives the Disposable at subscription. Finally, the loading hooks
        // run for each value and once at termination.
        ObservableMap mapped = new ObservableMap<>(observeOn, checkResultMapper);
        CheckResultFilter checkResultFilter = new CheckResultFilter(1);
        ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, checkResultFilter);
        CheckResultConsumer checkResultConsumer = new CheckResultConsumer(this);
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable withLoading = new ObservableDoOnLifecycle<>(filtered, checkResultConsumer, emptyAction).doOnNext(new ShowLoadingAction(this, 2))
                .doFinally(new HideLoadingAction(this, 2));
        // Downstream of the loading hooks, CheckResultErrorMapper maps each value again, and
        // ResultFunction expands it into an inner observable. Because delayErrors is false, an
        // error from an inner observable ends the stream immediately.
        CheckResultErrorMapper checkResultErrorMapper = new CheckResultErrorMapper(this, 5);
        new ObservableMap<>(withLoading, checkResultErrorMapper).flatMap(new ResultFunction(this, 5), false)
                .subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onNext(@NotNull Object o) {
                        // Every value that reaches here must be a Boolean, or the cast throws
                        // ClassCastException.
                        Boolean result = (Boolean) o;
                        checkVerifyResult.postValue(result);
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        // The Disposable goes to addDisposable as soon as the chain is subscribed,
                        // before any response arrives.
                        addDisposable(d);
                    }
                });
    }
}
