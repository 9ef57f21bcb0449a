/*
 * Holds the data OrderDetailsPriceDetailsBinder reads: a raw map from integer price keys to
 * PriceDescBean entries, and the flag that shows the invoice link.
 */
package com.renvovia.order.details.widget.bills;

import android.app.Application;

import androidx.annotation.NonNull;

import orderconfirm.OrderModel;

import com.renvovia.common.mvvm.MvvmBaseViewModel;

import java.util.HashMap;

import nd.GoodsDataSource;

public class OrderDetailsPriceDetailsViewModel extends MvvmBaseViewModel<OrderModel> {

    public boolean showInvoice;

    public final HashMap priceDescs = new HashMap<>();

    public OrderDetailsPriceDetailsViewModel(@NonNull Application application) {
        super(application, new OrderModel(new GoodsDataSource()));
    }
}
