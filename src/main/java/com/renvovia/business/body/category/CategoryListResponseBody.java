/*
 * Holds one category listing result: an id, a title, the goods info, and the filter menus that go
 * with it. It only stores and returns the values it is given.
 */
package com.renvovia.business.body.category;

import java.util.List;

public class CategoryListResponseBody {
    private CategoryGoodsItemBody goodsInfo;
    private int id;
    /**
     * Each FilterMenuBody here owns its own option list, and the menu methods that clear or
     * restore selection work on that list.
     */
    private List<FilterMenuBody> screenList;
    private String title;

    public CategoryGoodsItemBody getGoodsInfo() {
        return goodsInfo;
    }

    public int getId() {
        return id;
    }

    public List<FilterMenuBody> getScreenList() {
        return screenList;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsInfo(CategoryGoodsItemBody goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScreenList(List<FilterMenuBody> screenList) {
        this.screenList = screenList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
