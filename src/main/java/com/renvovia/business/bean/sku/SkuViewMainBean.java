/*
 * Aggregate model for a goods' SKU selection view. It holds price values and texts, promotion and
 * VIP flags, banner, price icon, tags and colour config, along with lists of SKU groups, SKU
 * items, colour images and size chart table types. Apart from its accessors, only isNoColor and
 * isNoSize compute anything: they ask hasSkuType whether the SKU item list contains a non-empty
 * row of a given type id. All values are filled in through setters, and no setter validates or
 * copies its input.
 */
package com.renvovia.business.bean.sku;

import com.renvovia.business.bean.details.SizeChartTableBean;
import com.renvovia.business.body.common.ColorConfig;
import com.renvovia.business.body.common.FlashBanner;
import com.renvovia.business.body.common.PriceIcon;
import com.renvovia.business.body.common.PriceIconTip;
import com.renvovia.business.body.common.TagCommonBody;
import com.renvovia.business.body.details.DetailsSkuColorImageBean;
import com.renvovia.business.body.details.GetRecommendResponseBody;

import java.io.Serializable;
import java.util.List;

public class SkuViewMainBean implements Serializable {

    private int goodsId;
    private String imageUrl;
    private String priceMrpText;
    /**
     * Starts as an empty string rather than null, so it can be read before being set; the other
     * text fields stay null until set.
     */
    private String salePriceText = "";
    private String priceTaxText;
    private String originalPriceText;
    /**
     * Float prices default to 0 and are set separately from their text forms; nothing here derives
     * either one from the other.
     */
    private float salePrice;
    private float originalPrice;
    /**
     * The setters for the is-prefixed flags drop the prefix: setPromotion writes isPromotion,
     * setVipPrice writes isVipPrice and setVipGuide writes isVipGuide.
     */
    private boolean isPromotion;
    private String promotionId;
    private boolean isVipPrice;
    private String vipPriceText;
    private boolean isVipGuide;
    private String joinText;
    private String discountValue;
    /**
     * Serializing this bean also serializes the banner, icons, tags, colour config and every list,
     * so each of those types must be Serializable when present.
     */
    private FlashBanner flashBanner;
    private String goodsType;
    private PriceIcon priceIcon;
    private List<TagCommonBody> tagList;
    private PriceIconTip priceIconTip;
    private String limitTips;
    private ColorConfig colorConfig;

    /**
     * The lists are stored and returned as given, without copying, so changes a caller makes to a
     * list are visible here, and the reverse.
     */
    private List<SkuGroupBean> mSkuGroupBeanList;
    private List<SkuItemBean> mSkuItemBeanList;
    private List<DetailsSkuColorImageBean> colorImages;
    private List<SizeChartTableBean.TableTypeBean> tableTypeBeanList;

    private GetRecommendResponseBody sizeRecommend;

    public ColorConfig getColorConfig() {
        return colorConfig;
    }

    public List<DetailsSkuColorImageBean> getColorImages() {
        return colorImages;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public FlashBanner getFlashBanner() {
        return flashBanner;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceText() {
        return originalPriceText;
    }

    public PriceIcon getPriceIcon() {
        return priceIcon;
    }

    public PriceIconTip getPriceIconTip() {
        return priceIconTip;
    }

    public String getPriceMrpText() {
        return priceMrpText;
    }

    public String getPriceTaxText() {
        return priceTaxText;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public String getSalePriceText() {
        return salePriceText;
    }

    public List<SkuGroupBean> getSkuGroupBeanList() {
        return mSkuGroupBeanList;
    }

    public List<SkuItemBean> getSkuItemBeanList() {
        return mSkuItemBeanList;
    }

    /** The goods offers no colour to choose: none of its SKU items is of type 1 (colour). */
    public boolean isNoColor() {
        // With only a size row present, this returns true.
        return !hasSkuType(1);
    }

    /** The goods offers no size to choose: none of its SKU items is of type 2 (size). */
    public boolean isNoSize() {
        return !hasSkuType(2);
    }

    /**
     * Returns true at the first row with a matching type id and a non-null, non-empty attribute
     * list. A matching row with no attributes is skipped: rows [type 1 with no attributes, type 2
     * with three] give false for 1 and true for 2. Every row must be non-null, because
     * getSkuTypeId is called on each one.
     */
    private boolean hasSkuType(int skuTypeId) {
        // A null list counts as containing no type, so isNoColor and isNoSize both return true
        // until setSkuItemBeanList is called.
        if (mSkuItemBeanList == null) return false;
        for (SkuItemBean skuItem : mSkuItemBeanList) {
            if (skuItem.getSkuTypeId() == skuTypeId && skuItem.getSkuItemAttributes() != null && !skuItem.getSkuItemAttributes().isEmpty()) return true;
        }
        return false;
    }

    public List<SizeChartTableBean.TableTypeBean> getTableTypeBeanList() {
        return tableTypeBeanList;
    }

    public List<TagCommonBody> getTagList() {
        return tagList;
    }

    public String getJoinText() {
        return joinText;
    }

    public void setJoinText(String joinText) {
        this.joinText = joinText;
    }

    public String getVipPriceText() {
        return vipPriceText;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public boolean isVipGuide() {
        return isVipGuide;
    }

    public boolean isVipPrice() {
        return isVipPrice;
    }

    public void setColorConfig(ColorConfig colorConfig) {
        this.colorConfig = colorConfig;
    }

    public void setColorImages(List<DetailsSkuColorImageBean> colorImages) {
        this.colorImages = colorImages;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setFlashBanner(FlashBanner flashBanner) {
        this.flashBanner = flashBanner;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLimitTips(String limitTips) {
        this.limitTips = limitTips;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceText(String originalPriceText) {
        this.originalPriceText = originalPriceText;
    }

    public void setPriceIcon(PriceIcon priceIcon) {
        this.priceIcon = priceIcon;
    }

    public void setPriceIconTip(PriceIconTip priceIconTip) {
        this.priceIconTip = priceIconTip;
    }

    public void setPriceMrpText(String priceMrpText) {
        this.priceMrpText = priceMrpText;
    }

    public void setPriceTaxText(String priceTaxText) {
        this.priceTaxText = priceTaxText;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceText(String salePriceText) {
        this.salePriceText = salePriceText;
    }

    public void setSkuGroupBeanList(List<SkuGroupBean> skuGroupBeanList) {
        this.mSkuGroupBeanList = skuGroupBeanList;
    }

    /**
     * This is the list hasSkuType scans. Nothing is cached, so replacing the list or editing it in
     * place changes the answers of isNoColor and isNoSize at once.
     */
    public void setSkuItemBeanList(List<SkuItemBean> skuItemBeanList) {
        this.mSkuItemBeanList = skuItemBeanList;
    }

    public void setTableTypeBeanList(List<SizeChartTableBean.TableTypeBean> tableTypeBeanList) {
        this.tableTypeBeanList = tableTypeBeanList;
    }

    public void setTagList(List<TagCommonBody> tagList) {
        this.tagList = tagList;
    }

    public void setVipGuide(boolean vipGuide) {
        isVipGuide = vipGuide;
    }

    public void setVipPrice(boolean vipPrice) {
        isVipPrice = vipPrice;
    }

    public void setVipPriceText(String vipPriceText) {
        this.vipPriceText = vipPriceText;
    }
}
