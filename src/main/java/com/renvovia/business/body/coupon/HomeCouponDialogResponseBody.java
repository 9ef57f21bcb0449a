package com.renvovia.business.body.coupon;

/**
 * One coupon popup of the home page's coupon package (HomeApi.popupCouponDialog); nothing reads
 * its fields yet, so it declares none.
 */
public class HomeCouponDialogResponseBody {
}
