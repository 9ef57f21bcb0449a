/*
 * Holds the data for one flash-sale action header in the cart: a link, an action id and a
 * countdown value. It is a serializable bean whose span size is fixed.
 */
package com.renvovia.cart.type.bean;

import java.io.Serializable;

public class ViewTypeActionFlashSaleBean implements Serializable {
    private String linkUrl;
    private int actionId;
    private long countDownTime;

    public int getActionId() {
        return actionId;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Returns the constant 12 whatever the field values are, the same span every cart bean in this
     * package reports.
     */
    public int getSpanSize() {
        return 12;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
