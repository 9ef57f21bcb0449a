/*
 * View model for the venue screen: it holds the title, goods list and bag count live data that the
 * activity observes, and builds its repository from a new goods data source. loadBagCount requests
 * the bag count on the io scheduler and maps the response with BagCountMapper. On error it falls
 * back to the source from BagCountFilter, then posts the item count to bagCountLiveData.
 */
package com.renvovia.goods.action;

import appcontext.AppContextHolder;

import listdata.ListRepository;
import tf.ListItem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.Objects;

import nd.GoodsDataSource;

import io.reactivex.rxjava3.core.Observable;

import wd.AppObserver;

import meetingplace.BagCountFilter;
import meetingplace.BagCountMapper;

import al.IoScheduler;

public class MeetingPlaceViewModel extends BaseListGoodsViewModel<ListRepository> {
    public SafeLiveData<String> titleLiveData = new SafeLiveData<>();
    public SafeLiveData<List<ListItem>> goodsListLiveData = new SafeLiveData<>();
    public SafeLiveData<Integer> bagCountLiveData = new SafeLiveData<>();

    public MeetingPlaceViewModel(@NonNull Application application) {
        super(application, new ListRepository(new GoodsDataSource()));
    }

    public final void loadBagCount() {
        Observable<HttpResponse<BagCountResponseBody>> bagCount = ((ListRepository) lifecycleHolder).apiClient
                .create(ListApi.class).getBagCount();
        Scheduler scheduler = IoScheduler.io;
        Observable on = bagCount.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(on, "source is null");
        BagCountMapper mapper = new BagCountMapper(this, 0);
        ObservableMap mapped = new ObservableMap<>(on, mapper);
        BagCountFilter filter = new BagCountFilter(0);
        // onSubscribe passes the disposable to addDisposable, which ties this request to the view
        // model's disposable tracking.
        new ObservableOnErrorNext<>(mapped, filter).subscribe(new AppObserver(AppContextHolder.getContext()) {
                    @Override
                    public void onNext(@NonNull Object responseBody) {
                        // The cast expects the mapped value to be the BagCountResponseBody itself,
                        // not the HttpResponse wrapper.
                        BagCountResponseBody httpResponse = (BagCountResponseBody) responseBody;
                        // postValue is used instead of setValue because onNext runs on the io
                        // scheduler, not the main thread.
                        bagCountLiveData.postValue(httpResponse.getItemCount());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }

}
