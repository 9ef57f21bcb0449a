package com.renvovia.common.net.model;

/**
 * What the server says about the user with its responses: whether prices are shown as VIP
 * prices.
 */
public class ResponseHeaderBody {
    private boolean vipPrice;

    public boolean isVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(boolean vipPrice) {
        this.vipPrice = vipPrice;
    }
}
