package com.renvovia.business.body.coupon;

import java.util.List;

/** One page of the user's coupons (myList): the coupons and the cursor of the next page. */
public class CouponListResponseBody {
    private List<CouponBeanResponseBody> list;
    private String cursor;
    private boolean hasMore;

    public List<CouponBeanResponseBody> getList() {
        return list;
    }

    public String getCursor() {
        return cursor;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
