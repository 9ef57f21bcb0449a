/*
 * Shared cart view model logic for two requests: fetching the cart item count and removing a cart
 * item. Each request is an Rx chain built from a lifecycleHolder observable. It runs the
 * subscription on the IO scheduler, passes responses through mapping helpers, and registers its
 * Disposable with the view model through addDisposable. The count is published through a LiveData
 * field, and a removal is reported through a caller-supplied callback.
 */
package com.renvovia.cart.viewmodel;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Application;

import androidx.annotation.NonNull;

import bd.CartFooterProvider;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import ed.CartCountResponseCheck;
import ed.CartResponseHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Objects;

import kb.BaseRepository;

import sk.MainScheduler;

import io.reactivex.rxjava3.core.Observable;

import ud.Callback;

import wd.AppObserver;

public class ShoppingCartBaseGoodsViewModel<M extends BaseRepository<?>> extends MvvmBaseViewModel<M> {
    /**
     * Receives the mapped count from loadCartCount. Because that chain is also observed on the IO
     * scheduler, it is updated with postValue, not setValue.
     */
    public SafeLiveData<Integer> cartCount = new SafeLiveData<>();

    public ShoppingCartBaseGoodsViewModel(@NonNull final Application application, M model) {
        super(application, model);
    }

    public final void loadCartCount() {
        Observable addObservable = lifecycleHolder.loadCartCount();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.instance;
        // Both subscription and observation use the IO scheduler, so onNext runs off the main
        // thread.
        Observable observeOn = addObservable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        // First mapping stage: it receives the raw response along with this view model.
        // CartFooterProvider then turns the result into the Integer that onNext casts.
        CartCountResponseCheck responseCheck = new CartCountResponseCheck(this);
        ObservableMap filtered = new ObservableMap<>(observeOn, responseCheck);
        CartFooterProvider mapper = new CartFooterProvider();
        new ObservableMap<>(filtered, mapper).subscribe(new AppObserver(AppContextHolder.get()) {

            @Override
            public final void onError(@NonNull Throwable e) {
                e.printStackTrace();
                // The stack trace is printed and the error is then handed to the observer's
                // errorHandler. cartCount keeps its previous value.
                errorHandler.handle(e);
            }

            @Override
            public final void onNext(Object data) {
                ShoppingCartBaseGoodsViewModel.this.cartCount.postValue((Integer) data);
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                // Registering the subscription ties it to this view model's disposables, so it can
                // be cancelled together with them.
                ShoppingCartBaseGoodsViewModel.this.addDisposable(d);
            }
        });
    }

    public final void removeCartItem(int goodsId, Callback callback) {
        Observable addObservable = lifecycleHolder.removeCartItem(goodsId);
        // Results are observed on the main thread, so the callback runs there.
        Observable observeOn = addObservable.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        CartResponseHandler responseHandler = new CartResponseHandler(this);
        new ObservableMap<>(observeOn, responseHandler).subscribe(new AppObserver(AppContextHolder.get()) {

            // The callback runs once for each item emitted after CartResponseHandler. No onError
            // is overridden here, so failures go to AppObserver's own handling and the callback is
            // not invoked.
            @Override
            public final void onNext(Object objectHttpResponse) {
                callback.apply();
            }

            @Override
            public final void onSubscribe(@NonNull Disposable d) {
                ShoppingCartBaseGoodsViewModel.this.addDisposable(d);
            }
        });
    }
}
