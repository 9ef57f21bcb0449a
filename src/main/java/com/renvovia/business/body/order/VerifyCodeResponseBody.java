/*
 * Carries an order result as plain fields with getters and setters and no logic. Four fields are
 * typed Object, so they hold whatever a deserializer builds for them, and a reader must check the
 * runtime type before using them. Unlike SkusBean, this class is not Serializable.
 */
package com.renvovia.business.body.order;

public class VerifyCodeResponseBody {

    private String billNo;

    private String email;

    private String orderId;

    private String orderNo;

    private int payStatus;

    private String paymentType;

    /**
     * Declared as Object, so the value's type depends on what was supplied. getShippingAmount,
     * getSkus, getTaxAmount and getTipsImageUrl all hand the value back uncast and return null
     * when it is unset.
     */
    private Object shippingAmount;

    private Object skus;

    private Object taxAmount;

    private Object tipsImageUrl;

    /**
     * Unlike the Object amounts above, this is an int, so it reads 0 when unset and cannot hold a
     * fraction.
     */
    private int totalAmount;

    public String getBillNo() {
        return billNo;
    }

    public String getEmail() {
        return email;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Object getShippingAmount() {
        return shippingAmount;
    }

    public Object getSkus() {
        return skus;
    }

    public Object getTaxAmount() {
        return taxAmount;
    }

    public Object getTipsImageUrl() {
        return tipsImageUrl;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShippingAmount(Object shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setSkus(Object skus) {
        this.skus = skus;
    }

    public void setTaxAmount(Object taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTipsImageUrl(Object tipsImageUrl) {
        this.tipsImageUrl = tipsImageUrl;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
