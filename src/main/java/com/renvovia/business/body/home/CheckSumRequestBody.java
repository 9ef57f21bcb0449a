/*
 * Holds the inputs for a checksum request as a Serializable bean with plain accessors: order
 * number, address id, coupon, bank code, and pay channel and model.
 */
package com.renvovia.business.body.home;

import java.io.Serializable;

public class CheckSumRequestBody implements Serializable {
    private String bankCode;
    private String couponId;
    /**
     * Reads 0 until setAddressId is called.
     */
    private long addressId;
    private String orderNo;
    /**
     * Starts as "WAP" on every new instance; setPayChannelId overwrites it with any value, null
     * included, and the default is not restored.
     */
    private String payChannelId ="WAP";
    private String payModel;

    public long getAddressId() {
        return addressId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }
}
