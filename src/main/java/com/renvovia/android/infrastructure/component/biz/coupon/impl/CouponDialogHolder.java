/*
 * Pairs a FloatingCouponHelper with a UbcCouponImageDialog. A click on the image is handed to a
 * CouponDialogClickListener built around the dialog, and closing is reported to the helper through
 * onPopupClose.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl;

import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponImageDialog;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;

import app.coupon2.CouponDialogClickListener;

public final class CouponDialogHolder {

    public final FloatingCouponHelper helper;
    public final UbcCouponImageDialog dialog;

    public CouponDialogHolder(FloatingCouponHelper presenter, UbcCouponImageDialog dialog) {
        this.helper = presenter;
        this.dialog = dialog;
    }

    /** The image is the dialog's GET IT button. */
    public void onClickImage(GetDialogInfoResponseBody dialogInfo, Pager pager) {
        // dialogInfo and pager are not read; a new listener is made on each click and run at once
        // on the dialog.
        new CouponDialogClickListener(dialog, 0).onClick(dialog);
    }

    public void onClose() {
        helper.onPopupClose();
    }
}
