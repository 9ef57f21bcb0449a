/*
 * Holds one page of recommended goods with a nextPageSign string and a hasNextPage flag.
 * nextPageSign shares its name with the field in FlashSaleRecommendRequestBody, so its value can
 * be passed on to the next request.
 */
package com.renvovia.business.body.recommend;

import java.util.List;

public class FlashSaleRecommendResponseBody {

    private List<RecommendGoodsItemResponseBody> informationBOList;
    private String nextPageSign;
    private boolean hasNextPage;
    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<RecommendGoodsItemResponseBody> getInformationBOList() {
        return informationBOList;
    }

    public String getNextPageSign() {
        return nextPageSign;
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
}
