/*
 * Carries the parameters of a search-result request (keyword, option filters, sort, source, a
 * fast-delivery flag and a goods id) as plain fields with getters and setters and no validation.
 */
package com.renvovia.business.body.list;

import java.util.List;

public class SearchResultIdRequestBody {
    private int fastDelivery;
    private String keyword;
    private List<OptionListBody> optionList;
    private Integer sort;
    private int source;
    private String topGoodsId;

    public int getFastDelivery() {
        return this.fastDelivery;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public List<OptionListBody> getOptionList() {
        return this.optionList;
    }

    /**
     * Unboxes sort with a null guard, so the result is 0 rather than a NullPointerException when
     * setSort was never called or was given null.
     */
    public int getSort() {
        return this.sort == null ? 0 : this.sort;
    }

    public int getSource() {
        return this.source;
    }

    public String getTopGoodsId() {
        return this.topGoodsId;
    }

    public void setFastDelivery(int fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOptionList(List<OptionListBody> optionList) {
        this.optionList = optionList;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTopGoodsId(String topGoodsId) {
        this.topGoodsId = topGoodsId;
    }
}
