/*
 * Collects the request parameters for a category listing: a category id, goods ids packed into one
 * string, the chosen filter options, the page index and size, and a sort value. The numeric fields
 * are boxed Integer, so any of them can stay null when unset, which is different from 0.
 */
package com.renvovia.business.body.category;

import java.util.List;

public class CategoryListRequestBody {
    private Integer categoryId;
    private String goodsIds;
    /**
     * These are the same FilterItemBody objects the filter menus check and uncheck, so their
     * checked flags and price ranges travel with the request.
     */
    private List<FilterItemBody> optionList;
    private Integer pageIndex;
    private Integer pageSize;
    private Integer sort;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public List<FilterItemBody> getOptionList() {
        return optionList;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setOptionList(List<FilterItemBody> optionList) {
        this.optionList = optionList;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
