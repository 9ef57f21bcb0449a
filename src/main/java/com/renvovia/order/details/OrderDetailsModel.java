/*
 * Builds the order-details network requests. Each method gets the OrderDetailsAPI service from the
 * repository manager given at construction and returns that service's Observable without
 * subscribing to it, so threading and subscription are left to the caller.
 */
package com.renvovia.order.details;

import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.order.api.OrderDetailsAPI;

import io.reactivex.rxjava3.core.Observable;
import repository.RepositoryManager;

public final class OrderDetailsModel extends BaseViewModel {
    public OrderDetailsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public final Observable fetchTrackingDetails(int trackingNamePlate, String trackingId) {
        // obtainService is called on every request, and both arguments go to the service
        // unchanged.
        return ((OrderDetailsAPI) ((RepositoryManager) mRepositoryManager).obtainService(OrderDetailsAPI.class)).getOrderTrackingDetails(trackingNamePlate, trackingId);
    }

    public final Observable fetchTrackingInfoList(String orderNo) {
        return ((OrderDetailsAPI) ((RepositoryManager) mRepositoryManager).obtainService(OrderDetailsAPI.class)).getOrderTrackingInfoList(orderNo);
    }
}
