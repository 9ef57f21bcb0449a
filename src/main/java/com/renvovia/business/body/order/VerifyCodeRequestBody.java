/*
 * Carries the order number, phone and typed code as get/set pairs; every field is null until its
 * setter runs.
 */
package com.renvovia.business.body.order;

/**
 * Sends the confirmation code the buyer typed for a cash-on-delivery order.
 */
public class VerifyCodeRequestBody {

    /**
     * Identifies which order the code confirms.
     */
    private String orderNo;

    private String phone;

    private String code;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
