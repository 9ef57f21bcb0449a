/*
 * Describes what to price in an order preview: an address, the source, the chosen SKUs as
 * id-and-count pairs, trade-in SKUs, a coupon, a shipping coupon and points. Values are stored as
 * given, with no validation.
 */
package com.renvovia.business.body.order;

import java.util.List;

public class OrderPreviewRequestBody {
    private String addressId;
    private int orderSource;
    private List<TradeInSkuBean> redemptionSkus;
    private List<SkuCntBean> skus;
    private String userCouponId;
    /**
     * An Integer, so null can mean no points were given, which is separate from 0.
     */
    private Integer userPointAmount;
    /**
     * Named userShippingCouponId here but useShippingCouponId in GenerateOrderRequestBody, so
     * copying a preview's values into an order request must map this field by hand.
     */
    private String userShippingCouponId;

    /**
     * Pairs a SKU id with a quantity. Both are int and read 0 until set, so an unset entry means
     * id 0 with count 0.
     */
    public static class SkuCntBean {
        private int skuCnt;
        private int skuId;

        public int getSkuCnt() {
            return this.skuCnt;
        }

        public int getSkuId() {
            return this.skuId;
        }

        public void setSkuCnt(int skuCnt) {
            this.skuCnt = skuCnt;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }

    public String getAddressId() {
        return this.addressId;
    }

    public int getOrderSource() {
        return this.orderSource;
    }

    public List<TradeInSkuBean> getRedemptionSkus() {
        return this.redemptionSkus;
    }

    public List<SkuCntBean> getSkus() {
        return this.skus;
    }

    public String getUserCouponId() {
        return this.userCouponId;
    }

    public Integer getUserPointAmount() {
        return this.userPointAmount;
    }

    public String getUserShippingCouponId() {
        return this.userShippingCouponId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setRedemptionSkus(List<TradeInSkuBean> redemptionSkus) {
        this.redemptionSkus = redemptionSkus;
    }

    public void setSkus(List<SkuCntBean> skus) {
        this.skus = skus;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserPointAmount(Integer userPointAmount) {
        this.userPointAmount = userPointAmount;
    }

    public void setUserShippingCouponId(String userShippingCouponId) {
        this.userShippingCouponId = userShippingCouponId;
    }
}
