/*
 * Describes one of the user's orders in the review list: order ids, the creation time as a
 * ready-made string, the SKUs, an auction count, and the total both as a float and as a display
 * string. Numeric prices and their symbol-prefixed strings are set independently, so nothing here
 * keeps a float in agreement with its display text.
 */
package com.renvovia.business.body.order;

import java.util.List;

public class ReviewsMyMainDataResponseBody {
    private int auctionNum;
    /**
     * Stored as text, so sorting or comparing orders by time needs parsing by the caller.
     */
    private String createTimeString;
    private String orderId;
    private String orderNo;
    private List<SkusBean> skus;
    /**
     * Paired with totalAmount, but each setter changes only its own field.
     */
    private String symbolTotalAmount;
    private float totalAmount;

    /**
     * One per-SKU line of the order. It holds three prices (original, discount and unit), each
     * both as a float and as a display string, plus a count, ids and the list of SKU attribute
     * values.
     */
    public static class SkusBean {
        private String coverImage;
        /**
         * Float prices hold most decimal amounts only approximately: 0.1f is about 0.100000001, so
         * comparing prices for equality can fail even where the decimals look equal.
         */
        private float discountPrice;
        private float originalPrice;
        /**
         * skuCnt, skuId and spuId are Integer and may be null, so multiplying skuCnt by unitPrice
         * without a check throws a NullPointerException on unboxing.
         */
        private Integer skuCnt;
        private Integer skuId;
        /**
         * Holds the SKU's attribute values in the order the list was filled; the setter keeps the
         * caller's list reference.
         */
        private List<String> skuValues;
        private Integer spuId;
        private String symbolDiscountPrice;
        private String symbolOriginalPrice;
        private String symbolUnitPrice;
        private String title;
        private float unitPrice;

        public String getCoverImage() {
            return this.coverImage;
        }

        public float getDiscountPrice() {
            return this.discountPrice;
        }

        public float getOriginalPrice() {
            return this.originalPrice;
        }

        public Integer getSkuCnt() {
            return this.skuCnt;
        }

        public Integer getSkuId() {
            return this.skuId;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list alter this
         * object.
         */
        public List<String> getSkuValues() {
            return this.skuValues;
        }

        public Integer getSpuId() {
            return this.spuId;
        }

        public String getSymbolDiscountPrice() {
            return this.symbolDiscountPrice;
        }

        public String getSymbolOriginalPrice() {
            return this.symbolOriginalPrice;
        }

        public String getSymbolUnitPrice() {
            return this.symbolUnitPrice;
        }

        public String getTitle() {
            return this.title;
        }

        public float getUnitPrice() {
            return this.unitPrice;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDiscountPrice(float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSkuCnt(Integer skuCnt) {
            this.skuCnt = skuCnt;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuValues(List<String> skuValues) {
            this.skuValues = skuValues;
        }

        public void setSpuId(Integer spuId) {
            this.spuId = spuId;
        }

        public void setSymbolDiscountPrice(String symbolDiscountPrice) {
            this.symbolDiscountPrice = symbolDiscountPrice;
        }

        public void setSymbolOriginalPrice(String symbolOriginalPrice) {
            this.symbolOriginalPrice = symbolOriginalPrice;
        }

        public void setSymbolUnitPrice(String symbolUnitPrice) {
            this.symbolUnitPrice = symbolUnitPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    public int getAuctionNum() {
        return this.auctionNum;
    }

    public String getCreateTimeString() {
        return this.createTimeString;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public List<SkusBean> getSkus() {
        return this.skus;
    }

    public String getSymbolTotalAmount() {
        return this.symbolTotalAmount;
    }

    public float getTotalAmount() {
        return this.totalAmount;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSymbolTotalAmount(String symbolTotalAmount) {
        this.symbolTotalAmount = symbolTotalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
