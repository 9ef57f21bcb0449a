package com.renvovia.business.body.coupon;

import java.util.List;

/**
 * One coupon of the user as the coupon lists send it: the user-coupon id, its state (condition)
 * and validity, the coupon with its rule, and the texts the rows show.
 */
public class CouponBeanResponseBody {
    private long id;
    private long couponId;
    private int condition;
    private boolean available;
    private long startTime;
    private long endTime;
    private String reason;
    private CouponBean coupon;
    private List<String> couponBasicInfo;
    private List<String> couponConditionInfo;

    public long getId() {
        return id;
    }

    public long getCouponId() {
        return couponId;
    }

    public int getCondition() {
        return condition;
    }

    public boolean isAvailable() {
        return available;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public List<String> getCouponBasicInfo() {
        return couponBasicInfo;
    }

    public List<String> getCouponConditionInfo() {
        return couponConditionInfo;
    }

    /** The coupon itself: its title and rule. */
    public static class CouponBean {
        private String title;
        private RuleBean rule;

        public String getTitle() {
            return title;
        }

        public RuleBean getRule() {
            return rule;
        }
    }

    /** The rule: the spend condition text, discount type (1 fixed amount, else percentage) and value. */
    public static class RuleBean {
        private String condition;
        private int discountType;
        private String discountValue;

        public String getCondition() {
            return condition;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getDiscountValue() {
            return discountValue;
        }
    }
}
