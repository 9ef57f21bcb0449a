package com.renvovia.business.body.order;

/**
 * The phone a cash-on-delivery order was placed with, to confirm the order through.
 */
public class GetPhoneByOrderNoResponseBody {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
