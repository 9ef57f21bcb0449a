/*
 * Carries a review being submitted for an order: the order id, four order-level scores, and one
 * CommentsBean per reviewed goods item with text, a score, SKU details and uploaded images. Every
 * score is a primitive int, so a score the caller never sets goes out as 0 rather than as missing.
 */
package com.renvovia.business.body.order;

import com.renvovia.business.bean.order.cancel.UploadImageResult;

import java.util.List;

public class ReviewsSubmitDataRequestBody {
    /**
     * The setter stores the caller's list, not a copy, and keeps both null and an empty list as
     * given.
     */
    private List<CommentsBean> comments;
    private int logisticsScore;
    private String orderId;
    private int priceScore;
    private int qualityScore;
    private int styleScore;

    /**
     * Separate from OrderCommentCheckMainDataResponseBody.CommentsBean. Here the images are
     * UploadImageResult objects and goodsId, skuId and productScore are int, so converting between
     * the two needs explicit copying, with null handling on the other side.
     */
    public static class CommentsBean {
        private String contents;
        private int goodsId;
        /**
         * goodsImageUrl, skuValue and title describe the item being reviewed, alongside the
         * reviewer's own contents and images.
         */
        private String goodsImageUrl;
        /**
         * The setter keeps the caller's list reference, so images added to that list after
         * setImages are included too.
         */
        private List<UploadImageResult> images;
        private int productScore;
        private int skuId;
        private String skuValue;
        private String title;

        public String getContents() {
            return this.contents;
        }

        public int getGoodsId() {
            return this.goodsId;
        }

        public String getGoodsImageUrl() {
            return this.goodsImageUrl;
        }

        public List<UploadImageResult> getImages() {
            return this.images;
        }

        public int getProductScore() {
            return this.productScore;
        }

        public int getSkuId() {
            return this.skuId;
        }

        public String getSkuValue() {
            return this.skuValue;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public void setImages(List<UploadImageResult> images) {
            this.images = images;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<CommentsBean> getComments() {
        return this.comments;
    }

    public int getLogisticsScore() {
        return this.logisticsScore;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getPriceScore() {
        return this.priceScore;
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public int getStyleScore() {
        return this.styleScore;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceScore(int priceScore) {
        this.priceScore = priceScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setStyleScore(int styleScore) {
        this.styleScore = styleScore;
    }
}
