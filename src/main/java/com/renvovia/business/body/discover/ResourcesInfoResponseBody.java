/*
 * Describes one resource block of the discover page, read from JSON with Gson: scene text, colors,
 * images, a link, and three nested payloads. FlashBean sorts flash-sale goods into three lists
 * stored under the JSON keys "0", "1" and "2". TimeLineBean describes one time slot, and
 * ResourcesBean holds a component with its own ItemBean goods. All six types are plain mutable
 * beans with no logic, and each getter returns the stored reference, so a list handed out is the
 * same object the bean keeps. Under Gson, an absent key leaves a primitive field at 0 or false and
 * an object field null.
 */
package com.renvovia.business.body.discover;

import com.google.gson.annotations.SerializedName;
import com.renvovia.business.body.common.ImageCommonBody;

import java.io.Serializable;
import java.util.List;

/**
 * 资源位response
 */
public class ResourcesInfoResponseBody implements Serializable {

    private String            sceneTitle;
    /**
     * Gson maps fields by their own names, so this flag comes from the JSON key isBanner. The
     * accessors isBanner() and setBanner() drop the prefix, which matters only to tools that bind
     * through accessors rather than fields.
     */
    private boolean           isBanner;
    private String            sceneSubTitle;
    /**
     * Kept as a String. Compare it with equals rather than ==, because each parsed value is a
     * separate String object.
     */
    private String            type;
    private String            bgColor;
    /**
     * Either bgImage or the plain bgColor string above may be null when the JSON omits it, so
     * check both before drawing a background.
     */
    private ImageCommonBody bgImage;
    /**
     * A missing key leaves 0, which cannot be told apart from a real id of 0.
     */
    private int               sceneId;
    private String            link;
    /**
     * heightDefault and parity accept any int the JSON gives, with no range check here, and stay 0
     * when their keys are absent.
     */
    private int               heightDefault;
    private int               parity;
    private String            coverImage;
    /**
     * Null unless the JSON holds a flash object. When present, its three lists are filled from the
     * keys "0", "1" and "2".
     */
    private FlashBean         flash;
    /**
     * Each entry is one TimeLineBean. The list is null when the key is absent and empty when the
     * JSON array is empty, so callers must handle both cases.
     */
    private List<TimeLineBean> timeLine;
    private List<ResourcesBean> resources;

    public String getSceneTitle () {
        return sceneTitle;
    }

    public boolean isBanner () {
        return isBanner;
    }

    public String getSceneSubTitle () {
        return sceneSubTitle;
    }

    public String getType () {
        return type;
    }

    public String getBgColor () {
        return bgColor;
    }

    public ImageCommonBody getBgImage() {
        return bgImage;
    }

    public int getSceneId () {
        return sceneId;
    }

    public String getLink () {
        return link;
    }

    public int getHeightDefault() {
        return heightDefault;
    }

