package com.renvovia.business.body.recommend;

import java.util.List;

/**
 * Request body for the wish list page's recommendations: the goods to start from, the page and the
 * cursors of the previous answer.
 */
public class WishListRecommendRequestBody {
    private List goodsIds;
    private int pageIndex;
    private String nextPageSign;
    private String scrollIdDifferent;
    private String scrollIdSimilar;

    public void setGoodsIds(List goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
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
