/*
 * A serializable, mutable holder for order-confirm state. It holds the address id, SKU lists split
 * into fast and standard delivery plus the full preview SKU list, money values as float, and
 * display values as CharSequence or String. Every field has a plain getter and setter that check
 * nothing and store the reference they are given. The three list fields start as empty ArrayLists,
 * and every other reference field starts null. OrderViewModel declares commonBeanLiveData with
 * this type.
 */
package com.renvovia.order.confirm.model;

import com.renvovia.business.body.SkuSelectCountBean;
import com.renvovia.business.body.order.OrderPreviewResponseBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderConfirmCommonBean implements Serializable {
    private String                                 addressId;
    /**
     * Starts as an empty list, so readers can iterate without a null check unless
     * setFastSkus(null) is called. The getter returns the live list, so adding to it changes this
     * bean.
     */
    private List<SkuSelectCountBean>               fastSkus                                         = new ArrayList<>();
    private List<SkuSelectCountBean>               standardSkus                                     = new ArrayList<>();
    /**
     * Holds preview-response SKU items, a different type from the SkuSelectCountBean entries in
     * fastSkus and standardSkus. Nothing here keeps the three lists consistent.
     */
    private List<OrderPreviewResponseBody.PreviewOrderSkuVO> allSkus                                = new ArrayList<>();
    /**
     * A float stores a binary approximation, so a value like 0.1 is not exact. Sums of many
     * amounts can drift in the last digits.
     */
    private float                                  discountAmount;
    private float                                  totalAmount;
    /**
     * An int rather than a boolean, with no range checked here. Which numbers mean what is decided
     * by the code that fills it.
     */
    private int                                    isSplitOrder;
    /**
     * The getter is isNoCash() and the setter is setNoCash(), so bean tools that derive names from
     * these accessors see a property called noCash, not isNoCash.
     */
    private boolean                                isNoCash;
    /**
     * A CharSequence field can hold text objects other than String. Java serialization of this
     * bean throws NotSerializableException if any of these fields holds an object that is not
     * Serializable.
     */
    private CharSequence                           pointsDeductions;
    private CharSequence                           bagTotal;
    private CharSequence                           bagDiscount;
    private CharSequence                           couponDiscount;
    private CharSequence                           vipDiscount;
    private CharSequence                           rewardsBalanceDiscount;
    private CharSequence                           shippingCharges;
    private CharSequence                           paymentDiscount;
    /**
     * The coupon is kept both as a display string and as a float amount. The two setters are
     * independent, so keeping them in step is the caller's job.
     */
    private String                                 userCouponSymbolAmount;
    private float                                  userCouponAmount;
    private String                                 userCouponId;
    /**
     * A separate coupon slot from userCouponId, with its own id, display string and float amount.
     */
    private String                                 userShippingCouponId;
    private String                                 userShippingCouponSymbolAmount;
    private String                                 bottomPaymentInfoIconUrl;
    private float                                  userShippingCouponAmount;
    /**
     * Set independently of couponDiscount. No setter here derives one from the other.
     */
    private CharSequence                           couponDiscountUnText;
    /**
     * Stays null until set, so readers must handle null.
     */
    private OrderPreviewResponseBody.ExpectPointsGainPromote estimatedPointsReturning;

    public String getAddressId() {
        return addressId;
    }

    public List<SkuSelectCountBean> getFastSkus() {
        return fastSkus;
    }

    public List<SkuSelectCountBean> getStandardSkus() {
        return standardSkus;
    }

    public List<OrderPreviewResponseBody.PreviewOrderSkuVO> getAllSkus() {
        return allSkus;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public int getIsSplitOrder() {
        return isSplitOrder;
    }

    public boolean isNoCash() {
        return isNoCash;
    }

    public CharSequence getPointsDeductions() {
        return pointsDeductions;
    }

    public CharSequence getBagTotal() {
        return bagTotal;
    }

    public CharSequence getBagDiscount() {
        return bagDiscount;
    }

    public CharSequence getCouponDiscount() {
        return couponDiscount;
    }

    public CharSequence getVipDiscount() {
        return vipDiscount;
    }

    public CharSequence getRewardsBalanceDiscount() {
        return rewardsBalanceDiscount;
    }

    public CharSequence getShippingCharges() {
        return shippingCharges;
    }

    public CharSequence getPaymentDiscount() {
        return paymentDiscount;
    }

    public String getUserCouponSymbolAmount() {
        return userCouponSymbolAmount;
    }

    public float getUserCouponAmount() {
        return userCouponAmount;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getUserShippingCouponId() {
        return userShippingCouponId;
    }

    public String getUserShippingCouponSymbolAmount() {
        return userShippingCouponSymbolAmount;
    }

    public String getBottomPaymentInfoIconUrl() {
        return bottomPaymentInfoIconUrl;
    }

    public float getUserShippingCouponAmount() {
        return userShippingCouponAmount;
    }

    public CharSequence getCouponDiscountUnText() {
        return couponDiscountUnText;
    }

    public OrderPreviewResponseBody.ExpectPointsGainPromote getEstimatedPointsReturning() {
        return estimatedPointsReturning;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Stores the caller's list itself. Passing null replaces the empty-list default, and
     * getFastSkus then returns null. The same holds for the other list setters.
     */
    public void setFastSkus(List<SkuSelectCountBean> fastSkus) {
        this.fastSkus = fastSkus;
    }

    public void setStandardSkus(List<SkuSelectCountBean> standardSkus) {
        this.standardSkus = standardSkus;
    }

    public void setAllSkus(List<OrderPreviewResponseBody.PreviewOrderSkuVO> allSkus) {
        this.allSkus = allSkus;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setIsSplitOrder(int isSplitOrder) {
        this.isSplitOrder = isSplitOrder;
    }

    public void setNoCash(boolean noCash) {
        isNoCash = noCash;
    }

    public void setPointsDeductions(CharSequence pointsDeductions) {
        this.pointsDeductions = pointsDeductions;
    }

    public void setBagTotal(CharSequence bagTotal) {
        this.bagTotal = bagTotal;
    }

    public void setBagDiscount(CharSequence bagDiscount) {
        this.bagDiscount = bagDiscount;
    }

    public void setCouponDiscount(CharSequence couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setVipDiscount(CharSequence vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setRewardsBalanceDiscount(CharSequence rewardsBalanceDiscount) {
        this.rewardsBalanceDiscount = rewardsBalanceDiscount;
    }

    public void setShippingCharges(CharSequence shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public void setPaymentDiscount(CharSequence paymentDiscount) {
        this.paymentDiscount = paymentDiscount;
    }

    public void setUserCouponSymbolAmount(String userCouponSymbolAmount) {
        this.userCouponSymbolAmount = userCouponSymbolAmount;
    }

    public void setUserCouponAmount(float userCouponAmount) {
        this.userCouponAmount = userCouponAmount;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserShippingCouponId(String userShippingCouponId) {
        this.userShippingCouponId = userShippingCouponId;
    }

    public void setUserShippingCouponSymbolAmount(String userShippingCouponSymbolAmount) {
        this.userShippingCouponSymbolAmount = userShippingCouponSymbolAmount;
    }

    public void setBottomPaymentInfoIconUrl(String bottomPaymentInfoIconUrl) {
        this.bottomPaymentInfoIconUrl = bottomPaymentInfoIconUrl;
    }

    public void setUserShippingCouponAmount(float userShippingCouponAmount) {
        this.userShippingCouponAmount = userShippingCouponAmount;
    }

    public void setCouponDiscountUnText(CharSequence couponDiscountUnText) {
        this.couponDiscountUnText = couponDiscountUnText;
    }

    public void setEstimatedPointsReturning(OrderPreviewResponseBody.ExpectPointsGainPromote estimatedPointsReturning) {
        this.estimatedPointsReturning = estimatedPointsReturning;
    }
}
