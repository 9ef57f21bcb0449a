/*
 * Loads goods pages, goods lists and a count through Rx streams requested from lifecycleHolder.
 * loadGoods and loadGoodsList subscribe on the io scheduler, switch to the main thread, pass each
 * response through a mapper built with this view model, and then run the caller's callback.
 * loadCount stays on the io scheduler, maps the response to a count, lets a fallback handle
 * errors, and posts the result to countLiveData. Every subscription is registered with
 * addDisposable as soon as it starts.
 */
package com.renvovia.basemodule.goods;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.forter.mobile.fortersdk.GoodsWishCountMapping;
import com.forter.mobile.fortersdk.GoodsPageAndCountrySteps;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.Objects;

import goodsdata.GoodsModel;

import sk.MainScheduler;

import io.reactivex.rxjava3.core.Observable;

import callback.Callback;

import wd.AppObserver;

import al.IoScheduler;

public class BaseGoodsViewModel<M extends GoodsModel<?>> extends MvvmBaseViewModel<M> {
    /**
     * Filled by loadCount with postValue from an io thread.
     */
    public SafeLiveData<Integer> countLiveData = new SafeLiveData<>();

    public BaseGoodsViewModel(@NonNull Application application, M model) {
        super(application, model);
        new ArrayList<>();
    }

    public final void loadGoods(int loadPage, Callback callback) {
        // Each call starts a new request for the given page; nothing here prevents overlapping
        // loads.
        Observable observable = lifecycleHolder.requestGoods(loadPage);
        Observable observeOn = observable.subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread());
        Objects.requireNonNull(observeOn, "source is null");
        GoodsPageAndCountrySteps mapper = new GoodsPageAndCountrySteps(this);
        new ObservableMap<>(observeOn, mapper).subscribe(new AppObserver(AppContextHolder.getContext()) {
            @Override
            public final void onNext(Object result) {
                HttpResponse response = (HttpResponse) result;
                // Runs on the main thread after the mapper has processed the response; the
                // callback receives no arguments.
                callback.apply();
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                BaseGoodsViewModel.this.addDisposable(d);
            }
        });
    }

    public final void loadCount() {
        Observable observable = lifecycleHolder.requestCount();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.io;
        // Both scheduling steps use io, so onNext below runs off the main thread, which is why the
        // count is posted rather than set.
        Observable observeOn = observable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        GoodsWishCountMapping mapper = new GoodsWishCountMapping(this);
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        androidx.constraintlayout.core.state.ErrorPassThrough fallback = new androidx.constraintlayout.core.state.ErrorPassThrough(5);
        // When the mapped stream fails, ObservableOnErrorNext asks the fallback for a replacement
        // stream; only errors that get past it reach onError.
        new ObservableOnErrorNext<>(mapped, fallback).subscribe(new AppObserver(AppContextHolder.getContext()) {
            @Override
            public final void onError(@NonNull Throwable e) {
                e.printStackTrace();
                errorHandler.handle(e);
            }

            @Override
            public final void onNext(Object result) {
                // The mapper must emit an Integer; any other type fails this cast.
                Integer count = (Integer) result;
                BaseGoodsViewModel.this.countLiveData.postValue(count);
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                BaseGoodsViewModel.this.addDisposable(d);
            }
        });
    }

    public final void loadGoodsList(int loadPage, Callback callback) {
        Observable observable = lifecycleHolder.requestGoodsList(loadPage);
        // Same threading as loadGoods: the request runs on io and delivery happens on the main
        // thread.
        Observable observeOn = observable.subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread());
        Objects.requireNonNull(observeOn, "source is null");
        androidx.camera.core.impl.utils.futures.ResponseSuccessCheck mapper = new androidx.camera.core.impl.utils.futures.ResponseSuccessCheck(this, 8);
        new ObservableMap<>(observeOn, mapper).subscribe(new AppObserver(AppContextHolder.getContext()) {
            @Override
            public final void onNext(Object result) {
                HttpResponse response = (HttpResponse) result;
                callback.apply();
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                BaseGoodsViewModel.this.addDisposable(d);
            }
        });
    }

}
