package com.renvovia.business.body.order;

/**
 * Asks for a confirmation code for a cash-on-delivery order, sent to the phone through the given
 * platform (0 SMS, 1 WhatsApp).
 */
public class GetCodeRequestBody {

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
