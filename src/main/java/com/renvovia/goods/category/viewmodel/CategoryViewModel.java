/*
 * Drives the older category page through live-data fields. The only request made here is
 * fetchCount. It reads the count from the repository on IoScheduler.scheduler, maps a missing
 * value to 0, posts the result to countData, and registers the subscription with the base class so
 * it can be disposed. An error goes to AppObserver's own handling.
 */
package com.renvovia.goods.category.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import al.IoScheduler;


import if_.CategoryInfo;
import categorymodel.CategoryRepository;
import if_.CategoryTab;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;
import java.util.Objects;


import repository.RepositoryManager2;

import io.reactivex.rxjava3.core.Observable;

import wd.AppObserver;

public class CategoryViewModel extends MvvmBaseViewModel<CategoryRepository> {
    public SafeLiveData<Boolean> isLoading = new SafeLiveData<>(false);
    public SafeLiveData<List<CategoryTab>> tabList = new SafeLiveData<>();
    public SafeLiveData<CategoryInfo> categoryInfo = new SafeLiveData<>();
    public SafeLiveData<Integer> countData = new SafeLiveData<>();
    public SafeLiveData<SearchHotWordResponseBody> hotWordData = new SafeLiveData<>();
    public CategoryViewModel(@NonNull Application application) {
        super(application, new CategoryRepository(new RepositoryManager2()));
    }


    public final void fetchCount() {
        Observable<HttpResponse<Integer>> observable = lifecycleHolder.getCount();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // Both the subscription and the delivery use the same io scheduler, so onNext runs off the
        // main thread and has to use postValue.
        Observable<HttpResponse<Integer>> observeOn = observable.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        // A count missing from the answer reads as 0.
        ObservableMap<HttpResponse<Integer>, Integer> mapped = new ObservableMap<>(observeOn, response -> response.getData() == null ? 0 : response.getData());
        // AppObserver is given the application context so it can show the error message.
        mapped.subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        // The subscription is kept so the base class can dispose it with the view
                        // model's others.
                        CategoryViewModel.this.addDisposable(d);
                    }
                    @Override
                    public final void onNext(Object o) {
                        CategoryViewModel.this.countData.postValue((Integer) o);
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        // The error is printed and its message shown. countData keeps
                        // whatever value it had before.
                        super.onError(e);
                    }
                });
    }



}
