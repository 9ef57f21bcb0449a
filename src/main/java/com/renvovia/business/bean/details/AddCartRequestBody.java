/*
 * Serializable request body for an add-to-cart call, carrying one SKU id, a count and an optional
 * active type. The two-argument constructor sets only id and count, so activeType stays null
 * unless setActiveType is called afterwards.
 */
package com.renvovia.business.bean.details;

import java.io.Serializable;

public class AddCartRequestBody implements Serializable {
    private static final long serialVersionUID = -5931520345113404829L;

    private int skuId;
    private int skuCnt;
    private String activeType;

    public AddCartRequestBody() {

    }

    public AddCartRequestBody(int skuId, int skuCnt) {
        this.skuId = skuId;
        this.skuCnt = skuCnt;
    }


    public String getActiveType() {
        return activeType;
    }

    public int getSkuCnt() {
        return skuCnt;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setSkuCnt(int skuCnt) {
        this.skuCnt = skuCnt;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
