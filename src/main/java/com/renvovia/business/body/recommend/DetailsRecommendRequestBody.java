/*
 * Mutable request body for product-detail recommendations: an id, an ItemParam and paging state
 * made of a next-page sign, a page index and two scroll ids. Fields start as null or 0 until a
 * setter runs. No accessor checks its input, and the ItemParam is kept by reference, so later
 * changes to that object show through getItemParam.
 */
package com.renvovia.business.body.recommend;

import com.renvovia.business.bean.details.ItemParam;

/**
 * @Package: com.renvovia.business.body.recommend
 * @Description: 商品详情页推荐
 */
public class DetailsRecommendRequestBody {
    private String               id;
    private ItemParam            itemParam;
    private String               nextPageSign;
    /**
     * Primitive int, so a body whose page index was never set reads as 0 rather than null.
     */
    private int                  pageIndex;
    private String               scrollIdDifferent;
    private String               scrollIdSimilar;
    public String getId() {
        return id;
    }

    public ItemParam getItemParam() {
        return itemParam;
    }

    public String getNextPageSign() {
        return nextPageSign;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getScrollIdDifferent() {
        return scrollIdDifferent;
    }

    public String getScrollIdSimilar() {
        return scrollIdSimilar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemParam(ItemParam itemParam) {
        this.itemParam = itemParam;
    }

    public void setNextPageSign(String nextPageSign) {
        this.nextPageSign = nextPageSign;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setScrollIdDifferent(String scrollIdDifferent) {
        this.scrollIdDifferent = scrollIdDifferent;
    }

    public void setScrollIdSimilar(String scrollIdSimilar) {
        this.scrollIdSimilar = scrollIdSimilar;
    }
}
