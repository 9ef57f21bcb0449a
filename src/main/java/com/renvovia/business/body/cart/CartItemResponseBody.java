/*
 * Models a cart listing as two parts. An ExtraBean holds the checkout text, two image-and-link
 * beans, a free-shipping limit and a shipping fee. A list of groups each pairs a promotion
 * (CartActivityItemResponseBody) with its line items. ItemListBean also implements
 * android.widget.Checkable, so each line item carries its own selection flag that list code can
 * read, set or flip through that interface. Data is reached top-down through plain getters, from
 * itemGroup to each group's itemList to each item's fields, and every list comes back as the same
 * reference that was set.
 */
package com.renvovia.business.body.cart;

import android.widget.Checkable;

import com.renvovia.business.body.SkuInfoBody;
import com.renvovia.business.body.common.ImageCommonBody;

import java.io.Serializable;
import java.util.List;

public class CartItemResponseBody implements Serializable {
    private ExtraBean extra;
    /**
     * Both fields are null until set, so iterating getItemGroup() on a fresh instance throws
     * NullPointerException.
     */
    private List<ItemGroupBean> itemGroup;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<ItemGroupBean> getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(List<ItemGroupBean> itemGroup) {
        this.itemGroup = itemGroup;
    }

    public static class ExtraBean {

        private String checkoutText;
        private ActivityImageBean activityImage;
        private ActivityImageBean vipImage;
        /**
         * freeLimit is an int and shippingFee a float; the class stores them separately and does
         * not decide whether shipping applies.
         */
        private int freeLimit;
        private float shippingFee;

        public String getCheckoutText() {
            return checkoutText;
        }

        public void setCheckoutText(String checkoutText) {
            this.checkoutText = checkoutText;
        }

        public ActivityImageBean getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(ActivityImageBean activityImage) {
            this.activityImage = activityImage;
        }

        public ActivityImageBean getVipImage() {
            return vipImage;
        }

        public void setVipImage(ActivityImageBean vipImage) {
            this.vipImage = vipImage;
        }

        public int getFreeLimit() {
            return freeLimit;
        }

        public void setFreeLimit(int freeLimit) {
            this.freeLimit = freeLimit;
        }

        public float getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(float shippingFee) {
            this.shippingFee = shippingFee;
        }

        /**
         * ActivityImageBean is the type of both activityImage and vipImage, so the two share one
         * shape: integer width and height plus image and link strings.
         */
        public static class ActivityImageBean {

            private int width;
            private int height;
            private String imageUrl;
            private String link;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }

    public static class ItemGroupBean implements Serializable {

        /**
         * One promote object is held per group next to that group's item list; the items
         * themselves hold no reference to it, so reaching an item's promotion needs the enclosing
         * group.
         */
        private CartActivityItemResponseBody promote;
        private List<ItemListBean> itemList;

        public CartActivityItemResponseBody getPromote() {
            return promote;
        }

        public void setPromote(CartActivityItemResponseBody promote) {
            this.promote = promote;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }




        /**
         * Besides the data fields, each item keeps mChecked as selection state; since that field
         * is not transient, the flag travels with the item when it goes through Java
         * serialization.
         */
        public static class ItemListBean implements Checkable, Serializable {

            private SkuInfoBody specification;
            private int spuId;
            private int skuId;
            private List<String> skuValues;
            private String coverImage;
            private String title;
            /**
             * skuCnt and the three float prices are stored independently and no line total is
             * computed here, so for skuCnt 3 and unitPrice 9.5 the caller must produce 28.5
             * itself.
             */
            private int skuCnt;
            private float unitPrice;
            private float unitPriceDefault;
            private float originalPrice;
            /**
             * discountValue is an int here, unlike the float discount values in
             * CartActivityItemResponseBody, so it cannot hold a fractional value.
             */
            private int discountValue;
            private String priceIconUrl;
            private boolean isSoldOut;
            private String deliveryContent;
            private String purchaseDescription;
            private ImageCommonBody goodsFastDeliveryVO;
            private boolean isSendTrack;

            /**
             * mChecked changes only through setChecked, either directly or via toggle, and starts
             * false, so every newly built item is unchecked.
             */
            private boolean mChecked;

            public SkuInfoBody getSpecification() {
                return specification;
            }

            public void setSpecification(SkuInfoBody specification) {
                this.specification = specification;
            }

            public int getSpuId() {
                return spuId;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public List<String> getSkuValues() {
                return skuValues;
            }

            public void setSkuValues(List<String> skuValues) {
                this.skuValues = skuValues;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSkuCnt() {
                return skuCnt;
            }

            public void setSkuCnt(int skuCnt) {
                this.skuCnt = skuCnt;
            }

            public float getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(float unitPrice) {
                this.unitPrice = unitPrice;
            }

            public float getUnitPriceDefault() {
                return unitPriceDefault;
            }

            public void setUnitPriceDefault(float unitPriceDefault) {
                this.unitPriceDefault = unitPriceDefault;
            }

            public float getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(float originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(int discountValue) {
                this.discountValue = discountValue;
            }

            public String getPriceIconUrl() {
                return priceIconUrl;
            }

            public void setPriceIconUrl(String priceIconUrl) {
                this.priceIconUrl = priceIconUrl;
            }

            public boolean isSoldOut() {
                return isSoldOut;
            }

            /**
             * The accessors for isSoldOut and isSendTrack drop the field's "is" prefix, so they
             * are named soldOut and sendTrack (isSoldOut/setSoldOut, isSendTrack/setSendTrack).
             */
            public void setSoldOut(boolean soldOut) {
                isSoldOut = soldOut;
            }

            public String getDeliveryContent() {
                return deliveryContent;
            }

            public void setDeliveryContent(String deliveryContent) {
                this.deliveryContent = deliveryContent;
            }

            public String getPurchaseDescription() {
                return purchaseDescription;
            }

            public void setPurchaseDescription(String purchaseDescription) {
                this.purchaseDescription = purchaseDescription;
            }

            public ImageCommonBody getGoodsFastDeliveryVO() {
                return goodsFastDeliveryVO;
            }

            public void setGoodsFastDeliveryVO(ImageCommonBody goodsFastDeliveryVO) {
                this.goodsFastDeliveryVO = goodsFastDeliveryVO;
            }

            public boolean isSendTrack() {
                return isSendTrack;
            }

            public void setSendTrack(boolean sendTrack) {
                isSendTrack = sendTrack;
            }

            @Override
            public boolean isChecked() {
                return mChecked;
            }

            @Override
            public void setChecked(boolean checked) {
                mChecked = checked;
            }

            /**
             * toggle goes through setChecked rather than writing mChecked directly, so a subclass
             * that overrides setChecked also sees toggles; starting from false, one toggle makes
             * isChecked() true and a second makes it false again.
             */
            @Override
            public void toggle() {
                setChecked(!mChecked);
            }
        }
    }
}
