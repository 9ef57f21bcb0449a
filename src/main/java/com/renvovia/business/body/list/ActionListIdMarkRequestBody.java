/*
 * Mutable request for one page of an activity list's goods ids, filled through setters and read
 * back through getters; every field starts at its Java default, so an unset sort stays null while
 * activityId, fastDelivery, pageIndex and pageSize stay 0.
 */
package com.renvovia.business.body.list;

import java.util.List;

/**
 * The goods-id request of an activity list page: the activity, the sort (null for none), the
 * chosen filter options, the goods to put first, and the page asked for.
 */
public class ActionListIdMarkRequestBody {
    /**
     * sort is boxed so that it can hold null; an int field would always carry a value, 0 included.
     */
    private Integer sort;
    private int activityId;
    private String advertisementId;
    private String goodsId;
    private boolean isFullSize;
    /**
     * setOptionList stores the caller's list by reference, so changing that list afterwards also
     * changes this request.
     */
    private List<OptionListBody> optionList;
    private int fastDelivery;
    /**
     * pageIndex and pageSize are both 0 until set, and nothing here checks that either one is
     * positive.
     */
    private int pageIndex;
    private int pageSize;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public boolean isIsFullSize() {
        return isFullSize;
    }

    public void setIsFullSize(boolean isFullSize) {
        this.isFullSize = isFullSize;
    }

    public List<OptionListBody> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBody> optionList) {
        this.optionList = optionList;
    }

    public int getFastDelivery() {
        return fastDelivery;
    }

    public void setFastDelivery(int fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