    public int getParity() {
        return parity;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * May return null, so callers must check it before reading any of the three day lists.
     */
    public FlashBean getFlash () {
        return flash;
    }

    /**
     * flash时间线
     */
    public List<TimeLineBean> getTimeLine () {
        return timeLine;
    }

    /**
     * 组件资源列表
     */
    public List<ResourcesBean> getResources () {
        return resources;
    }

    public void setSceneTitle ( String sceneTitle ) {
        this.sceneTitle = sceneTitle;
    }

    /**
     * Writes the isBanner field. The parameter name drops the prefix, but the field and its JSON
     * key keep it.
     */
    public void setBanner ( boolean banner ) {
        isBanner = banner;
    }

    public void setSceneSubTitle ( String sceneSubTitle ) {
        this.sceneSubTitle = sceneSubTitle;
    }

    public void setType ( String type ) {
        this.type = type;
    }

    public void setBgColor ( String bgColor ) {
        this.bgColor = bgColor;
    }

    public void setBgImage(ImageCommonBody bgImage) {
        this.bgImage = bgImage;
    }

    public void setSceneId ( int sceneId ) {
        this.sceneId = sceneId;
    }

    public void setLink ( String link ) {
        this.link = link;
    }

    public void setHeightDefault(int heightDefault) {
        this.heightDefault = heightDefault;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFlash ( FlashBean flash ) {
        this.flash = flash;
    }

    public void setTimeLine ( List<TimeLineBean> timeLine ) {
        this.timeLine = timeLine;
    }

    public void setResources ( List<ResourcesBean> resources ) {
        this.resources = resources;
    }

    public static class FlashBean implements Serializable {
        /**
         * Without this annotation, Gson would look for a key named todayList instead of "0".
         */
        @SerializedName("0")
        private List<FlashGoodsBean> todayList;
        @SerializedName("1")
        private List<FlashGoodsBean> tomorrowList;
        @SerializedName("2")
        private List<FlashGoodsBean> tomorrowAfterList;

        public List<FlashGoodsBean> getTodayList() {
            return todayList;
        }

        /**
         * Returns the list stored under key "2", the third of the three, although it is declared
         * after the "0" and "1" fields.
         */
        public List<FlashGoodsBean> getTomorrowAfterList() {
            return tomorrowAfterList;
        }

        public List<FlashGoodsBean> getTomorrowList() {
            return tomorrowList;
        }

        public void setTodayList(List<FlashGoodsBean> todayList) {
            this.todayList = todayList;
        }

        public void setTomorrowAfterList(List<FlashGoodsBean> tomorrowAfterList) {
            this.tomorrowAfterList = tomorrowAfterList;
        }

        public void setTomorrowList(List<FlashGoodsBean> tomorrowList) {
            this.tomorrowList = tomorrowList;
        }

        /**
         * One flash-sale product, holding its price, stock, sort order and reminder state as plain
         * fields.
         */
        public static class FlashGoodsBean implements Serializable {

            /**
             * Fields typed Object take whatever Gson finds. A JSON number becomes a Double, a
             * string a String, an object a map and an array a list. For example, a catId of 12
             * comes back as Double 12.0, so callers must test the runtime type before casting.
             */
            private Object catId;
            private Object colors;
            private int    saleSkuId;
            private int    discountValue;
            /**
             * Gson parses this as an int, so it holds values up to 2147483647. A larger JSON
             * number makes the whole parse fail.
             */
            private int    expireTime;
            private Object skuValues;
            /**
             * currentStorage is stored as sent, and nothing in this class stops it going negative
             * or below zero after local edits.
             */
            private int    currentStorage;
            private String labelImage;
            private String priceIconUrl;
            private int    promoteFlag;
            /**
             * sort is stored as given, and nothing in this file orders the day lists by it.
             */
            private int    sort;
            private String activeType;
            private String goodsName;
            /**
             * Prices are floats, which keep about seven significant digits, so a JSON 19.99 is
             * held as the nearest float rather than exactly. Format prices for display instead of
             * comparing them for equality.
             */
            private float  salesPrice;
            private float  promotePrice;
            private String goodsThumb;
            private int    goodsId;
            /**
             * Typed Object like catId, so a JSON true arrives as Boolean and a 1 arrives as Double
             * 1.0. Check the type before treating it as a flag.
             */
            private Object isOnSale;
            /**
             * 0:不提醒 1 已提醒 2可提醒
             */
            private int    remindFlag;
            private Object recommendUrl;

            public Object getCatId () {
                return catId;
            }

            public Object getColors () {
                return colors;
            }

            public int getSaleSkuId () {
                return saleSkuId;
            }

            public int getDiscountValue () {
                return discountValue;
            }

            public int getExpireTime () {
                return expireTime;
            }

            public Object getSkuValues () {
                return skuValues;
            }

            public int getCurrentStorage () {
                return currentStorage;
            }

            public String getLabelImage () {
                return labelImage;
            }

            public String getPriceIconUrl () {
                return priceIconUrl;
            }

            public int getPromoteFlag () {
                return promoteFlag;
            }

            public int getSort () {
                return sort;
            }

            public String getActiveType () {
                return activeType;
            }

            public String getGoodsName () {
                return goodsName;
            }

            public float getSalesPrice () {
                return salesPrice;
            }

            public float getPromotePrice () {
                return promotePrice;
            }

            public String getGoodsThumb () {
                return goodsThumb;
            }

            public int getGoodsId () {
                return goodsId;
            }

            public Object getIsOnSale () {
                return isOnSale;
            }

            /**
             * Returns the raw code. No check here limits it to the listed values, so any other int
             * passes through unchanged.
             */
            public int getRemindFlag () {
                return remindFlag;
            }

            public Object getRecommendUrl () {
                return recommendUrl;
            }

            public void setCatId ( Object catId ) {
                this.catId = catId;
            }

            public void setColors ( Object colors ) {
                this.colors = colors;
            }

            public void setSaleSkuId ( int saleSkuId ) {
                this.saleSkuId = saleSkuId;
            }

            public void setDiscountValue ( int discountValue ) {
                this.discountValue = discountValue;
            }

            public void setExpireTime ( int expireTime ) {
                this.expireTime = expireTime;
            }

            public void setSkuValues ( Object skuValues ) {
                this.skuValues = skuValues;
            }

            public void setCurrentStorage ( int currentStorage ) {
                this.currentStorage = currentStorage;
            }

            public void setLabelImage ( String labelImage ) {
                this.labelImage = labelImage;
            }

            public void setPriceIconUrl ( String priceIconUrl ) {
                this.priceIconUrl = priceIconUrl;
            }

            public void setPromoteFlag ( int promoteFlag ) {
                this.promoteFlag = promoteFlag;
            }

            public void setSort ( int sort ) {
                this.sort = sort;
            }

            public void setActiveType ( String activeType ) {
                this.activeType = activeType;
            }

            public void setGoodsName ( String goodsName ) {
                this.goodsName = goodsName;
            }

            public void setSalesPrice ( float salesPrice ) {
                this.salesPrice = salesPrice;
            }

            public void setPromotePrice ( int promotePrice ) {
                this.promotePrice = promotePrice;
            }

            public void setGoodsThumb ( String goodsThumb ) {
                this.goodsThumb = goodsThumb;
            }

            public void setGoodsId ( int goodsId ) {
                this.goodsId = goodsId;
            }

            public void setIsOnSale ( Object isOnSale ) {
                this.isOnSale = isOnSale;
            }

            public void setRemindFlag ( int remindFlag ) {
                this.remindFlag = remindFlag;
            }

            public void setRecommendUrl ( Object recommendUrl ) {
                this.recommendUrl = recommendUrl;
            }
        }
    }

    /**
     * One slot of the flash timeline. It holds three int times, a display label and an index, and
     * the comment below shows sample JSON values.
     */
    public static class TimeLineBean implements Serializable{
        /**
         * endTime : 1579536000
         * startTime : 1579449600
         * expireTime : 1579536000
         * name : 20:00
         * index : 1
         */

        private int    endTime;
        /**
         * startTime, endTime and expireTime are independent ints. No check here keeps startTime
         * before endTime or ties expireTime to either.
         */
        private int    startTime;
        private int    expireTime;
        /**
         * name is a label string that this class never parses as a time.
         */
        private String name;
        /**
         * index is 0 when absent, and nothing here checks it against the list position or the
         * FlashBean keys.
         */
        private int    index;

        public int getEndTime () {
            return endTime;
        }

        public int getStartTime () {
            return startTime;
        }

        public int getExpireTime () {
            return expireTime;
        }

        public String getName () {
            return name;
        }

        public int getIndex () {
            return index;
        }

        public void setEndTime ( int endTime ) {
            this.endTime = endTime;
        }

        public void setStartTime ( int startTime ) {
            this.startTime = startTime;
        }

        public void setExpireTime ( int expireTime ) {
            this.expireTime = expireTime;
        }

        public void setName ( String name ) {
            this.name = name;
        }

        public void setIndex ( int index ) {
            this.index = index;
        }
    }

    /**
     * One component inside a resource block. It carries display settings, a start and end time, a
     * countdown, a tracking flag and a list of goods in items.
     */
    public static class ResourcesBean implements Serializable{

        /**
         * countDown is an int that reads 0 when absent. It is not derived here from startTime or
         * endTime.
         */
        private int        countDown;
        /**
         * Typed Object, so Gson fills it with a map, list, String, Double or Boolean depending on
         * the JSON. Callers must test the runtime type before use.
         */
        private Object  dataBar;
        private String     link;
        private int        targetId;
        private int        endTime;
        /**
         * As with isBanner, the JSON key keeps the is prefix while isSendTrack() and
         * setSendTrack() drop it.
         */
        private boolean    isSendTrack;
        private String     bgColor;
        /**
         * itemLimit is stored beside items but not applied to it here, so getItems returns the
         * whole list whatever this value is.
         */
        private int        itemLimit;
        private String     type;
        private int        startTime;
        private String     coverImage;
        /**
         * bgImage is the component background and image its own picture. Both are ImageCommonBody,
         * and either may be null.
         */
        private ImageCommonBody bgImage;
        private List<ItemBean> items;
        private String         title;
        private ImageCommonBody image;
        /**
         * nicheId is 0 when absent, like every other int id in this class.
         */
        private int         nicheId;

        public int getCountDown () {
            return countDown;
        }

        public Object getDataBar() {
            return dataBar;
        }

        public String getLink () {
            return link;
        }

        public int getTargetId () {
            return targetId;
        }

        public int getEndTime () {
            return endTime;
        }

        public boolean isSendTrack () {
            return isSendTrack;
        }

        public String getBgColor () {
            return bgColor;
        }

        public int getItemLimit () {
            return itemLimit;
        }

        public String getType () {
            return type;
        }

        public int getStartTime () {
            return startTime;
        }

        public String getCoverImage () {
            return coverImage;
        }

        public ImageCommonBody getBgImage() {
            return bgImage;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<ItemBean> getItems () {
            return items;
        }

        public String getTitle () {
            return title;
        }

        public ImageCommonBody getImage() {
            return image;
        }

        public int getNicheId() {
            return nicheId;
        }

        public void setCountDown ( int countDown ) {
            this.countDown = countDown;
        }

        public void setDataBar(Object dataBar) {
            this.dataBar = dataBar;
        }

        public void setLink ( String link ) {
            this.link = link;
        }

        public void setTargetId ( int targetId ) {
            this.targetId = targetId;
        }

        public void setEndTime ( int endTime ) {
            this.endTime = endTime;
        }

        public void setSendTrack ( boolean sendTrack ) {
            isSendTrack = sendTrack;
        }

        public void setBgColor ( String bgColor ) {
            this.bgColor = bgColor;
        }

        public void setItemLimit ( int itemLimit ) {
            this.itemLimit = itemLimit;
        }

        public void setType ( String type ) {
            this.type = type;
        }

        public void setStartTime ( int startTime ) {
            this.startTime = startTime;
        }

        public void setCoverImage ( String coverImage ) {
            this.coverImage = coverImage;
        }

        public void setBgImage(ImageCommonBody bgImage) {
            this.bgImage = bgImage;
        }

        public void setItems ( List<ItemBean> items ) {
            this.items = items;
        }

        public void setTitle ( String title ) {
            this.title = title;
        }

        public void setImage(ImageCommonBody image) {
            this.image = image;
        }

        public void setNicheId(int nicheId) {
            this.nicheId = nicheId;
        }

        /**
         * A smaller goods entry used inside components. It holds a name, a thumbnail, two float
         * prices, a discount and wish data.
         */
        public static class ItemBean implements Serializable {

            private int    discountValue;
            private String goodsName;
            private String priceIconUrl;
            private int    goodsId;
            private float  salesPrice;
            private float  promotePrice;
            private String goodsThumb;
            /**
             * When their keys are absent, wishNum defaults to 0 and wishFlag to false. The two are
             * stored separately, and nothing here keeps them consistent.
             */
            private int wishNum;
            private boolean wishFlag;

            public int getDiscountValue () {
                return discountValue;
            }

            public String getGoodsName () {
                return goodsName;
            }

            public String getPriceIconUrl () {
                return priceIconUrl;
            }

            public int getGoodsId () {
                return goodsId;
            }

            public float getSalesPrice () {
                return salesPrice;
            }

            public float getPromotePrice () {
                return promotePrice;
            }

            public String getGoodsThumb () {
                return goodsThumb;
            }

            public int getWishNum() {
                return wishNum;
            }

            public boolean isWishFlag() {
                return wishFlag;
            }

            public void setDiscountValue ( int discountValue ) {
                this.discountValue = discountValue;
            }

            public void setGoodsName ( String goodsName ) {
                this.goodsName = goodsName;
            }

            public void setPriceIconUrl ( String priceIconUrl ) {
                this.priceIconUrl = priceIconUrl;
            }

            public void setGoodsId ( int goodsId ) {
                this.goodsId = goodsId;
            }

            public void setSalesPrice ( float salesPrice ) {
                this.salesPrice = salesPrice;
            }

            public void setPromotePrice ( float promotePrice ) {
                this.promotePrice = promotePrice;
            }

            public void setGoodsThumb ( String goodsThumb ) {
                this.goodsThumb = goodsThumb;
            }

            public void setWishNum(int wishNum) {
                this.wishNum = wishNum;
            }

            public void setWishFlag(boolean wishFlag) {
                this.wishFlag = wishFlag;
            }
        }
    }
}
