package com.renvovia.payment.model.request;

/**
 * Body of a pay request: the order, the payment method and, for SDK payments, how the app hands
 * the payment over (handle type, UPI mode, app scheme, UPI address). Unset fields are left out of
 * the JSON.
 */
public class PayRequestBody {
    private String payModel;
    private String orderNo;
    private String orderId;
    private String bankCode;
    private String payChannelId;
    private String scheme;
    private String handleType;
    private String upiMode;
    private String upiVpa;

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setUpiMode(String upiMode) {
        this.upiMode = upiMode;
    }

    public void setUpiVpa(String upiVpa) {
        this.upiVpa = upiVpa;
    }
}
