/*
 * Payment callback payload that adds a currency, a total amount in two forms and a list of
 * purchased line items to the fields inherited from PaymentInfo. The nested SkusBean holds one
 * line item each, with numeric prices, ids and a count beside several loosely typed display
 * fields. Both classes are plain getter/setter holders, so no value is checked, converted or kept
 * consistent with another.
 */
package com.renvovia.payment.model.response;

import java.util.List;

import payment.PaymentInfo;

public class PaymentCallbackResponseBody extends PaymentInfo {


    private String currency;
    /**
     * Kept as a separate String beside the int totalAmount; nothing here derives one from the
     * other, so setting one leaves the other as it was.
     */
    private String symbolTotalAmount;
    private int totalAmount;
    /**
     * Null until setSkus is called; the setter keeps the caller's list reference, so changes made
     * to that list afterwards show through getSkus.
     */
    private List<SkusBean> skus;

    public String getCurrency() {
        return currency;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public String getSymbolTotalAmount() {
        return symbolTotalAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSkus(
            List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSymbolTotalAmount(String symbolTotalAmount) {
        this.symbolTotalAmount = symbolTotalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * One purchased line item: skuCnt is an int count, while unitPrice and originalPrice are
     * floats, and no line total is computed here.
     */
    public static class SkusBean {

        private int catId;
        private String coverImage;
        /**
         * Typed as Object, like returnTips and the three symbol price fields, so a getter returns
         * whatever was set and callers must check the runtime type before casting.
         */
        private Object isOnSale;
        private float originalPrice;
        private Object returnTips;
        private int skuCnt;
        private int skuId;
        /**
         * Stored as the given reference, and it stays null until set.
         */
        private List<String> skuValues;
        private int spuId;
        private Object symbolDiscountPrice;
        private Object symbolOriginalPrice;
        private Object symbolUnitPrice;
        private String title;
        /**
         * A float keeps about seven significant digits, so a price such as 19.99 is held as the
         * nearest float value rather than exactly.
         */
        private float unitPrice;

        public int getCatId() {
            return catId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public Object getIsOnSale() {
            return isOnSale;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public Object getReturnTips() {
            return returnTips;
        }

        public int getSkuCnt() {
            return skuCnt;
        }

        public int getSkuId() {
            return skuId;
        }

        public List<String> getSkuValues() {
            return skuValues;
        }

        public int getSpuId() {
            return spuId;
        }

        public Object getSymbolDiscountPrice() {
            return symbolDiscountPrice;
        }

        public Object getSymbolOriginalPrice() {
            return symbolOriginalPrice;
        }

        public Object getSymbolUnitPrice() {
            return symbolUnitPrice;
        }

        public String getTitle() {
            return title;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setIsOnSale(Object isOnSale) {
            this.isOnSale = isOnSale;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setReturnTips(Object returnTips) {
            this.returnTips = returnTips;
        }

        public void setSkuCnt(int skuCnt) {
            this.skuCnt = skuCnt;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuValues(List<String> skuValues) {
            this.skuValues = skuValues;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSymbolDiscountPrice(Object symbolDiscountPrice) {
            this.symbolDiscountPrice = symbolDiscountPrice;
        }

        public void setSymbolOriginalPrice(Object symbolOriginalPrice) {
            this.symbolOriginalPrice = symbolOriginalPrice;
        }

        public void setSymbolUnitPrice(Object symbolUnitPrice) {
            this.symbolUnitPrice = symbolUnitPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
