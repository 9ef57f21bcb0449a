/*
 * Serializable bean for one SKU group option: ids, name, value id, image, integer prices with
 * their display texts, availability, picture id, discount text and stock flag. copy builds a
 * field-by-field duplicate, so a caller can change one instance, for example its availability,
 * without affecting the other.
 */
package com.renvovia.business.bean.sku;

import java.io.Serializable;

public class SkuGroupBean implements Serializable {

    private int skuGroupId;
    private int goodsId;
    private String skuGroupName;
    private String skuGroupValueId;
    private String skuGroupImageUrl;
    /**
     * The integer prices and their text forms are set independently; nothing here derives one from
     * the other or keeps them in step.
     */
    private int salePrice;
    private String salePriceText;
    private int originalPrice;
    private String originalPriceText;
    private String vipPriceText;
    /**
     * Defaults to false, so a freshly built bean reads as unavailable until setAvailable(true) is
     * called.
     */
    private boolean available;
    private int picId;
    /**
     * A String here, whereas SkuBean stores discountValue as an int.
     */
    private String discountValue;

    /**
     * Copies all fourteen fields, including stock, which is declared further down. A field added
     * later must be added here too, or copies will hold its default value. Every field is a
     * primitive or an immutable String, so the copy shares no mutable state with the original.
     */
    public SkuGroupBean copy() {
        SkuGroupBean bean = new SkuGroupBean();
        bean.skuGroupId = skuGroupId;
        bean.goodsId = goodsId;
        bean.skuGroupName = skuGroupName;
        bean.skuGroupValueId = skuGroupValueId;
        bean.skuGroupImageUrl = skuGroupImageUrl;
        bean.salePrice = salePrice;
        bean.salePriceText = salePriceText;
        bean.originalPrice = originalPrice;
        bean.originalPriceText = originalPriceText;
        bean.vipPriceText = vipPriceText;
        bean.available = available;
        bean.picId = picId;
        bean.discountValue = discountValue;
        bean.stock = stock;
        return bean;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceText() {
        return originalPriceText;
    }

    public int getPicId() {
        return picId;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getSalePriceText() {
        return salePriceText;
    }

    public int getSkuGroupId() {
        return skuGroupId;
    }

    public String getSkuGroupImageUrl() {
        return skuGroupImageUrl;
    }

    public String getSkuGroupName() {
        return skuGroupName;
    }

    public String getSkuGroupValueId() {
        return skuGroupValueId;
    }

    public String getVipPriceText() {
        return vipPriceText;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** The SKU's in-stock flag (1 in stock, 0 not), as the mapper copies it. */
    private int stock;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceText(String originalPriceText) {
        this.originalPriceText = originalPriceText;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceText(String salePriceText) {
        this.salePriceText = salePriceText;
    }

    public void setSkuGroupId(int skuGroupId) {
        this.skuGroupId = skuGroupId;
    }

    public void setSkuGroupImageUrl(String skuGroupImageUrl) {
        this.skuGroupImageUrl = skuGroupImageUrl;
    }

    public void setSkuGroupName(String skuGroupName) {
        this.skuGroupName = skuGroupName;
    }

    public void setSkuGroupValueId(String skuGroupValueId) {
        this.skuGroupValueId = skuGroupValueId;
    }

    public void setVipPriceText(String vipPriceText) {
        this.vipPriceText = vipPriceText;
    }
}
