/*
 * Holds the main data of one goods item as a Serializable bean: name and titles, prices in numeric
 * and text form, promotion and sale flags, stock, images, color images, skus and specs, size-chart
 * and size-recommendation data, patterns, model parameters, VIP and wish flags, and several links.
 * Every method is a plain getter or setter and no value is derived from another. Related fields,
 * such as a price and its text or images and detailImages, agree only if whoever fills the object
 * sets both. List getters return the stored list itself, so edits made through them change this
 * object.
 */
package com.renvovia.business.body.details;

import com.renvovia.business.bean.details.ModelParamsBean;
import com.renvovia.business.bean.details.PromotionBean;
import com.renvovia.business.bean.details.SizeChartTableBean;
import com.renvovia.business.bean.details.SkuBean;
import com.renvovia.business.body.common.MediaCommonBody;

import java.io.Serializable;
import java.util.List;

public class GoodsMainDataResponseBody implements Serializable {

    /**
     * Fixed serialVersionUID. Changing it makes objects serialized under the old value fail to
     * deserialize with InvalidClassException. Adding fields stays compatible, and fields absent
     * from the stream keep their defaults.
     */
    private static final long serialVersionUID = 8196761105026887462L;
    private String flashTitle;

    private String goodsName;

    /**
     * detailImages and images hold the same element type, DetailsGoodsImage, in two separate
     * lists, and nothing here copies between them.
     */
    private List<DetailsGoodsImage> detailImages;
    private String priceTaxText;
    /**
     * salesPrice and promotePrice are floats, while salesPriceText, promotePriceText, priceMrpText
     * and the range strings are separate text fields. Setting a number leaves its text unchanged,
     * and setting a text leaves its number unchanged.
     */
    private float salesPrice;
    private int goodsId;
    private String activeType;
    /**
     * isOnSale and promoteFlag are ints, not booleans. An unset value reads as 0, the same as an
     * explicit 0, and currentStorage behaves the same way.
     */
    private int isOnSale;
    private int promoteFlag;
    private float promotePrice;
    /**
     * expireTime is a long that defaults to 0 when unset, and this class does not fix its unit.
     */
    private long expireTime;
    private int sort;
    /**
     * Every list field here is null until its setter runs, so callers should check for null before
     * iterating. Serializing this object writes each list and its elements, which must all be
     * Serializable or writeObject throws NotSerializableException.
     */
    private List<SkuBean> skus;

    private List<DetailsSkuColorImageBean> colorImages;
    /**
     * sizeChartBOS is set apart from the isSizeChart flag, so the flag can be true while the list
     * is null or empty.
     */
    private List<SizeChartTableBean.TableTypeBean> sizeChartBOS;
    private String salesPriceText;

    private String priceMrpText;

    private String promotePriceText;

    private String salePriceRangeText;
    /**
     * A single colorId for the whole item, separate from the colorId each DetailsGoodsImage
     * carries. Nothing here keeps the two in sync.
     */
    private int colorId;
    /**
     * discountValue is an int, so it cannot hold a fractional value, and it reads 0 when unset.
     */
    private int discountValue;
    private List<DetailsGoodsImage> images;
    /**
     * The two size-recommendation fields have different types: sizeRecommendV2 is a
     * SizeRecommendResponseBody and sizeRecommend is a GetRecommendResponseBody. Each has its own
     * accessors, and setting one does not touch the other.
     */
    private SizeRecommendResponseBody sizeRecommendV2;
    /**
     * For boolean fields named isX, the accessors drop the prefix on the setter only (isWish(),
     * setWish), so the getter name equals the field name. All these booleans default to false when
     * unset.
     */
    private boolean isWish;
    private String collocationGoodsThumb;
    /**
     * flashTitle and flashLimitTitle are two separate strings with no link between them.
     */
    private String flashLimitTitle;
    private boolean isVipPrice;
    private boolean isVipGuide;
    private int currentStorage;
    private String joinText;
    private List<PatternInfoBean> patterns;
    private String promotePriceRange;
    private String salePriceRange;
    private ModelParamsBean model;
    private boolean isSizeChart;
    private String joinUrl;
    private PromotionBean promote;
    private GetRecommendResponseBody sizeRecommend;
    private String promotePriceRangeText;
    private boolean isBuyNow;
    private MediaCommonBody priceIcon;
    /**
     * cmSizeShowFlag and inSizeShowFlag are independent, and no setter clears the other, so both
     * may be true or both false at the same time.
     */
    private boolean cmSizeShowFlag;
    private boolean inSizeShowFlag;
    private String sizeChartLandingUrl;
    public boolean isCmSizeShowFlag() {
        return cmSizeShowFlag;
    }

