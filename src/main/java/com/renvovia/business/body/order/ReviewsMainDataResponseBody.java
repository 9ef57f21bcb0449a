/*
 * Holds one goods item as listed for review: a cover image, goods id, SKU value text and title.
 * goodsId is a primitive int, so a missing id reads 0 rather than null, unlike the Integer goodsId
 * in OrderCommentCheckMainDataResponseBody.CommentsBean.
 */
package com.renvovia.business.body.order;

public class ReviewsMainDataResponseBody {
    private String coverImage;
    private int goodsId;
    private String skuValue;
    private String title;

    public String getCoverImage() {
        return this.coverImage;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public String getSkuValue() {
        return this.skuValue;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
