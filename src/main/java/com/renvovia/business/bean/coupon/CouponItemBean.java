/*
 * Carries one coupon's display data: its name, condition text and detail lists, date, amount, ids
 * and a status code. The class only exposes accessors, plus one derived check that reads the
 * status code.
 */
package com.renvovia.business.bean.coupon;

import java.util.List;

public class CouponItemBean {
    /**
     * Set and read only through setMark and isMark, and independent of couponStatus and
     * isMarkExpiresSoon.
     */
    private boolean isMark;
    private String couponCondition;
    private String couponName;
    private String couponDate;
    /**
     * Kept separate from userCouponId, so the coupon definition and the copy held by a user are
     * identified apart.
     */
    private long couponId;
    private long userCouponId;
    // 4-即将过期
    private int couponStatus;
    /**
     * Typed as CharSequence, so it can hold styled text such as a Spannable as well as a plain
     * String.
     */
    private CharSequence couponAmount;
    private List<String> couponConditionInfo;
    private List<String> couponBasicInfo;

    public CharSequence getCouponAmount() {
        return couponAmount;
    }

    public List<String> getCouponBasicInfo() {
        return couponBasicInfo;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public List<String> getCouponConditionInfo() {
        return couponConditionInfo;
    }

    public String getCouponDate() {
        return couponDate;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public boolean isMark() {
        return isMark;
    }

    /**
     * Derived from couponStatus rather than stored, so it changes only through setCouponStatus; a
     * fresh object has status 0 and returns false.
     */
    public boolean isMarkExpiresSoon() {
        return couponStatus == 4;
    }

    public void setCouponAmount(CharSequence couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponBasicInfo(List<String> couponBasicInfo) {
        this.couponBasicInfo = couponBasicInfo;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public void setCouponConditionInfo(List<String> couponConditionInfo) {
        this.couponConditionInfo = couponConditionInfo;
    }

    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
