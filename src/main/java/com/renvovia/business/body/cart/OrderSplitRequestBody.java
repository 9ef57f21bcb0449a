/*
 * Holds one list of SkuSelectCountBody entries, which is null until setSkus is called and is
 * returned as the same reference that was set.
 */
package com.renvovia.business.body.cart;

import com.renvovia.business.body.SkuSelectCountBody;

import java.util.List;

public class OrderSplitRequestBody {

    private List<SkuSelectCountBody> skus;

    public List<SkuSelectCountBody> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuSelectCountBody> skus) {
        this.skus = skus;
    }


}
