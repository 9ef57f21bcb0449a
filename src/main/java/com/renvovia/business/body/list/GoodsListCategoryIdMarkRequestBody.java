package com.renvovia.business.body.list;

import java.util.List;

/**
 * The goods-id request of a category list page: the front category, the sort (null for none), the
 * chosen filter options and the goods to put first.
 */
public class GoodsListCategoryIdMarkRequestBody {
    private Integer sort;
    private String goodsId;
    private int frontCategoryId;
    private List<OptionListBody> optionList;
    private int fastDelivery;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getFrontCategoryId() {
        return frontCategoryId;
    }

    public void setFrontCategoryId(int frontCategoryId) {
        this.frontCategoryId = frontCategoryId;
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
}
