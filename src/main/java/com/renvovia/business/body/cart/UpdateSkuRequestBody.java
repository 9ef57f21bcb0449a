/*
 * Holds two SKU ids, an origin and a target, with plain getters and setters and no other logic.
 */
package com.renvovia.business.body.cart;

public class UpdateSkuRequestBody {
    private int originSkuId;
    private int targetSkuId;

    public int getOriginSkuId() {
        return originSkuId;
    }

    public int getTargetSkuId() {
        return targetSkuId;
    }

    public void setOriginSkuId(int originSkuId) {
        this.originSkuId = originSkuId;
    }

    public void setTargetSkuId(int targetSkuId) {
        this.targetSkuId = targetSkuId;
    }
}
