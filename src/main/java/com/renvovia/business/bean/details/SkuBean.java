/*
 * Plain data holder for one sale SKU: its ids, stock and sale flags, price values and display
 * texts, thumbnail and SKU value. hasInventory is the one member that derives a value; it combines
 * the in-stock and on-sale flags.
 */
package com.renvovia.business.bean.details;

public class SkuBean {
    private int currentStorage;
    private int discountValue;
    private int goodsId;
    private int goodsPicId;
    /**
     * isInStock and isOnSale are int flags rather than booleans, and hasInventory compares them
     * with 1.
     */
    private int isInStock;
    private int isOnSale;
    private int sellingStockFlag;
    private int saleSkuId;
    /**
     * Prices are kept as strings here, unlike the int prices of SkuGroupBean, so any arithmetic on
     * them needs parsing first.
     */
    private String promotePrice;
    private String promotePriceText;
    private String salePrice;
    private String salesPriceText;
    private String skuThumb;
    private String skuValue;
    /**
     * skuValueId is a String here, while SkuItemAttributeBean holds an int skuValueId, so matching
     * the two needs a conversion.
     */
    private String skuValueId;
    private String vipPriceText;

    public int getCurrentStorage() {
        return currentStorage;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsPicId() {
        return goodsPicId;
    }

    public int getIsInStock() {
        return isInStock;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public String getPromotePrice() {
        return promotePrice;
    }

    public String getPromotePriceText() {
        return promotePriceText;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSaleSkuId() {
        return saleSkuId;
    }

    public String getSalesPriceText() {
        return salesPriceText;
    }

    public int getSellingStockFlag() {
        return sellingStockFlag;
    }

    public String getSkuThumb() {
        return skuThumb;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public String getSkuValueId() {
        return skuValueId;
    }

    public String getVipPriceText() {
        return vipPriceText;
    }

    /**
     * True only when both flags equal exactly 1; any other value, such as 0 or 2, counts as no
     * inventory. For example, in stock 1 but on sale 0 gives false. It reads neither
     * currentStorage nor sellingStockFlag, so a positive storage count does not make this true.
     */
    public boolean hasInventory(){
        return getIsInStock() == 1 && getIsOnSale() == 1;
    }


    public void setCurrentStorage(int currentStorage) {
        this.currentStorage = currentStorage;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPicId(int goodsPicId) {
        this.goodsPicId = goodsPicId;
    }

    public void setIsInStock(int isInStock) {
        this.isInStock = isInStock;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public void setPromotePrice(String promotePrice) {
        this.promotePrice = promotePrice;
    }

    public void setPromotePriceText(String promotePriceText) {
        this.promotePriceText = promotePriceText;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleSkuId(int saleSkuId) {
        this.saleSkuId = saleSkuId;
    }

    public void setSalesPriceText(String salesPriceText) {
        this.salesPriceText = salesPriceText;
    }

    public void setSellingStockFlag(int sellingStockFlag) {
        this.sellingStockFlag = sellingStockFlag;
    }

    public void setSkuThumb(String skuThumb) {
        this.skuThumb = skuThumb;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setSkuValueId(String skuValueId) {
        this.skuValueId = skuValueId;
    }

    public void setVipPriceText(String vipPriceText) {
        this.vipPriceText = vipPriceText;
    }
}
