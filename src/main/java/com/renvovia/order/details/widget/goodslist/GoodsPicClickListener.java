package com.renvovia.order.details.widget.goodslist;

import android.view.View;

import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.xiaojinzi.component.impl.Router;

/**
 * A tap on a row's picture opens the detail page of its goods.
 */
public final class GoodsPicClickListener implements View.OnClickListener {
    public final OrderSkuBean sku;

    public GoodsPicClickListener(OrderSkuBean sku) {
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        Router.with(view.getContext()).host("details").path("goods_detail_activity")
                .putInt("goods_id", sku.getGoodsId())
                .forward();
    }
}
