/*
 * Serializable parameter bean holding a goods id list, an expected price, front cart ids and a
 * sort list. The constructor presets an empty price and the sort list {5, 1, 6}. frontCartId
 * starts as an empty array, while goodsId stays null until setGoodsId is called.
 */
package com.renvovia.business.bean.details;

import java.io.Serializable;

public class ItemParam implements Serializable {

    private static final long serialVersionUID = -1619308279720291959L;

    private String[] goodsId;
    private String expectedPrice;
    private String[] frontCartId = new String[0];
    private int[] sortList;

    public int[] getSortList() {
        return sortList;
    }

    public ItemParam() {
        expectedPrice = "";
        sortList = new int[]{5, 1, 6};
    }

    /**
     * Replaces any earlier array with a single element, so id 42 yields {"42"}.
     */
    public void setGoodsId(int id) {
        goodsId = new String[1];
        goodsId[0] = String.valueOf(id);
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public String[] getFrontCartId() {
        return frontCartId;
    }

    public String[] getGoodsId() {
        return goodsId;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setFrontCartId(String[] frontCartId) {
        this.frontCartId = frontCartId;
    }

    public void setSortList(int[] sortList) {
        this.sortList = sortList;
    }
}
