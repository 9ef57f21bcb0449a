package com.renvovia.business.body.coupon;

import java.util.List;

/** The coupons an order's SKUs can use (selectList), those it cannot, and a tip for the code field. */
public class CouponSelectResponseBody {
    private List<CouponBeanResponseBody> availableList;
    private List<CouponBeanResponseBody> unavailableList;
    private String tip;

    public List<CouponBeanResponseBody> getAvailableList() {
        return availableList;
    }

    public List<CouponBeanResponseBody> getUnavailableList() {
        return unavailableList;
    }

    public String getTip() {
        return tip;
    }
}
