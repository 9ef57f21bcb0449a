/*
 * Holds one after-sales request for display, split into five nested parts plus two top-level
 * strings. Every part is a mutable bean with a no-argument constructor and paired getters and
 * setters, filled field by field and read back unchanged; nothing here checks or converts values.
 * All classes implement Serializable so the whole tree can be written as one object, which only
 * works while every nested type stays Serializable. Status values differ in type: StatusBean uses
 * an int, while the address, shipping and refund parts use strings that must be compared as text.
 */
package com.renvovia.business.bean.order.cancel;

import java.io.Serializable;
import java.util.List;

/**
 * One after-sales request as its detail page shows it: its state, where to send the goods, the
 * parcel sent back, the refund, the returned sku and when and why it was asked for.
 */
public class OrderCancelDetailBean implements Serializable {
    /**
     * Each of the five part references stays null until its setter runs, so callers must check
     * each one before reading into it.
     */
    private StatusBean status;
    private ReturnAddressBean returnAddress;
    private ShippingInfoBean shippingInfo;
    private RefundDetailBean refundDetail;
    private SkuBean sku;
    /**
     * Kept exactly as the text handed to the setter; no parsing, formatting or time zone handling
     * happens in this bean.
     */
    private String applicationTime;
    private String reason;

    /**
     * Returns the held StatusBean itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public ReturnAddressBean getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(ReturnAddressBean returnAddress) {
        this.returnAddress = returnAddress;
    }

    public ShippingInfoBean getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(ShippingInfoBean shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    public void setRefundDetail(RefundDetailBean refundDetail) {
        this.refundDetail = refundDetail;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The state of the request: a title, a text whose weight words are shown bold, the code to write on the parcel, and the state number (10: closed).
     */
    public static class StatusBean implements Serializable {
            /**
             * Every field but status stays null until set; status is a primitive and reads 0 when
             * never set, so a missing state cannot be told apart from a sent 0.
             */
            private String title;
        private String content;
        private List<String> weightList;
        private String reverseCode;
        private int status;
    
        public String getTitle() {
            return title;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    
        public String getContent() {
            return content;
        }
    
        public void setContent(String content) {
            this.content = content;
        }
    
        /**
         * Returns the stored list object itself, so editing it edits this bean's weight words; it
         * may be null when none were set.
         */
        public List<String> getWeightList() {
            return weightList;
        }
    
        public void setWeightList(List<String> weightList) {
            this.weightList = weightList;
        }
    
        public String getReverseCode() {
            return reverseCode;
        }
    
        public void setReverseCode(String reverseCode) {
            this.reverseCode = reverseCode;
        }
    
        public int getStatus() {
            return status;
        }
    
        public void setStatus(int status) {
            this.status = status;
        }
    }


    /**
     * Where the goods go back to; status "1" shows it.
     */
    public static class ReturnAddressBean implements Serializable {
            /**
             * Status is a String here, unlike StatusBean's int, so compare it with
             * "1".equals(status), which also copes with null; == would compare references, not
             * text.
             */
            private String status;
        private String content;
    
        public String getStatus() {
            return status;
        }
    
        public void setStatus(String status) {
            this.status = status;
        }
    
        public String getContent() {
            return content;
        }
    
        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * The parcel sent back: status "1" asks for it, "3" has it.
     */
    public static class ShippingInfoBean implements Serializable {
            /**
             * Status is text; null or any value other than the two named above matches neither
             * state, so checks must not assume one of them always holds.
             */
            private String status;
        private String companyName;
        private String trackingId;
        private String queryUrl;
    
        public String getStatus() {
            return status;
        }
    
        public void setStatus(String status) {
            this.status = status;
        }
    
        public String getCompanyName() {
            return companyName;
        }
    
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    
        public String getTrackingId() {
            return trackingId;
        }
    
        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }
    
        public String getQueryUrl() {
            return queryUrl;
        }
    
        public void setQueryUrl(String queryUrl) {
            this.queryUrl = queryUrl;
        }
    }


    /**
     * The refund: status "1" shows it; the amounts come formatted with their currency.
     */
    public static class RefundDetailBean implements Serializable {
            /**
             * Both amounts are display strings with the currency already in them, so they are
             * shown as-is and must not be summed or compared as numbers.
             */
            private String status;
        private String symbolBankAmount;
        private String symbolShippingAmount;
        /**
         * Defaults to false when unset; its getter is named isHasShipping, following the JavaBean
         * rule for boolean properties.
         */
        private boolean hasShipping;
        private String account;
    
        public String getStatus() {
            return status;
        }
    
        public void setStatus(String status) {
            this.status = status;
        }
    
        public String getSymbolBankAmount() {
            return symbolBankAmount;
        }
    
        public void setSymbolBankAmount(String symbolBankAmount) {
            this.symbolBankAmount = symbolBankAmount;
        }
    
        public String getSymbolShippingAmount() {
            return symbolShippingAmount;
        }
    
        public void setSymbolShippingAmount(String symbolShippingAmount) {
            this.symbolShippingAmount = symbolShippingAmount;
        }
    
        public boolean isHasShipping() {
            return hasShipping;
        }
    
        public void setHasShipping(boolean hasShipping) {
            this.hasShipping = hasShipping;
        }
    
        public String getAccount() {
            return account;
        }
    
        public void setAccount(String account) {
            this.account = account;
        }
    }


    /**
     * The returned sku.
     */
    public static class SkuBean implements Serializable {
            private String title;
        private String coverImage;
        /**
         * Returns the held list, not a copy; it may be null when the sku has no values set.
         */
        private List<String> skuValues;
        /**
         * A primitive, so a missing count reads 0 rather than null.
         */
        private int skuCnt;
        /**
         * Formatted price text, like the refund amounts, meant for display rather than arithmetic.
         */
        private String symbolDiscountPrice;
    
        public String getTitle() {
            return title;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    
        public String getCoverImage() {
            return coverImage;
        }
    
        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    
        public List<String> getSkuValues() {
            return skuValues;
        }
    
        public void setSkuValues(List<String> skuValues) {
            this.skuValues = skuValues;
        }
    
        public int getSkuCnt() {
            return skuCnt;
        }
    
        public void setSkuCnt(int skuCnt) {
            this.skuCnt = skuCnt;
        }
    
        public String getSymbolDiscountPrice() {
            return symbolDiscountPrice;
        }
    
        public void setSymbolDiscountPrice(String symbolDiscountPrice) {
            this.symbolDiscountPrice = symbolDiscountPrice;
        }
    }

}
