package com.renvovia.order.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import repository.RepositoryManager;

/**
 * Holds the two order-detail results as observable fields, so screens observe them instead of
 * receiving return values.
 */
public class OrderDetailsViewModel extends MvvmBaseViewModel<OrderDetailsModel> {

    public final SafeLiveData<OrderDetailsPackagesListResponseBean> packagesLiveData = new SafeLiveData<>();
    public final SafeLiveData<OrderDetailsTrackingInfoResponseBean> trackingInfoLiveData = new SafeLiveData<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        // Every view model builds its own model around a fresh RepositoryManager.
        super(application, new OrderDetailsModel(new RepositoryManager()));
    }
}
