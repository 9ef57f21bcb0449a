/*
 * Handles a tap on a row's return progress link by passing the after-sales id from the sku's
 * return record, together with the link's context, to the adapter's actionHelper.
 */
package com.renvovia.order.details.widget.goodslist;

import android.view.View;
import android.widget.TextView;

import com.renvovia.business.bean.order.details.OrderSkuBean;

/**
 * The row's return progress link: opens the after-sales request of the sku.
 */
public final class ReturnProgressClickListener implements View.OnClickListener {
    public final OrderGoodsItemAdapter adapter;
    public final OrderSkuBean sku;
    public final TextView progressView;

    public ReturnProgressClickListener(OrderGoodsItemAdapter adapter, OrderSkuBean sku, TextView progressView) {
        this.adapter = adapter;
        this.sku = sku;
        this.progressView = progressView;
    }

    @Override
    public void onClick(View view) {
        // The sku must carry a return record by the time of the tap, because its after-sales id is
        // read through getSalesReturn() with no null check.
        adapter.actionHelper.showAfterSalesProgress(progressView.getContext(), sku.getSalesReturn().getAfterSalesId());
    }
}
