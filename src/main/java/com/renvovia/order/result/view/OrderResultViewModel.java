/*
 * Holds the order result screen's loading flag and sends notification-setting saves.
 * saveNotification builds the request body and posts it through OrderResultApi. The request runs
 * on the IO scheduler and is delivered on the main thread. The response is mapped through
 * BankSelectHandler, ShowLoadingHandler runs when the subscription starts, errors go to
 * OrderResultErrorHandler, and LokiFinallyAction runs at the end. Each subscription is registered
 * with addDisposable so the base view model can dispose it.
 */
package com.renvovia.order.result.view;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.user.NotificationSaveRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Objects;

import repository.OrderResultErrorHandler;
import repository.OrderResultRepository;

import nd.GoodsDataSource;

import listener.ShowLoadingHandler;

import sk.MainScheduler;

import td.ApiServiceHolder;

import io.reactivex.rxjava3.core.Observable;

import response.BankSelectHandler;

import al.IoScheduler;

import callback.Callback;

import wd.AppObserver;

import com.renvovia.order.loki.vm.LokiFinallyAction;

public class OrderResultViewModel extends MvvmBaseViewModel<OrderResultRepository> {
    public SafeLiveData<Boolean> loadingLiveData;


    public OrderResultViewModel(@NonNull Application application) {
        super(application, new OrderResultRepository(new GoodsDataSource()));
        // Created after the super constructor, so it is usable from the first call on this view
        // model.
        loadingLiveData = new SafeLiveData<>();
    }

    public final void saveNotification(String phoneNumber, Integer unSubColId, Callback callback) {
        // The inherited lifecycleHolder supplies the Retrofit client, which creates a fresh
        // OrderResultApi proxy on each call.
        ApiServiceHolder repository = lifecycleHolder;
        NotificationSaveRequestBody body = new NotificationSaveRequestBody();
        body.setPhone(phoneNumber);
        // The id is sent as pushCodeId; as an Integer it may be null.
        body.setPushCodeId(unSubColId);
        Observable<HttpResponse<Object>> request = repository.apiClient.create(OrderResultApi.class).saveNotificationData(body);
        Observable observeOn = request.subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread());
        // Matches RxJava's own source check, because the internal operator classes are constructed
        // directly instead of through the fluent methods.
        Objects.requireNonNull(observeOn, "source is null");
        BankSelectHandler responseHandler = new BankSelectHandler(this);
        // Each response passes through the handler, and an exception thrown there reaches onError
        // instead of onNext.
        ObservableMap handled = new ObservableMap<>(observeOn, responseHandler);
        ShowLoadingHandler showLoading = new ShowLoadingHandler(this, 3);
        // No extra work when the subscription is disposed.
        Action onDispose = Functions.EMPTY_ACTION;
        // doFinally runs once after completion, error or disposal, so the finishing action runs
        // even when the request fails.
        new ObservableDoOnLifecycle<>(handled, showLoading, onDispose).doOnError(new OrderResultErrorHandler(this))
                .doFinally(new LokiFinallyAction(this, 1))
                .subscribe(new AppObserver<HttpResponse<Object>>(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        OrderResultViewModel.this.addDisposable(d);
                    }

                    @Override
                    public final void onNext(@NonNull HttpResponse<Object> baseDataHttpResponse) {
                        // A null callback is allowed; otherwise it runs once for each response
                        // that gets through the map step.
                        if (callback != null) {
                            callback.apply();
                        }
                    }
                });
    }
}
