package com.renvovia.order.details.widget.goodslist;

import android.view.View;

import com.renvovia.business.bean.order.details.OrderSkuBean;

/**
 * Cancel on a row whose sku can still be cancelled: opens the cancel request form for that sku.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final OrderGoodsItemAdapter adapter;
    public final OrderSkuBean sku;

    public CancelClickListener(OrderGoodsItemAdapter adapter, OrderSkuBean sku) {
        this.adapter = adapter;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        adapter.actionHelper.applyAfterSales(view.getContext(), sku.getOrderId(), sku.getSkuId());
    }
}
