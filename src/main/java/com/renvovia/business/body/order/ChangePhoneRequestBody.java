package com.renvovia.business.body.order;

/**
 * Changes the phone a cash-on-delivery order is confirmed through, with the platform the codes
 * go by (0 SMS, 1 WhatsApp).
 */
public class ChangePhoneRequestBody {

    private String orderNo;

    private String phone;

    private int platform;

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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
