package com.renvovia.business.body.order;

/**
 * A redemption (trade-in) sku sent with an order preview or order: which sku and how many.
 */
public class TradeInSkuBean {
    private int skuCnt;
    private int skuId;
}
