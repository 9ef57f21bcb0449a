/*
 * Pairs one user coupon, given by its id as a string, with the SKU list it is confirmed for;
 * setSkus stores the given list itself, not a copy.
 */
package com.renvovia.business.body.coupon;

import com.renvovia.business.body.SkuSelectCountBody;

import java.util.List;

/** Confirms a coupon for an order's SKUs. */
public class CouponConfirmRequestBody {
    private String userCouponId;
    private List<SkuSelectCountBody> skus;

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public List<SkuSelectCountBody> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuSelectCountBody> skus) {
        this.skus = skus;
    }
}
