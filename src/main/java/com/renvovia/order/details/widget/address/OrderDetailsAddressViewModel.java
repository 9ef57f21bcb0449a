/*
 * Holds the Recipients shown by OrderDetailsAddressBinder; other code sets the field, and the base
 * class gets an OrderModel over a GoodsDataSource.
 */
package com.renvovia.order.details.widget.address;

import android.app.Application;

import androidx.annotation.NonNull;

import orderconfirm.OrderModel;

import com.renvovia.business.bean.order.details.Recipients;
import com.renvovia.common.mvvm.MvvmBaseViewModel;

import nd.GoodsDataSource;

public class OrderDetailsAddressViewModel extends MvvmBaseViewModel<OrderModel> {

    public Recipients recipients;

    public OrderDetailsAddressViewModel(@NonNull Application application) {
        super(application, new OrderModel(new GoodsDataSource()));
    }
}
