package com.renvovia.business.body.cart;

/**
 * The number of items in the user's bag, shown on the bag badge.
 */
public class BagCountResponseBody {

    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
