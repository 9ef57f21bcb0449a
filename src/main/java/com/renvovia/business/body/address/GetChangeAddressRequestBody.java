package com.renvovia.business.body.address;

/**
 * Asks which addresses an order's delivery can be changed to.
 */
public class GetChangeAddressRequestBody {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
