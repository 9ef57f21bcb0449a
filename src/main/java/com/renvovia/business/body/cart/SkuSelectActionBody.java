/*
 * Holds one SKU selection action: a SKU id, a count and a childIndex, all plain ints that default
 * to 0 and are not range-checked, so a negative count is stored as given.
 */
package com.renvovia.business.body.cart;

public class SkuSelectActionBody {

    private int childIndex;
    private int skuCnt;
    private int skuId;

    public int getChildIndex() {
        return childIndex;
    }

    public int getSkuCnt() {
        return skuCnt;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setSkuCnt(int skuCnt) {
        this.skuCnt = skuCnt;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
