/*
 * Runs a view model's network loads through lifecycleHolder and reports back through callbacks or
 * LiveData. The two apply loads request on IoScheduler.io, switch to the main thread and pass the
 * answer through a mapper; each emission then calls applyCallback and its value is ignored.
 * loadFirstPage resets goodsPageIndex and totalCount, then chains the caller's stream into a
 * recommend-page load that fills the given items. loadGoodsCount posts a count to countLiveData.
 * The anonymous observers hand their subscriptions to addDisposable.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.home.viewmodel.RecommendPageLoader;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;

import kb.BaseModel;

import sk.MainScheduler;

import io.reactivex.rxjava3.core.Observable;

import vf.FirstPageObserver;

import ye.BannerListener;
import ye.EmptyFilter;
import ye.ErrorHandler;
import ye.ProviderLoader;
import ye.TabsLoader;

import ze.ArrivalsTimelineMapper;

import ud.Callback;

import wd.AppObserver;

public class BaseListGoodsViewModel<M extends BaseModel<?>> extends MvvmBaseViewModel<M> {
    public SafeLiveData<Integer> countLiveData = new SafeLiveData<>();
    /**
     * Reset to 0 each time loadFirstPage runs.
     */
    public int totalCount;
    /**
     * Goods page counter, set back to 1 by each loadFirstPage.
     */
    public int goodsPageIndex = 1;
    public ArrayList goodsList = new ArrayList<>();

    public BaseListGoodsViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public final void loadAndApplyById(int advertisementId, Callback applyCallback) {
        Observable observed = lifecycleHolder.loadById(advertisementId)
                .subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.mainThread());
        new ObservableMap<>(observed, new ProviderLoader(this, 10))
                .subscribe(new AppObserver<HttpResponse>(AppContextHolder.getContext()) {
                    @Override
                    public void onNext(HttpResponse listHttpResponse) {
                        // The mapped answer is discarded, and only its arrival calls
                        // applyCallback. A failed request or a failed ProviderLoader mapping ends
                        // the stream with an error and never reaches onNext, so the callback is
                        // not called.
                        applyCallback.apply();
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public final void loadAndApplyByCategory(int goodsId, Callback applyCallback) {
        Observable observed = lifecycleHolder.loadByCategory(goodsId)
                .subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.mainThread());
        // Same flow as the id load, keyed by the goods id and mapped through BannerListener.
        new ObservableMap<>(observed, new BannerListener(this, 11))
                .subscribe(new AppObserver<HttpResponse>(AppContextHolder.getContext()) {
                    @Override
                    public void onNext(HttpResponse listHttpResponse) {
                        applyCallback.apply();
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }


    public final void loadFirstPage(Observable observable, List items) {
        goodsPageIndex = 1;
        totalCount = 0;
        // No schedulers are set here; the caller's observable decides the thread. TabsLoader
        // supplies the stream that replaces an error from the source or from
        // ArrivalsTimelineMapper. flatMap with delayErrors false ends the whole chain on the first
        // error from a RecommendPageLoader stream.
        new ObservableOnErrorNext<>(new ObservableMap<>(observable, new ArrivalsTimelineMapper(this, 7)), new TabsLoader(2))
                .flatMap(new RecommendPageLoader(this, true, items), false)
                .subscribe(new FirstPageObserver(this, AppContextHolder.getContext(), items));
    }

    public final void loadGoodsCount() {
        Observable observed = lifecycleHolder.getGoodsCount()
                .subscribeOn(IoScheduler.io)
                .observeOn(IoScheduler.io);
        // EmptyFilter supplies the stream that replaces an error from the request or from
        // ErrorHandler. onError only logs the error and passes it on, leaving countLiveData
        // unchanged.
        new ObservableOnErrorNext<>(new ObservableMap<>(observed, new ErrorHandler(this, 11)), new EmptyFilter(3))
                .subscribe(new AppObserver<Integer>(AppContextHolder.getContext()) {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer count) {
                        // The count arrives on the IoScheduler.io side of the chain, so it goes
                        // out through postValue.
                        countLiveData.postValue(count);
                    }
                });
    }
}
