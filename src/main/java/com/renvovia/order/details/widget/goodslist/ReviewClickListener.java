package com.renvovia.order.details.widget.goodslist;

import android.view.View;

import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.xiaojinzi.component.impl.Router;

/**
 * Review on a row not reviewed yet: opens the review form of the sku's order.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final OrderSkuBean sku;

    public ReviewClickListener(OrderSkuBean sku) {
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        Router.with(view.getContext()).host("order").path("order_reviews_activity")
                .putString("order_id", sku.getOrderId())
                .forward();
    }
}
