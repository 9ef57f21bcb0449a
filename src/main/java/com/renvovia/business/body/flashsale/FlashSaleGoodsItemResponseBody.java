/*
 * Holds one goods item's display data as a mutable bean. It carries ids, names, descriptions,
 * prices kept both as float and as text, counters and flags, plus a nested image bean. Each field
 * has a getter and setter that return or store it unchanged, with no validation and no link
 * between fields, so unset fields keep Java defaults. The only computed member is getSpanSize,
 * which ignores all state.
 */
package com.renvovia.business.body.flashsale;

public class FlashSaleGoodsItemResponseBody {

    //已订阅
    public static final int REMIND_FLAG_SUBSCRIBE = 1;

    //未订阅
    public static final int REMIND_FLAG_UNSUBSCRIBE = 0;

    private String activeType;
    private String description;
    /**
     * Wrapper fields such as this Integer start as null, while the int, float and boolean fields
     * start at 0, 0.0f and false, so a null here means the value was never set.
     */
    private Integer descriptionType;
    private Integer discountValue;
    private Integer expireTime;
    private Integer goodsId;
    private String goodsName;
    private ImageListBean image;
    /**
     * Read through isSendTrack() and written through setSendTrack(); only the getter keeps the is
     * prefix.
     */
    private boolean isSendTrack;
    /**
     * The float price and minPromotePriceText are stored independently: setMinPromotePrice never
     * touches the text, so after setting only the float the text still holds its old value or
     * null. The same holds for minSalesPrice and minSalesPriceText.
     */
    private float minPromotePrice;
    private String minPromotePriceText;
    private float minSalesPrice;
    private String minSalesPriceText;
    private String purchaseLimitDescription;
    /**
     * Stays null until set, and unboxing a null to compare it with REMIND_FLAG_SUBSCRIBE or
     * REMIND_FLAG_UNSUBSCRIBE throws NullPointerException; nothing here limits it to those two
     * values.
     */
    private Integer remindFlag;
    private Integer saleRate;
    private boolean saleRateShow;

    public float getMinPromotePrice() {
        return minPromotePrice;
    }

    public String getActiveType() {
        return activeType;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDescriptionType() {
        return descriptionType;
    }

    public Integer getDiscountValue() {
        return discountValue;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public ImageListBean getImage() {
        return image;
    }

    public String getMinPromotePriceText() {
        return minPromotePriceText;
    }

    public float getMinSalesPrice() {
        return minSalesPrice;
    }

    public String getMinSalesPriceText() {
        return minSalesPriceText;
    }

    public String getPurchaseLimitDescription() {
        return purchaseLimitDescription;
    }

    public Integer getRemindFlag() {
        return remindFlag;
    }

    public Integer getSaleRate() {
        return saleRate;
    }

    public boolean isSaleRateShow() {
        return saleRateShow;
    }

    public boolean isSendTrack() {
        return isSendTrack;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionType(Integer descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImage(ImageListBean image) {
        this.image = image;
    }

    public void setMinPromotePrice(float minPromotePrice) {
        this.minPromotePrice = minPromotePrice;
    }

    public void setMinPromotePriceText(String minPromotePriceText) {
        this.minPromotePriceText = minPromotePriceText;
    }

    public void setMinSalesPrice(float minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setMinSalesPriceText(String minSalesPriceText) {
        this.minSalesPriceText = minSalesPriceText;
    }

    public void setPurchaseLimitDescription(String purchaseLimitDescription) {
        this.purchaseLimitDescription = purchaseLimitDescription;
    }

    public void setRemindFlag(Integer remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setSaleRate(Integer saleRate) {
        this.saleRate = saleRate;
    }

    public void setSaleRateShow(boolean saleRateShow) {
        this.saleRateShow = saleRateShow;
    }

    public void setSendTrack(boolean sendTrack) {
        isSendTrack = sendTrack;
    }

    /**
     * Returns 12 for every instance, whatever the fields hold, so changing it changes all items at
     * once.
     */
    public int getSpanSize(){
        return 12;
    }

    /**
     * colorId is kept as a String, while picId and sizeId are ints that read 0 until set, so an
     * unset id looks the same as an id of 0.
     */
    public static class ImageListBean {
        private String color;
        private String colorId;
        private String goodsThumb;
        private int picId;
        private int sizeId;

        public String getColor() {
            return color;
        }

        public String getColorId() {
            return colorId;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public int getPicId() {
            return picId;
        }

        public int getSizeId() {
            return sizeId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }

        public void setPicId(int picId) {
            this.picId = picId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }
    }
}
