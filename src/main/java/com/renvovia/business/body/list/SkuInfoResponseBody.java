/*
 * Carries the pricing, promotion, image, option and per-SKU data for one goods item as a
 * serializable holder of fields with plain getters and setters and no logic. Prices appear both as
 * numbers and as ready-made display texts: floats for the minimums on the outer class and Strings
 * on each SKU. Nothing here derives one form from the other. The nested OptionsBean lists option
 * keys with their selectable values, while SkusBean describes each SKU with its own price strings,
 * stock and sale flags, and a value with a valueId. Every list setter keeps the caller's list
 * reference, so each getter hands back that same list.
 */
package com.renvovia.business.body.list;

import com.renvovia.business.bean.details.SizeChartTableBean;
import com.renvovia.business.body.common.ColorConfig;
import com.renvovia.business.body.common.FlashBanner;
import com.renvovia.business.body.common.PriceIcon;
import com.renvovia.business.body.common.PriceIconTip;
import com.renvovia.business.body.common.TagCommonBody;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.body.details.SizeRecommendResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every object it references, such as FlashBanner,
 * ColorConfig, the images and the sizeChartBOS entries, so it succeeds only if those types are
 * serializable as well. With no serialVersionUID declared, the runtime computes one from the class
 * shape, so adding or removing fields stops instances written before the change from being read
 * back.
 */
public class SkuInfoResponseBody implements Serializable {

    private String flashLimitTitle;
    private int goodsId;
    private List<SkusBean> skus;

    private FlashBanner flashBanner;

    /**
     * promoteId and promotionId are two independent String fields with their own setters; neither
     * is copied into the other, so code reading one will not see a value that was set only on the
     * other.
     */
    private String promoteId;
    /**
     * The is-prefixed flags isVipGuide, isVipPrice and isPromotion are read through isVipGuide(),
     * isVipPrice() and isPromotion(), but written through setVipGuide, setVipPrice and
     * setPromotion, which drop the prefix; all three default to false.
     */
    private boolean isVipGuide;
    private boolean isVipPrice;
    private String salesPriceText;
    private List<TagCommonBody> tagList;

    /**
     * Kept apart from the priceIcon and tooltip objects; setting a PriceIcon does not fill this
     * URL, and setting the URL does not fill the PriceIcon.
     */
    private String priceIconUrl;
    private String priceMrpText;
    private String joinText;
    private String joinUrl;

    /**
     * Stays 0 until set, so a reader cannot tell an unset discount from a real zero.
     */
    private int discountValue;
    private String priceTaxText;
    /**
     * minPromotePrice and minSalesPrice are floats and carry float rounding; for example, 0.1f is
     * stored as a value just over 0.1. Both read 0.0 until set.
     */
    private float minPromotePrice;

    private String goodsThumb;
    private String promotionId;
    private float minSalesPrice;
    private String vipPriceText;
    private boolean isPromotion;
    private String promotePriceText;
    private String sizeGuideUrl;
    private ColorConfig colorConfig;
    private List<DetailsGoodsImage> images;
    private PriceIcon priceIcon;
    private PriceIconTip tooltip;
    private List<OptionsBean> options;
    private SizeRecommendResponseBody sizeRecommend;
    /**
     * Elements are the nested TableTypeBean type of SizeChartTableBean; the list is stored as
     * given and stays null until setSizeChartBOS is called.
     */
    private List<SizeChartTableBean.TableTypeBean> sizeChartBOS;

    public ColorConfig getColorConfig() {
        return colorConfig;
    }

