/*
 * Describes a cart split into several orders. Each OrdersBean carries an int total amount and
 * count, one DeliveryBean and its own SkusBean list. Data is read top-down: getOrders, then each
 * order's getDelivery and getSkus. Totals are stored, not computed, so an order holding two SKUs
 * with skuCnt 1 and 2 reports whatever totalCnt was set, 0 if none, rather than 3. Lists and
 * nested beans are held by reference and are null until set.
 */
package com.renvovia.business.body.cart;

import java.util.List;

public class OrderSplitResponseBody {

        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public static class OrdersBean {

            /**
             * totalAmount is an int while each SKU price below is a float, so it cannot hold a
             * fractional amount; for example, setTotalAmount((int) 19.99f) stores 19.
             */
            private int totalAmount;
            private int totalCnt;
            private DeliveryBean delivery;
            private List<SkusBean> skus;

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getTotalCnt() {
                return totalCnt;
            }

            public void setTotalCnt(int totalCnt) {
                this.totalCnt = totalCnt;
            }

            public DeliveryBean getDelivery() {
                return delivery;
            }

            public void setDelivery(DeliveryBean delivery) {
                this.delivery = delivery;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * DeliveryBean mixes typed fields with five fields declared as Object, whose content
             * this class never inspects.
             */
            public static class DeliveryBean {

                private String title;
                private String text;
                /**
                 * area and showFlag are raw ints with no constants here, so 0 is both their
                 * default and a value that can be set explicitly.
                 */
                private int area;
                private int showFlag;
                /**
                 * price, interval, days, symbolPrice and newTitle are typed Object, so their
                 * getters return whatever was assigned, unconverted; a caller must check the
                 * runtime type before casting, since a cast such as (String) applied to an Integer
                 * throws ClassCastException.
                 */
                private Object price;
                private Object interval;
                private Object days;
                private Object symbolPrice;
                private Object newTitle;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getArea() {
                    return area;
                }

                public void setArea(int area) {
                    this.area = area;
                }

                public int getShowFlag() {
                    return showFlag;
                }

                public void setShowFlag(int showFlag) {
                    this.showFlag = showFlag;
                }

                public Object getPrice() {
                    return price;
                }

                public void setPrice(Object price) {
                    this.price = price;
                }

                public Object getInterval() {
                    return interval;
                }

                public void setInterval(Object interval) {
                    this.interval = interval;
                }

                public Object getDays() {
                    return days;
                }

                public void setDays(Object days) {
                    this.days = days;
                }

                public Object getSymbolPrice() {
                    return symbolPrice;
                }

                public void setSymbolPrice(Object symbolPrice) {
                    this.symbolPrice = symbolPrice;
                }

                public Object getNewTitle() {
                    return newTitle;
                }

                public void setNewTitle(Object newTitle) {
                    this.newTitle = newTitle;
                }
            }

            public static class SkusBean {

                /**
                 * isOnSale is an int rather than a boolean, with no range enforced, and an unset
                 * field reads 0.
                 */
                private int isOnSale;
                private String title;
                private String coverImage;
                /**
                 * The three float prices and the three symbol strings are independent fields, and
                 * nothing keeps a formatted string in line with its float, so changing unitPrice
                 * leaves symbolUnitPrice as it was.
                 */
                private float originalPrice;
                private float discountPrice;
                private float unitPrice;
                private int skuId;
                private int spuId;
                /**
                 * A SKU's skuCnt is not added into its order's totalCnt by this class; the two are
                 * set separately.
                 */
                private int skuCnt;
                private String symbolUnitPrice;
                private String symbolDiscountPrice;
                private String symbolOriginalPrice;
                /**
                 * skuValues is null until set and is returned as the stored list, not a copy.
                 */
                private List<String> skuValues;

                public int getIsOnSale() {
                    return isOnSale;
                }

                public void setIsOnSale(int isOnSale) {
                    this.isOnSale = isOnSale;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public void setCoverImage(String coverImage) {
                    this.coverImage = coverImage;
                }

                public float getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(float originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public float getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(float discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public float getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(float unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public int getSpuId() {
                    return spuId;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }

                public int getSkuCnt() {
                    return skuCnt;
                }

                public void setSkuCnt(int skuCnt) {
                    this.skuCnt = skuCnt;
                }

                public String getSymbolUnitPrice() {
                    return symbolUnitPrice;
                }

                public void setSymbolUnitPrice(String symbolUnitPrice) {
                    this.symbolUnitPrice = symbolUnitPrice;
                }

                public String getSymbolDiscountPrice() {
                    return symbolDiscountPrice;
                }

                public void setSymbolDiscountPrice(String symbolDiscountPrice) {
                    this.symbolDiscountPrice = symbolDiscountPrice;
                }

                public String getSymbolOriginalPrice() {
                    return symbolOriginalPrice;
                }

                public void setSymbolOriginalPrice(String symbolOriginalPrice) {
                    this.symbolOriginalPrice = symbolOriginalPrice;
                }

                public List<String> getSkuValues() {
                    return skuValues;
                }

                public void setSkuValues(List<String> skuValues) {
                    this.skuValues = skuValues;
                }
            }
        }

}
