package com.renvovia.android.infrastructure.component.biz.coupon.impl;

import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponImageDialog;

/**
 * Holds a FloatingCouponHelper and a UbcCouponImageDialog together. Neither can be reassigned
 * after construction.
 */
public final class CouponDialogHolder {

    public final FloatingCouponHelper helper;
    public final UbcCouponImageDialog dialog;

    public CouponDialogHolder(FloatingCouponHelper presenter, UbcCouponImageDialog dialog) {
        this.helper = presenter;
        this.dialog = dialog;
    }
}