    public void setColorConfig(ColorConfig colorConfig) {
        this.colorConfig = colorConfig;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setFlashBanner(FlashBanner flashBanner) {
        this.flashBanner = flashBanner;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMinPromotePrice(float minPromotePrice) {
        this.minPromotePrice = minPromotePrice;
    }

    public void setPriceTaxText(String priceTaxText) {
        this.priceTaxText = priceTaxText;
    }

    public void setPriceIconUrl(String priceIconUrl) {
        this.priceIconUrl = priceIconUrl;
    }

    public void setPriceMrpText(String priceMrpText) {
        this.priceMrpText = priceMrpText;
    }

    public void setJoinText(String joinText) {
        this.joinText = joinText;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setPromoteId(String promoteId) {
        this.promoteId = promoteId;
    }

    public void setVipGuide(boolean vipGuide) {
        isVipGuide = vipGuide;
    }

    public void setVipPrice(boolean vipPrice) {
        isVipPrice = vipPrice;
    }

    public void setSalesPriceText(String salesPriceText) {
        this.salesPriceText = salesPriceText;
    }

    public void setTagList(List<TagCommonBody> tagList) {
        this.tagList = tagList;
    }

    public void setFlashLimitTitle(String flashLimitTitle) {
        this.flashLimitTitle = flashLimitTitle;
    }

    /**
     * Stores the caller's list itself, so later edits to that list, or to the one returned by
     * getSkus, change this response; passing null makes getSkus return null.
     */
    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setPromotion(boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setMinSalesPrice(float minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setVipPriceText(String vipPriceText) {
        this.vipPriceText = vipPriceText;
    }

    public void setPromotePriceText(String promotePriceText) {
        this.promotePriceText = promotePriceText;
    }

    public void setSizeGuideUrl(String sizeGuideUrl) {
        this.sizeGuideUrl = sizeGuideUrl;
    }

    public void setImages(List<DetailsGoodsImage> images) {
        this.images = images;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setSizeRecommend(SizeRecommendResponseBody sizeRecommend) {
        this.sizeRecommend = sizeRecommend;
    }

    public void setSizeChartBOS(List<SizeChartTableBean.TableTypeBean> sizeChartBOS) {
        this.sizeChartBOS = sizeChartBOS;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public FlashBanner getFlashBanner() {
        return flashBanner;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public float getMinPromotePrice() {
        return minPromotePrice;
    }

    public String getPriceTaxText() {
        return priceTaxText;
    }

    public String getPriceIconUrl() {
        return priceIconUrl;
    }

    public String getPriceMrpText() {
        return priceMrpText;
    }

    public String getJoinText() {
        return joinText;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public boolean isVipGuide() {
        return isVipGuide;
    }

    public boolean isVipPrice() {
        return isVipPrice;
    }

    public String getSalesPriceText() {
        return salesPriceText;
    }

    public List<TagCommonBody> getTagList() {
        return tagList;
    }

    public String getFlashLimitTitle() {
        return flashLimitTitle;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public float getMinSalesPrice() {
        return minSalesPrice;
    }

    public String getVipPriceText() {
        return vipPriceText;
    }

    public String getPromotePriceText() {
        return promotePriceText;
    }

    public String getSizeGuideUrl() {
        return sizeGuideUrl;
    }

    public List<DetailsGoodsImage> getImages() {
        return images;
    }

    public PriceIcon getPriceIcon() {
        return priceIcon;
    }

    public void setPriceIcon(PriceIcon priceIcon) {
        this.priceIcon = priceIcon;
    }

    public PriceIconTip getTooltip() {
        return tooltip;
    }

    public void setTooltip(PriceIconTip tooltip) {
        this.tooltip = tooltip;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public SizeRecommendResponseBody getSizeRecommend() {
        return sizeRecommend;
    }

    public List<SizeChartTableBean.TableTypeBean> getSizeChartBOS() {
        return sizeChartBOS;
    }

    //*****************************内部类*********************************//


    public static class SkusBean implements Serializable {
        /**
         * valueId is a String on each SKU, while OptionsBean.ValuesBean.valueId is an int, so code
         * that matches a SKU to an option value has to convert one side, for example by comparing
         * "12" with String.valueOf(12).
         */
        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        private int id;
        /**
         * isInStock and isOnSale are ints rather than booleans, and nothing here limits their
         * range, so callers decide which numbers count as true; both read 0 until set.
         */
        private int isInStock;
        private int isOnSale;
        /**
         * SKU prices are Strings, unlike the float minimums on the outer class, so any arithmetic
         * needs parsing by the caller, and a null or non-numeric string fails at that parse rather
         * than here.
         */
        private String promotePrice;
        private String promotePriceText;
        private String salesPrice;
        private String salesPriceText;
        private String value;
        private String valueId;
        private String vipPriceText;

        public void setId(int id) {
            this.id = id;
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

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setSalesPriceText(String salesPriceText) {
            this.salesPriceText = salesPriceText;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVipPriceText(String vipPriceText) {
            this.vipPriceText = vipPriceText;
        }

        public int getId() {
            return id;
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

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getSalesPriceText() {
            return salesPriceText;
        }

        public String getValue() {
            return value;
        }

        public String getValueId() {
            return valueId;
        }

        public String getVipPriceText() {
            return vipPriceText;
        }
    }

    public static class OptionsBean implements Serializable {

        /**
         * Read with isIsSizeChart() and written with setIsSizeChart, where the doubled prefix
         * comes from the field name; false until set.
         */
        private boolean isSizeChart;
        private int keyId;
        private String keyName;
        /**
         * The selectable values for this key, stored by reference; each ValuesBean also keeps its
         * own keyId, which nothing ties to this option's keyId.
         */
        private List<ValuesBean> values;

        public int getKeyId() {
            return keyId;
        }

        public String getKeyName() {
            return keyName;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public boolean isIsSizeChart() {
            return isSizeChart;
        }

        public void setIsSizeChart(boolean isSizeChart) {
            this.isSizeChart = isSizeChart;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * One selectable value of an option: text, English text, thumbnail, color picture, picture
         * id, availability and id. All int fields read 0 and available reads false until set, so a
         * value built without setAvailable(true) shows as unavailable.
         */
        public static class ValuesBean implements Serializable {

            private String thumb;
            private String value;
            private int keyId;
            private int picId;
            private String colorPic;
            private String valueEn;
            private boolean available;
            /**
             * An int here but a String on SkusBean, so matching the two needs a conversion.
             */
            private int valueId;

            public String getColorPic() {
                return colorPic;
            }

            public int getKeyId() {
                return keyId;
            }

            public int getPicId() {
                return picId;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setKeyId(int keyId) {
                this.keyId = keyId;
            }

            public void setPicId(int picId) {
                this.picId = picId;
            }

            public void setColorPic(String colorPic) {
                this.colorPic = colorPic;
            }

            public void setValueEn(String valueEn) {
                this.valueEn = valueEn;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public void setValueId(int valueId) {
                this.valueId = valueId;
            }

            public String getThumb() {
                return thumb;
            }

            public String getValue() {
                return value;
            }

            public String getValueEn() {
                return valueEn;
            }

            public boolean isAvailable() {
                return available;
            }

            public int getValueId() {
                return valueId;
            }
        }
    }
}
