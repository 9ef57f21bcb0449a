/*
 * Describes one entry in a recommendation list as a serializable bean holding goods identity,
 * names and images, prices both as floats and as display text, stock, flags, tag beans borrowed
 * from the goods item response, and a list of color variants. Two public constants hold 0 and 1 as
 * named values next to the source field, which this class stores without checking against them. No
 * accessor does any work beyond reading or storing its field, so any consistency between numeric
 * and text prices or between flags and tags is left to whoever fills the object.
 */
package com.renvovia.business.body.details;

import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.io.Serializable;
import java.util.List;

public class DetailsRecommendInfoResponseBody implements Serializable {

    private static final long serialVersionUID = 2858303121741282721L;
    /**
     * A freshly built object has source 0 because int fields default to zero, so it matches this
     * constant until setSource is called.
     */
    public static final int SOURCE_ITEM_ACTION_IMAGE = 0;
    public static final int SOURCE_ITEM_GOODS = 1;
    private String activeType;
    private int bizId;
    /**
     * Stock count as an int, reading 0 when not set, like the other int fields.
     */
    private int currentStorage;
    private int discountValue;
    private boolean fastDelivery;
    /**
     * Tag fields reuse the nested LabelBean type from GoodsItemResponseBody, so serializing this
     * object needs that type to be Serializable whenever these fields are non-null.
     */
    private GoodsItemResponseBody.LabelBean goodsFastDeliveryVO;
    private int goodsId;
    private String goodsName;
    private List<GoodsItemResponseBody.LabelBean> goodsTagsVOS;
    private String goodsThumb;
    private String image;
    /**
     * The field is named isWish but the accessors are isWish and setWish, so bean-based mappers
     * see a property named wish while field-based mappers see isWish.
     */
    private boolean isWish;
    private String labelImage;
    private GoodsItemResponseBody.LabelBean marketingTag;
    private GoodsItemResponseBody.LabelBean newProductTag;
    private int promoteFlag;
    /**
     * Each price is kept twice, as a float and as preformatted text; the class never derives one
     * from the other, so they can disagree.
     */
    private float promotePrice;
    private String promotePriceText;
    private int remindFlag;
    /**
     * Accessors for this field are getSalePrice and setSalePrice, so accessor-based tools see a
     * property named salePrice, not salesPrice.
     */
    private float salesPrice;
    private String salesPriceText;
    /**
     * Stored and returned as the same reference, so changes the caller makes to the list after
     * setting it show up here.
     */
    private List<SpuBean> skuValues;
    /**
     * Not validated against SOURCE_ITEM_ACTION_IMAGE or SOURCE_ITEM_GOODS; any int is accepted.
     */
    private int source;
    private String url;

    public String getActiveType() {
        return activeType;
    }

    public int getBizId() {
        return bizId;
    }

    public int getCurrentStorage() {
        return currentStorage;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public GoodsItemResponseBody.LabelBean getGoodsFastDeliveryVO() {
        return goodsFastDeliveryVO;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<GoodsItemResponseBody.LabelBean> getGoodsTagsVOS() {
        return goodsTagsVOS;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public String getImage() {
        return image;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public GoodsItemResponseBody.LabelBean getMarketingTag() {
        return marketingTag;
    }

    public GoodsItemResponseBody.LabelBean getNewProductTag() {
        return newProductTag;
    }

    public int getPromoteFlag() {
        return promoteFlag;
    }

    public float getPromotePrice() {
        return promotePrice;
    }

    public String getPromotePriceText() {
        return promotePriceText;
    }

    public int getRemindFlag() {
        return remindFlag;
    }

    public float getSalePrice() {
        return salesPrice;
    }

    public String getSalesPriceText() {
        return salesPriceText;
    }

    public List<SpuBean> getSkuValues() {
        return skuValues;
    }

    public int getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFastDelivery() {
        return fastDelivery;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setCurrentStorage(int currentStorage) {
        this.currentStorage = currentStorage;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setFastDelivery(boolean fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public void setGoodsFastDeliveryVO(GoodsItemResponseBody.LabelBean goodsFastDeliveryVO) {
        this.goodsFastDeliveryVO = goodsFastDeliveryVO;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTagsVOS(List<GoodsItemResponseBody.LabelBean> goodsTagsVOS) {
        this.goodsTagsVOS = goodsTagsVOS;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setMarketingTag(GoodsItemResponseBody.LabelBean marketingTag) {
        this.marketingTag = marketingTag;
    }

    public void setNewProductTag(GoodsItemResponseBody.LabelBean newProductTag) {
        this.newProductTag = newProductTag;
    }

    public void setPromoteFlag(int promoteFlag) {
        this.promoteFlag = promoteFlag;
    }

    public void setPromotePrice(float promotePrice) {
        this.promotePrice = promotePrice;
    }

    public void setPromotePriceText(String promotePriceText) {
        this.promotePriceText = promotePriceText;
    }

    public void setRemindFlag(int remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setSalePrice(float salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSalesPriceText(String salesPriceText) {
        this.salesPriceText = salesPriceText;
    }

    public void setSkuValues(List<SpuBean> skuValues) {
        this.skuValues = skuValues;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWish(boolean isWish) {
        this.isWish = isWish;
    }

    /**
     * Color variant entry for skuValues, with its own fixed serialVersionUID so its stream version
     * does not shift when compatible field changes are made.
     */
    public static class SpuBean implements Serializable {

        private static final long serialVersionUID = -8312755703356704676L;
        private String color;
        private String colorId;
        private String colorPic;
        /**
         * Plain int; this class never sorts skuValues by it.
         */
        private int colorSort;
        private String goodsThumb;
        /**
         * As with isWish, the accessors drop the is prefix, so bean-based mappers see a property
         * named allUnList.
         */
        private boolean isAllUnList;

        public String getColor() {
            return color;
        }

        public String getColorId() {
            return colorId;
        }

        public String getColorPic() {
            return colorPic;
        }

        public int getColorSort() {
            return colorSort;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public boolean isAllUnList() {
            return isAllUnList;
        }

        public void setAllUnList(boolean isAllUnList) {
            this.isAllUnList = isAllUnList;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public void setColorPic(String colorPic) {
            this.colorPic = colorPic;
        }

        public void setColorSort(int colorSort) {
            this.colorSort = colorSort;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }
    }
}
