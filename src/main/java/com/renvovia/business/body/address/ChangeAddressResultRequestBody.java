package com.renvovia.business.body.address;

/**
 * Asks for the outcome of an order's address change.
 */
public class ChangeAddressResultRequestBody {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
