/*
 * Gathers what is needed to place an order: the address, SKU lists split into all, fast, standard
 * and trade-in groups, coupons, points, payment mode, installment count and amounts. Each setter
 * stores its argument as given, with no checks between fields, so keeping totalAmount consistent
 * with the SKU lists and discounts falls to whoever fills the object.
 */
package com.renvovia.business.body.order;

import com.renvovia.business.body.SkuSelectCountBean;

import java.util.List;

public class GenerateOrderRequestBody {
    private String addressId;
    /**
     * Uses the preview response's nested SKU type, so an order can carry the SKUs a preview
     * returned without converting them.
     */
    private List<OrderPreviewResponseBody.PreviewOrderSkuVO> allSkus;
    /**
     * The amounts here are float, which stores most decimal prices only approximately: 0.1f holds
     * about 0.100000001, so a sum of several prices can drift from the exact decimal total.
     */
    private float availableReward;
    private String bankCode;
    private String extraFeatures;
    /**
     * fastSkus and standardSkus share the SkuSelectCountBean type. The list setters keep the
     * caller's reference, so later changes to that list show through this object.
     */
    private List<SkuSelectCountBean> fastSkus;
    /**
     * An int flag that reads 0 until set, like the other primitive fields.
     */
    private int isSplitOrder;
    private String messageInfo;
    private int orderSource;
    /**
     * The accessors are named getPayExtraAmountOne and setPayExtraAmountOne while the field is
     * payExtraAmoutOne, so code that reflects on fields sees the field's spelling.
     */
    private float payExtraAmoutOne;
    private String payModel;
    private float payPromoteAmount;
    private int periodsNum;
    private String pid;
    private List<TradeInSkuBean> redemptionSkus;
    private List<SkuSelectCountBean> standardSkus;
    private float totalAmount;
    private String useShippingCouponId;
    private String userCouponId;
    /**
     * An Integer rather than an int, so null can mean no points were applied, which is distinct
     * from an explicit 0. Unboxing a null into an int throws a NullPointerException.
     */
    private Integer userPointAmount;

    public String getAddressId() {
        return this.addressId;
    }

    public List<OrderPreviewResponseBody.PreviewOrderSkuVO> getAllSkus() {
        return this.allSkus;
    }

    public float getAvailableReward() {
        return this.availableReward;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getExtraFeatures() {
        return this.extraFeatures;
    }

    public List<SkuSelectCountBean> getFastSkus() {
        return this.fastSkus;
    }

    public int getIsSplitOrder() {
        return this.isSplitOrder;
    }

    public String getMessageInfo() {
        return this.messageInfo;
    }

    public int getOrderSource() {
        return this.orderSource;
    }

    public float getPayExtraAmountOne() {
        return this.payExtraAmoutOne;
    }

    public String getPayModel() {
        return this.payModel;
    }

    public float getPayPromoteAmount() {
        return this.payPromoteAmount;
    }

    public int getPeriodsNum() {
        return this.periodsNum;
    }

    public String getPid() {
        return this.pid;
    }

    public List<TradeInSkuBean> getRedemptionSkus() {
        return this.redemptionSkus;
    }

    public List<SkuSelectCountBean> getStandardSkus() {
        return this.standardSkus;
    }

    public float getTotalAmount() {
        return this.totalAmount;
    }

    public String getUseShippingCouponId() {
        return this.useShippingCouponId;
    }

    public String getUserCouponId() {
        return this.userCouponId;
    }

    public Integer getUserPointAmount() {
        return this.userPointAmount;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAllSkus(List<OrderPreviewResponseBody.PreviewOrderSkuVO> allSkus) {
        this.allSkus = allSkus;
    }

    public void setAvailableReward(float availableReward) {
        this.availableReward = availableReward;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setExtraFeatures(String extraFeatures) {
        this.extraFeatures = extraFeatures;
    }

    public void setFastSkus(List<SkuSelectCountBean> fastSkus) {
        this.fastSkus = fastSkus;
    }

    public void setIsSplitOrder(int isSplitOrder) {
        this.isSplitOrder = isSplitOrder;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayExtraAmountOne(float payExtraAmoutOne) {
        this.payExtraAmoutOne = payExtraAmoutOne;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public void setPayPromoteAmount(float payPromoteAmount) {
        this.payPromoteAmount = payPromoteAmount;
    }

    public void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRedemptionSkus(List<TradeInSkuBean> redemptionSkus) {
        this.redemptionSkus = redemptionSkus;
    }

    public void setStandardSkus(List<SkuSelectCountBean> standardSkus) {
        this.standardSkus = standardSkus;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseShippingCouponId(String useShippingCouponId) {
        this.useShippingCouponId = useShippingCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserPointAmount(Integer userPointAmount) {
        this.userPointAmount = userPointAmount;
    }
}
