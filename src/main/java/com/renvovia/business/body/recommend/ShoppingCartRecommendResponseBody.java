/*
 * Holds one page of recommended goods with five fields: the goods list, nextPageSign, two scroll
 * id strings and hasNextPage, the same fields as the search and details response bodies. Its
 * accessors only store and return values.
 */
package com.renvovia.business.body.recommend;

import java.util.List;

public class ShoppingCartRecommendResponseBody {

    /**
     * Returned as stored rather than copied, so adding or removing items through
     * getInformationBOList changes this object.
     */
    private List<RecommendGoodsItemResponseBody> informationBOList;
    private String nextPageSign;
    private String scrollIdDifferent;
    private String scrollIdSimilar;
    /**
     * Reads false until setHasNextPage(true) is called.
     */
    private boolean hasNextPage;

    public List<RecommendGoodsItemResponseBody> getInformationBOList() {
        return informationBOList;
    }

    public String getNextPageSign() {
        return nextPageSign;
    }

    public String getScrollIdDifferent() {
        return scrollIdDifferent;
    }

    public String getScrollIdSimilar() {
        return scrollIdSimilar;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setInformationBOList(List<RecommendGoodsItemResponseBody> informationBOList) {
        this.informationBOList = informationBOList;
    }

    public void setNextPageSign(String nextPageSign) {
        this.nextPageSign = nextPageSign;
    }

    public void setScrollIdDifferent(String scrollIdDifferent) {
        this.scrollIdDifferent = scrollIdDifferent;
    }

    public void setScrollIdSimilar(String scrollIdSimilar) {
        this.scrollIdSimilar = scrollIdSimilar;
    }
}
