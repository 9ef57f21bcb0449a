package com.renvovia.android.infrastructure.component.biz.coupon.impl;

/**
 * Holds one FloatingCouponHelper reference, which is set once in the constructor.
 */
public final class CouponRefHolder {

    public final FloatingCouponHelper helper;

    public CouponRefHolder(FloatingCouponHelper presenter) {
        this.helper = presenter;
    }
}
