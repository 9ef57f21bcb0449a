/*
 * Holds one order item as plain state: every field is set and read through a matching accessor
 * with no checks or derived values, so whatever a caller or deserializer stores comes back
 * unchanged. Prices appear twice, as float numbers and as separately held strings, and nothing
 * here keeps the two in step.
 */
package com.renvovia.business.body.order;

import com.renvovia.business.body.SkuInfoBody;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable without a declared serialVersionUID means the JVM derives one from the
 * class shape, so adding or removing fields changes it. Java serialization of an instance also
 * needs the referenced SkuInfoBody and ReturnTips objects to be serializable.
 */
public class SkusBean implements Serializable {

    private float originalPrice;
    private String symbolOriginalPrice;
    private String symbolUnitPrice;

    private int discountValue;

    /**
     * Stored and returned by reference rather than copied, so a caller that edits the list from
     * getSkuValues changes this object's state.
     */
    private List<String> skuValues;
    private String coverImage;

    private String priceIconUrl;

    private int catId;

    private int spuId;

    private float unitPrice;

    private String title;

    private int skuId;

    /**
     * Held as an int rather than a boolean. No accessor limits it to particular values, and it
     * reads 0 until set.
     */
    private int isOnSale;

    private String symbolDiscountPrice;
    private int skuCnt;

    /**
     * The accessors are named isRedemption and setRedemption. A mapper working from accessors
     * therefore sees a property called redemption, while one working from fields sees
     * isRedemption.
     */
    private boolean isRedemption;
    private SkuInfoBody specification;
    private OrderPreviewResponseBody.ReturnTips returnTips;

    public int getCatId() {
        return catId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getPriceIconUrl() {
        return priceIconUrl;
    }

    public OrderPreviewResponseBody.ReturnTips getReturnTips() {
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

    public SkuInfoBody getSpecification() {
        return specification;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSymbolDiscountPrice() {
        return symbolDiscountPrice;
    }

    public String getSymbolOriginalPrice() {
        return symbolOriginalPrice;
    }

    public String getSymbolUnitPrice() {
        return symbolUnitPrice;
    }

    public String getTitle() {
        return title;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public boolean isRedemption() {
        return isRedemption;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPriceIconUrl(String priceIconUrl) {
        this.priceIconUrl = priceIconUrl;
    }

    public void setRedemption(boolean redemption) {
        isRedemption = redemption;
    }

    public void setReturnTips(OrderPreviewResponseBody.ReturnTips returnTips) {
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

    public void setSpecification(SkuInfoBody specification) {
        this.specification = specification;
    }

    public void setSpuId(int spuId) {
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
