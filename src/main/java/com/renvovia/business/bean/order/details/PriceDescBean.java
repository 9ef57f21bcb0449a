package com.renvovia.business.bean.order.details;

/** One row of the order's price breakdown: the amount as shown, and how to show it (3: waived, struck through). */
public class PriceDescBean {
    private String showAmount;
    private int showType;

    public String getShowAmount() {
        return showAmount;
    }

    public int getShowType() {
        return showType;
    }
}
