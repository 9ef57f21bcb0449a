package com.renvovia.goods.category.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import al.IoScheduler;

import ff.GoodsIdHandler;

import if_.CategoryInfo;
import if_.CategoryRepository;
import if_.CategoryTab;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;
import java.util.Objects;

import kf.RxFunction;

import nd.GoodsDataSource;

import io.reactivex.rxjava3.core.Observable;

import wd.AppObserver;

/**
 * Holds the category tabs, info, a count and hot words for the category screen.
 */
public class CategoryViewModel extends MvvmBaseViewModel<CategoryRepository> {
    public SafeLiveData<Boolean> isLoading = new SafeLiveData<>(false);
    public SafeLiveData<List<CategoryTab>> tabList = new SafeLiveData<>();
    public SafeLiveData<CategoryInfo> categoryInfo = new SafeLiveData<>();
    public SafeLiveData<Integer> countData = new SafeLiveData<>();
    public SafeLiveData<SearchHotWordResponseBody> hotWordData = new SafeLiveData<>();
    public CategoryViewModel(@NonNull Application application) {
        super(application, new CategoryRepository(new GoodsDataSource()));
    }


    /**
     * Requests the count and posts the result to countData.
     */
    public final void fetchCount() {
        Observable<HttpResponse<Integer>> observable = lifecycleHolder.getCount();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // Both subscription and observation run on the IO scheduler, so onNext runs off the main
        // thread. That is why countData uses postValue.
        Observable observeOn = observable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        GoodsIdHandler mapper = new GoodsIdHandler(this, 1);
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        RxFunction fallback = new RxFunction(0);
        new ObservableOnErrorNext<>(mapped, fallback).subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        // Adds the subscription to this view model's disposables, so it is held
                        // together with the model's other subscriptions.
                        CategoryViewModel.this.addDisposable(d);
                    }
                    @Override
                    public final void onNext(Object o) {
                        // The cast requires the chain to emit an Integer.
                        CategoryViewModel.this.countData.postValue((Integer) o);
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        // The error is printed and passed to errorHandler. countData keeps
                        // whatever value it had before.
                        e.printStackTrace();
                        errorHandler.handle(e);
                    }
                });
    }



}
