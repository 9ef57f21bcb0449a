package com.renvovia.android.infrastructure.component.biz.coupon.impl;

import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;

/**
 * Holds one FloatingCouponHelper reference, which is set once in the constructor.
 */
public final class CouponRefHolder {

    public final FloatingCouponHelper helper;

    public CouponRefHolder(FloatingCouponHelper presenter) {
        this.helper = presenter;
    }

    /** The coupon list's button receives the coupons. */
    public void onClickSure(GetDialogInfoResponseBody dialogInfo, Pager pager) {
        FloatingCouponHelper.Companion.handleCouponReceive(helper, dialogInfo, null);
    }

    public void onClose() {
        helper.onPopupClose();
    }
}
