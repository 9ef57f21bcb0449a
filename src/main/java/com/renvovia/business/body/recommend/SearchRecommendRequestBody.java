/*
 * Gathers the goods ids and paging strings for a search recommendation request. nextPageSign and
 * both scroll id fields share their names with fields in SearchRecommendResponseBody, so values
 * from one response can be set on the next request.
 */
package com.renvovia.business.body.recommend;

import java.util.List;

public class SearchRecommendRequestBody {
    
    /**
     * Stored by reference as given, so later changes to the caller's list also appear here.
     */
    private List<Integer> goodsIds; 
    private String nextPageSign;
    private int pageIndex;
    private String scrollIdDifferent;
    private String scrollIdSimilar;

    public List<Integer> getGoodsIds() {
        return goodsIds;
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

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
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
