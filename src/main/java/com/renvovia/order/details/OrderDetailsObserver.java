/*
 * Receives the results of order-details requests. On subscribe it calls the ErrorSubscriber base
 * and then registers the Disposable with the view model through addDisposable. Each result is
 * posted into one of the view model's live data fields, chosen by the type code given at
 * construction: 0 posts a packages list to packagesLiveData, and any other value posts tracking
 * info to trackingInfoLiveData. Errors are left to the base class with the given
 * ErrorHandlerConfig.
 */
package com.renvovia.order.details;

import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;

import app.error.ErrorHandlerConfig;
import app.error.ErrorSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OrderDetailsObserver extends ErrorSubscriber {
    public final int type;
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsObserver(OrderDetailsViewModel orderDetailsViewModel, ErrorHandlerConfig errorHandlerConfig, int i) {
        super(errorHandlerConfig);
        this.type = i;
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
                // In both branches the base class sees the subscription before the view model
                // registers it.
                super.onSubscribe(disposable);
                this.viewModel.addDisposable(disposable);
                break;
            default:
                super.onSubscribe(disposable);
                this.viewModel.addDisposable(disposable);
                break;
        }
    }

    @Override
    public final void onNext(Object response) {
        switch (this.type) {
            case 0:
                // The response must be the bean that matches the type code: a tracking-info bean
                // sent to a type-0 observer fails the cast with a ClassCastException.
                this.viewModel.packagesLiveData.postValue((OrderDetailsPackagesListResponseBean) response);
                break;
            default:
                this.viewModel.trackingInfoLiveData.postValue((OrderDetailsTrackingInfoResponseBean) response);
                break;
        }
    }
}
