package com.renvovia.android.infrastructure.component.biz.coupon.impl;

import android.widget.Button;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponListDialog;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;

/**
 * Holds a FloatingCouponHelper and a UbcCouponListDialog together. Neither can be reassigned
 * after construction.
 */
public final class CouponRefHolder {

    public final FloatingCouponHelper helper;
    public final UbcCouponListDialog dialog;

    public CouponRefHolder(FloatingCouponHelper presenter, UbcCouponListDialog dialog) {
        this.helper = presenter;
        this.dialog = dialog;
    }

    /** The coupon list's button (snackbar.a kind 1): receives the coupons, or once received opens my coupons. */
    public void onClickSure(GetDialogInfoResponseBody dialogInfo, Pager pager) {
        Button button = dialog.findViewById(R.id.button);
        new com.google.android.material.snackbar.ClickActions(1, dialog, button).onClick(button);
    }

    public void onClose() {
        helper.onPopupClose();
    }
}
