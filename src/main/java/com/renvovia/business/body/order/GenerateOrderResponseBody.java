/*
 * Holds the identifiers and SKUs returned after an order is generated. SkusBean resolves to the
 * type of that name in this package, not to the nested ReviewsMyMainDataResponseBody.SkusBean,
 * which would need a qualified name.
 */
package com.renvovia.business.body.order;

import java.util.List;

public class GenerateOrderResponseBody {
    private String orderId;
    private String orderNo;
    private List<SkusBean> skus;

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public List<SkusBean> getSkus() {
        return this.skus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }
}
