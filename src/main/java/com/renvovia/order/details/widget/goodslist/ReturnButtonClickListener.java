/*
 * Handles a tap on a row's return button by passing the sku's order id and sku id, together with
 * the button's context, to the adapter's actionHelper.
 */
package com.renvovia.order.details.widget.goodslist;

import android.view.View;
import android.widget.TextView;

import com.renvovia.business.bean.order.details.OrderSkuBean;

/**
 * The row's return button: opens the return request form for the sku.
 */
public final class ReturnButtonClickListener implements View.OnClickListener {
    public final OrderGoodsItemAdapter adapter;
    public final OrderSkuBean sku;
    public final TextView button;

    public ReturnButtonClickListener(OrderGoodsItemAdapter adapter, OrderSkuBean sku, TextView button) {
        this.adapter = adapter;
        this.sku = sku;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // actionHelper is read from the adapter at click time, not when the listener is built, so
        // the helper current at the tap is the one used.
        adapter.actionHelper.applyAfterSales(button.getContext(), sku.getOrderId(), sku.getSkuId());
    }
}
