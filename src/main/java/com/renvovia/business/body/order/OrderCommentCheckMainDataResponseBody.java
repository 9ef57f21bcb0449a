/*
 * Carries a previously submitted review for checking: four order-level scores and one CommentsBean
 * per goods item, each with text, a score and images. All scores are Integer, so a missing score
 * stays null instead of turning into 0.
 */
package com.renvovia.business.body.order;

import com.renvovia.business.body.common.ImageCommonBody;

import java.util.List;

public class OrderCommentCheckMainDataResponseBody {
    private List<CommentsBean> comments;
    /**
     * Nullable, like the other three scores below, so callers that compare or sum them must handle
     * null first.
     */
    private Integer logisticsScore;
    private Integer priceScore;
    private Integer qualityScore;
    private Integer styleScore;

    /**
     * A distinct type from ReviewsSubmitDataRequestBody.CommentsBean. Here goodsId is an Integer
     * and the images are ImageCommonBody objects plus a separate imageUrl, so moving data between
     * the two needs field-by-field copying.
     */
    public static class CommentsBean {
        private String contents;
        private Integer goodsId;
        private List<ImageCommonBody> imageList;
        /**
         * Kept alongside imageList; nothing here ties the single URL to the entries of that list.
         */
        private String imageUrl;
        /**
         * May be null, so assigning it to an int without a check throws a NullPointerException on
         * unboxing.
         */
        private Integer productScore;
        private String title;

        public String getContents() {
            return this.contents;
        }

        public Integer getGoodsId() {
            return this.goodsId;
        }

        public List<ImageCommonBody> getImageList() {
            return this.imageList;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public Integer getProductScore() {
            return this.productScore;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public void setImageList(List<ImageCommonBody> imageList) {
            this.imageList = imageList;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductScore(Integer productScore) {
            this.productScore = productScore;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<CommentsBean> getComments() {
        return this.comments;
    }

    public Integer getLogisticsScore() {
        return this.logisticsScore;
    }

    public Integer getPriceScore() {
        return this.priceScore;
    }

    public Integer getQualityScore() {
        return this.qualityScore;
    }

    public Integer getStyleScore() {
        return this.styleScore;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setLogisticsScore(Integer logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public void setPriceScore(Integer priceScore) {
        this.priceScore = priceScore;
    }

    public void setQualityScore(Integer qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setStyleScore(Integer styleScore) {
        this.styleScore = styleScore;
    }
}
