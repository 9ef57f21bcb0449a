package com.renvovia.order.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import al.IoScheduler;
import com.renvovia.common.net.model.HttpResponse;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import repository.RepositoryManager;
import repository.RepositoryManager2;
import sk.MainScheduler;

/**
 * Holds the two order-detail results as observable fields, so screens observe them instead of
 * receiving return values.
 */
public class OrderDetailsViewModel extends MvvmBaseViewModel<OrderDetailsModel> {

    public final SafeLiveData<OrderDetailsPackagesListResponseBean> packagesLiveData = new SafeLiveData<>();
    public final SafeLiveData<OrderDetailsTrackingInfoResponseBean> trackingInfoLiveData = new SafeLiveData<>();

    /** The order's goods, one OrderSkuBean per row of the goods list. */
    public final SafeLiveData<List<OrderSkuBean>> skuListLiveData = new SafeLiveData<>();
    /** The goods last shown; the goods list fills a newly bound view from it. */
    public List<OrderSkuBean> skuList;
    /** The order's payment state; the goods rows are drawn again when it changes. */
    public final SafeLiveData<Integer> paymentStateLiveData = new SafeLiveData<>();
    /** The time left to pay, in milliseconds; the goods rows are drawn again on each tick. */
    public final SafeLiveData<Long> countdownLiveData = new SafeLiveData<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        // Every view model builds its own model around a fresh RepositoryManager.
        super(application, new OrderDetailsModel(new RepositoryManager2()));
    }

    /** Loads the order's packages into packagesLiveData. */
    public final void fetchTrackingInfoList(String orderId) {
        load(lifecycleHolder.fetchTrackingInfoList(orderId), packagesLiveData);
    }

    /** Loads one shipment's tracking, looked up by queryType and trackingNo, into trackingInfoLiveData. */
    public final void fetchTrackingDetails(int queryType, String trackingNo) {
        load(lifecycleHolder.fetchTrackingDetails(queryType, trackingNo), trackingInfoLiveData);
    }

    /**
     * Runs the request off the main thread with the loading dialog shown (6) until it ends (7); the
     * data of a successful answer goes to target, and a failure leaves target as it was.
     */
    @SuppressWarnings("unchecked")
    private <T> void load(Observable request, SafeLiveData<T> target) {
        postLoadingState(6);
        addDisposable(((Observable<HttpResponse<T>>) request)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
                .doFinally(() -> postLoadingState(7))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        target.setValue(response.getData());
                    }
                }, Throwable::printStackTrace));
    }
}
