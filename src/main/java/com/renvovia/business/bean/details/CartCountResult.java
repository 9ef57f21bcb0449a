package com.renvovia.business.bean.details;

/**
 * What adding an item to the bag answers: the number of items now in the bag.
 */
public class CartCountResult {

    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