    public void setCmSizeShowFlag(boolean cmSizeShowFlag) {
        this.cmSizeShowFlag = cmSizeShowFlag;
    }

    public boolean isInSizeShowFlag() {
        return inSizeShowFlag;
    }

    public void setInSizeShowFlag(boolean inSizeShowFlag) {
        this.inSizeShowFlag = inSizeShowFlag;
    }

    /**
     * sizeGuideUrl is declared apart from the other fields but is serialized like them. It and
     * sizeChartLandingUrl are separate strings with separate accessors.
     */
    private String sizeGuideUrl;

    public String getSizeGuideUrl() {
        return sizeGuideUrl;
    }

    public void setSizeGuideUrl(String sizeGuideUrl) {
        this.sizeGuideUrl = sizeGuideUrl;
    }

    public MediaCommonBody getPriceIcon() {
        return priceIcon;
    }

    public void setPriceIcon(MediaCommonBody priceIcon) {
        this.priceIcon = priceIcon;
    }

    public boolean isBuyNow() {
        return isBuyNow;
    }

    public void setBuyNow(boolean buyNow) {
        isBuyNow = buyNow;
    }

    public String getPromotePriceRangeText() {
        return promotePriceRangeText;
    }

    public void setPromotePriceRangeText(String promotePriceRangeText) {
        this.promotePriceRangeText = promotePriceRangeText;
    }

    public boolean isVipGuide() {
        return isVipGuide;
    }

    public void setVipGuide(boolean vipGuide) {
        isVipGuide = vipGuide;
    }

    public GetRecommendResponseBody getSizeRecommend() {
        return sizeRecommend;
    }

    public void setSizeRecommend(GetRecommendResponseBody sizeRecommend) {
        this.sizeRecommend = sizeRecommend;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public PromotionBean getPromote() {
        return promote;
    }

    public void setPromote(PromotionBean promote) {
        this.promote = promote;
    }

    public boolean isSizeChart() {
        return isSizeChart;
    }

    public void setSizeChart(boolean sizeChart) {
        isSizeChart = sizeChart;
    }

    public String getPromotePriceRange() {
        return promotePriceRange;
    }

    public void setPromotePriceRange(String promotePriceRange) {
        this.promotePriceRange = promotePriceRange;
    }

    public String getSalePriceRange() {
        return salePriceRange;
    }

    public void setSalePriceRange(String salePriceRange) {
        this.salePriceRange = salePriceRange;
    }

    public ModelParamsBean getModel() {
        return model;
    }

    public void setModel(ModelParamsBean model) {
        this.model = model;
    }

    public List<PatternInfoBean> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternInfoBean> patterns) {
        this.patterns = patterns;
    }

    public String getJoinText() {
        return joinText;
    }

