/*
 * Holds the promotion list request's settings as get/set pairs; each field keeps its Java default
 * (null, 0 or false) until its setter runs, so an untouched body carries promoteId 0 and a null
 * sort.
 */
package com.renvovia.business.body.list;

import java.util.List;

/**
 * The goods-id request of a promotion list page: the promotion, the sort (null for none), the
 * chosen filter options and the goods to put first.
 */
public class PromoteListIdMarkRequestBody {
    /**
     * Boxed so it can be null; assigning a null getSort() to an int throws NullPointerException.
     */
    private Integer sort;
    private int promoteId;
    private String advertisementId;
    private String goodsId;
    /**
     * The setter stores the caller's list itself, so later edits to that list change this body
     * too.
     */
    private List<OptionListBody> optionList;
    private boolean fullSize;
    /**
     * An int, not a boolean like fullSize; it reads 0 until set.
     */
    private int fastDelivery;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(int promoteId) {
        this.promoteId = promoteId;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<OptionListBody> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBody> optionList) {
        this.optionList = optionList;
    }

    public boolean isFullSize() {
        return fullSize;
    }

    public void setFullSize(boolean fullSize) {
        this.fullSize = fullSize;
    }

    public int getFastDelivery() {
        return fastDelivery;
    }

    public void setFastDelivery(int fastDelivery) {
        this.fastDelivery = fastDelivery;
    }
}
