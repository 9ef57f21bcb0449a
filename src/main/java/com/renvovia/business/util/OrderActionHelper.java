package com.renvovia.business.util;

import android.content.Context;
import android.text.TextUtils;

import com.xiaojinzi.component.impl.Router;

/**
 * Opens the after-sales pages of one sku of an order: the cancel or return request form, and the
 * progress of a request already made.
 */
public final class OrderActionHelper {

    /**
     * Opens the request form (order/return_feedback_activity) for the sku; the form reads
     * order_id and sku_id.
     */
    public final void applyAfterSales(Context context, String orderId, String skuId) {
        Router.with(context).host("order").path("return_feedback_activity")
                .putString("order_id", orderId)
                .putString("sku_id", skuId)
                .forward();
    }

    /**
     * Opens the detail of the after-sales request (order/return_details_activity, which reads
     * afterSalesId); without an id there is nothing to open.
     */
    public final void showAfterSalesProgress(Context context, String afterSalesId) {
        if (TextUtils.isEmpty(afterSalesId)) {
            return;
        }
        Router.with(context).host("order").path("return_details_activity")
                .putString("afterSalesId", afterSalesId)
                .forward();
    }
}