    public void setJoinText(String joinText) {
        this.joinText = joinText;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setWish(boolean wish) {
        isWish = wish;
    }

    public int getCurrentStorage() {
        return currentStorage;
    }

    public void setCurrentStorage(int currentStorage) {
        this.currentStorage = currentStorage;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public SizeRecommendResponseBody getSizeRecommendV2() {
        return sizeRecommendV2;
    }

    public void setSizeRecommendV2(SizeRecommendResponseBody sizeRecommendV2) {
        this.sizeRecommendV2 = sizeRecommendV2;
    }

    public List<DetailsGoodsImage> getImages() {
        return images;
    }

    public void setImages(List<DetailsGoodsImage> images) {
        this.images = images;
    }

    public List<DetailsSkuColorImageBean> getColorImages() {
        return colorImages;
    }

    public void setColorImages(List<DetailsSkuColorImageBean> colorImages) {
        this.colorImages = colorImages;
    }

    public List<SkuBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuBean> skus) {
        this.skus = skus;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public float getPromotePrice() {
        return promotePrice;
    }

    public void setPromotePrice(float promotePrice) {
        this.promotePrice = promotePrice;
    }

    public int getPromoteFlag() {
        return promoteFlag;
    }

    public void setPromoteFlag(int promoteFlag) {
        this.promoteFlag = promoteFlag;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    /**
     * specs holds SkuTypeBean entries independently of skus, and both lists are stored as given
     * with no consistency check.
     */
    private List<SkuTypeBean> specs;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getFlashTitle() {
        return flashTitle;
    }

    public void setFlashTitle(String flashTitle) {
        this.flashTitle = flashTitle;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<DetailsGoodsImage> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<DetailsGoodsImage> detailImages) {
        this.detailImages = detailImages;
    }

    public List<SkuTypeBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SkuTypeBean> specs) {
        this.specs = specs;
    }

    public float getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(float salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getPriceTaxText() {
        return priceTaxText;
    }

    public void setPriceTaxText(String priceTaxText) {
        this.priceTaxText = priceTaxText;
    }

    public List<SizeChartTableBean.TableTypeBean> getSizeChartBOS() {
        return sizeChartBOS;
    }

    public void setSizeChartBOS(List<SizeChartTableBean.TableTypeBean> sizeChartBOS) {
        this.sizeChartBOS = sizeChartBOS;
    }

    public String getSalesPriceText() {
        return salesPriceText;
    }

    public void setSalesPriceText(String salesPriceText) {
        this.salesPriceText = salesPriceText;
    }

    public String getPriceMrpText() {
        return priceMrpText;
    }

    public void setPriceMrpText(String priceMrpText) {
        this.priceMrpText = priceMrpText;
    }

    public String getPromotePriceText() {
        return promotePriceText;
    }

    public void setPromotePriceText(String promotePriceText) {
        this.promotePriceText = promotePriceText;
    }

    public String getSalePriceRangeText() {
        return salePriceRangeText;
    }

    public void setSalePriceRangeText(String salePriceRangeText) {
        this.salePriceRangeText = salePriceRangeText;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getCollocationGoodsThumb() {
        return collocationGoodsThumb;
    }

    public void setCollocationGoodsThumb(String collocationGoodsThumb) {
        this.collocationGoodsThumb = collocationGoodsThumb;
    }

    public String getFlashLimitTitle() {
        return flashLimitTitle;
    }

    public void setFlashLimitTitle(String flashLimitTitle) {
        this.flashLimitTitle = flashLimitTitle;
    }

    public boolean isVipPrice() {
        return isVipPrice;
    }

    public void setVipPrice(boolean vipPrice) {
        isVipPrice = vipPrice;
    }

    public String getSizeChartLandingUrl() {
        return sizeChartLandingUrl;
    }

    public void setSizeChartLandingUrl(String sizeChartLandingUrl) {
        this.sizeChartLandingUrl = sizeChartLandingUrl;
    }

    /**
     * A jump offered beside the goods data, such as the oversize-category button of a size row;
     * the button shows only when its title is non-empty.
     */
    public static class JumpInfoBean implements Serializable {
        /**
         * buttonTitle is null until set. The nested class is static, so it holds no reference to a
         * GoodsMainDataResponseBody and can be serialized on its own.
         */
        private String buttonTitle;

        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }
    }
}
