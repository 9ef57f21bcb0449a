/*
 * Carries the result of a cart price calculation: the money amounts as floats, the currency
 * description in the nested CurrencyBean, and a list of per-SKU entries. No figure is derived
 * here, because total, subtotal and each discount are stored independently. Setting subtotal to
 * 100 and discount to 20 leaves getTotal() at 0 until setTotal is called.
 */
package com.renvovia.business.body.cart;

import java.util.List;

public class CalculateTotalPriceResponseBody {

    private float bagDiscount;
    private float couponDiscount;
    private CurrencyBean currency;
    private float discount;
    /**
     * skus is null until set, and the getter returns the stored list itself, so changes made
     * through it show up in this object.
     */
    private List<SkuSelectActionBodyResponse> skus;
    private float subtotal;
    private float total;
    private float vipDiscount;

    public float getBagDiscount() {
        return bagDiscount;
    }

    public float getCouponDiscount() {
        return couponDiscount;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }

    public float getDiscount() {
        return discount;
    }

    public List<SkuSelectActionBodyResponse> getSkus() {
        return skus;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public float getVipDiscount() {
        return vipDiscount;
    }

    public void setBagDiscount(float bagDiscount) {
        this.bagDiscount = bagDiscount;
    }

    public void setCouponDiscount(float couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCurrency(CurrencyBean currency) {
        this.currency = currency;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setSkus(List<SkuSelectActionBodyResponse> skus) {
        this.skus = skus;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setVipDiscount(float vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    /**
     * CurrencyBean records scale and roundModel only as ints; nothing in this file applies them to
     * the float amounts above, so no rounding happens here.
     */
    public static class CurrencyBean {

        private String code;
        private int roundModel;
        private int scale;
        private String symbol;

        public String getCode() {
            return code;
        }

        public int getRoundModel() {
            return roundModel;
        }

        public int getScale() {
            return scale;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRoundModel(int roundModel) {
            this.roundModel = roundModel;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
