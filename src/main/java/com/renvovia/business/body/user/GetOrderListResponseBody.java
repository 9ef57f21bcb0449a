/*
 * Holds one page of an order list decoded from JSON. The outer object carries the page's orders
 * and the current and total page numbers. Each order nests line items, a button tip, a pay ticket
 * and a tracking detail. The @SerializedName annotation shows Gson is used, and Gson fills fields
 * directly by name, so field names, not getters or setters, fix the JSON keys. Beyond plain
 * accessors, an order records when it was built so callers can measure how long it has been held.
 */
package com.renvovia.business.body.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level page wrapper. When keys are missing, data stays null and both page counters stay 0, so
 * a 0/0 pair cannot be told apart from a payload that sent no paging info.
 */
public class GetOrderListResponseBody {

    /**
     * Orders in payload order; null rather than an empty list when the key is absent or JSON null.
     */
    private List<DataBean> data;
    /**
     * currentPage and totalPage are stored exactly as sent. Nothing here checks that one is within
     * the other, so a caller deciding whether more pages exist must compare them itself.
     */
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One order. Int fields read 0 and object fields read null when their key is absent, so an
     * explicit 0 and a missing value look the same.
     */
    public static class DataBean {

        private int auctionNum;
        private ButtonTipBean buttonTip;
        /**
         * The int flags here are copied as numbers and not interpreted anywhere in this class.
         */
        private int canPayAgain;
        private int canPayFlag;
        private int cancalFlag;
        /**
         * Object-typed fields like this one take whatever JSON shape arrives: Gson gives a String,
         * Double, Boolean, List, Map or null. A caller must check the runtime type before casting.
         * For example, an amount sent as 12.5 arrives as Double 12.5, while "12.50" arrives as a
         * String.
         */
        private Object codAmount;
        private int commentFlag;
        private int confrimFlag;
        private Object invoiceShowFlag;
        private String orderId;
        private String orderNo;
        private String orderStatus;

        private String orderStatusIcon;
        private int orderStatusInteger;
        private Object originalAmount;
        private int packageNum;
        /**
         * Null when the payload has no pay ticket object; callers must check before reading its
         * payment type.
         */
        private PayTicket payTicket;
        private Object paymentChannel;
        private Object priceAmount;
        private Object recipients;
        private Object shippingAmount;
        /**
         * Line items of this order in payload order; null when absent.
         */
        private List<SkusBean> skus;
        private Object spuAmount;
        private String symbolTotalAmount;
        /**
         * Holds the decoded value and does not change as time passes. getDelayedTimeMillis is the
         * part that grows.
         */
        private int timeLeft;
        private Object topTipsText;
        /**
         * A float keeps about seven significant digits, so a total like 12345.67 reads back
         * unchanged, but larger sums can lose their cents. symbolTotalAmount carries display text
         * separately and is not derived from this value.
         */
        private float totalAmount;
        private TrackingDetailBean trackingDetail;
        /**
         * The payload key is spelled trackingInfoFlage, and this annotation binds it to the field.
         * Renaming the Java field is harmless, but changing the annotation string stops the flag
         * from decoding and leaves it false.
         */
        @SerializedName("trackingInfoFlage")
        private boolean trackingInfoFlag;
        private Object trackings;

        /**
         * Captured from the wall clock when the object is constructed. Gson calls the implicit
         * no-arg constructor of this static nested class, so the initializer runs at decode time.
         * It is final, so no setter exists for it.
         */
        private final long landingTimestamp = System.currentTimeMillis();

        public int getAuctionNum() {
            return auctionNum;
        }

        public ButtonTipBean getButtonTip() {
            return buttonTip;
        }

        public int getCanPayAgain() {
            return canPayAgain;
        }

        public int getCanPayFlag() {
            return canPayFlag;
        }

        public int getCancalFlag() {
            return cancalFlag;
        }

        public Object getCodAmount() {
            return codAmount;
        }

        public int getCommentFlag() {
            return commentFlag;
        }

        public int getConfrimFlag() {
            return confrimFlag;
        }

        /**
         * Elapsed milliseconds since construction, recomputed on each call. Built when the clock
         * reads 10,000 and read at 14,500, it returns 4,500. It uses wall-clock time, so a system
         * clock change can make the result jump or go negative.
         */
        public long getDelayedTimeMillis() {
            return System.currentTimeMillis() - landingTimestamp;
        }

        public Object getInvoiceShowFlag() {
            return invoiceShowFlag;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusIcon() {
            return orderStatusIcon;
        }

        public int getOrderStatusInteger() {
            return orderStatusInteger;
        }

        public Object getOriginalAmount() {
            return originalAmount;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public PayTicket getPayTicket() {
            return payTicket;
        }

        public Object getPaymentChannel() {
            return paymentChannel;
        }

        public Object getPriceAmount() {
            return priceAmount;
        }

        public Object getRecipients() {
            return recipients;
        }

        public Object getShippingAmount() {
            return shippingAmount;
        }

        /**
         * Returns the stored list reference; null when the payload had no skus key.
         */
        public List<SkusBean> getSkus() {
            return skus;
        }

        public Object getSpuAmount() {
            return spuAmount;
        }

        public String getSymbolTotalAmount() {
            return symbolTotalAmount;
        }

        public int getTimeLeft() {
            return timeLeft;
        }

        public Object getTopTipsText() {
            return topTipsText;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public TrackingDetailBean getTrackingDetail() {
            return trackingDetail;
        }

        /**
         * Boxes the primitive field, so this never returns null. An absent key reads as false.
         */
        public Boolean getTrackingInfoFlag() {
            return trackingInfoFlag;
        }

        public Object getTrackings() {
            return trackings;
        }

        public void setAuctionNum(int auctionNum) {
            this.auctionNum = auctionNum;
        }

        public void setButtonTip(ButtonTipBean buttonTip) {
            this.buttonTip = buttonTip;
        }

        public void setCanPayAgain(int canPayAgain) {
            this.canPayAgain = canPayAgain;
        }

        public void setCanPayFlag(int canPayFlag) {
            this.canPayFlag = canPayFlag;
        }

        public void setCancalFlag(int cancalFlag) {
            this.cancalFlag = cancalFlag;
        }

        public void setCodAmount(Object codAmount) {
            this.codAmount = codAmount;
        }

        public void setCommentFlag(int commentFlag) {
            this.commentFlag = commentFlag;
        }

        public void setConfrimFlag(int confrimFlag) {
            this.confrimFlag = confrimFlag;
        }

        public void setInvoiceShowFlag(Object invoiceShowFlag) {
            this.invoiceShowFlag = invoiceShowFlag;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusIcon(String orderStatusIcon) {
            this.orderStatusIcon = orderStatusIcon;
        }

        public void setOrderStatusInteger(int orderStatusInteger) {
            this.orderStatusInteger = orderStatusInteger;
        }

        public void setOriginalAmount(Object originalAmount) {
            this.originalAmount = originalAmount;
        }

        public void setPackageNum(int packageNum) {
            this.packageNum = packageNum;
        }

        public void setPayTicket(PayTicket payTicket) {
            this.payTicket = payTicket;
        }

        public void setPaymentChannel(Object paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public void setPriceAmount(Object priceAmount) {
            this.priceAmount = priceAmount;
        }

        public void setRecipients(Object recipients) {
            this.recipients = recipients;
        }

        public void setShippingAmount(Object shippingAmount) {
            this.shippingAmount = shippingAmount;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public void setSpuAmount(Object spuAmount) {
            this.spuAmount = spuAmount;
        }

        public void setSymbolTotalAmount(String symbolTotalAmount) {
            this.symbolTotalAmount = symbolTotalAmount;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public void setTopTipsText(Object topTipsText) {
            this.topTipsText = topTipsText;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTrackingDetail(TrackingDetailBean trackingDetail) {
            this.trackingDetail = trackingDetail;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException rather than clearing
         * the flag.
         */
        public void setTrackingInfoFlag(Boolean trackingInfoFlag) {
            this.trackingInfoFlag = trackingInfoFlag;
        }

        public void setTrackings(Object trackings) {
            this.trackings = trackings;
        }

        /**
         * Tip shown for an order. closable reads false and title null when their keys are absent.
         */
        public static class ButtonTipBean {
            private boolean closable;
            private String title;

            public String getTitle() {
                return title;
            }

            public boolean isClosable() {
                return closable;
            }

            public void setClosable(boolean closable) {
                this.closable = closable;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Only the payment type is kept. Any other keys inside the pay ticket object are dropped
         * during decoding, because Gson ignores JSON keys with no matching field.
         */
        public static class PayTicket {

            private String paymentType;

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }
        }

        /**
         * One line item. Prices are doubles, so adding several of them can show binary rounding:
         * 0.1 + 0.2 gives 0.30000000000000004. Nothing here derives one price from another.
         */
        public static class SkusBean {

            private AfterSalesBean afterSales;
            private int afterSalesStatus;
            private String coverImage;
            private double discountPrice;
            private double originalPrice;
            private SalesReturnBean salesReturn;
            private int skuCnt;
            /**
             * skuId and spuId are decoded as int. An id above 2,147,483,647 in the payload makes
             * Gson fail the whole parse rather than wrap around.
             */
            private int skuId;
            /**
             * Variant values as sent, in order; null when absent.
             */
            private List<String> skuValues;
            private int spuId;
            private String title;
            private double unitPrice;

            public AfterSalesBean getAfterSales() {
                return afterSales;
            }

            public int getAfterSalesStatus() {
                return afterSalesStatus;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public SalesReturnBean getSalesReturn() {
                return salesReturn;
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

            public int getSpuId() {
                return spuId;
            }

            public String getTitle() {
                return title;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setAfterSales(AfterSalesBean afterSales) {
                this.afterSales = afterSales;
            }

            public void setAfterSalesStatus(int afterSalesStatus) {
                this.afterSalesStatus = afterSalesStatus;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSalesReturn(SalesReturnBean salesReturn) {
                this.salesReturn = salesReturn;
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

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            /**
             * showButton, showProgressButton and type are ints, not booleans. Gson rejects JSON
             * true or false for them, so the payload must send numbers.
             */
            public static class SalesReturnBean {

                private String salesReturnId;
                private int showButton;
                private int showProgressButton;
                private int type;

                public String getSalesReturnId() {
                    return salesReturnId;
                }

                public int getShowButton() {
                    return showButton;
                }

                public int getShowProgressButton() {
                    return showProgressButton;
                }

                public int getType() {
                    return type;
                }

                public void setSalesReturnId(String salesReturnId) {
                    this.salesReturnId = salesReturnId;
                }

                public void setShowButton(int showButton) {
                    this.showButton = showButton;
                }

                public void setShowProgressButton(int showProgressButton) {
                    this.showProgressButton = showProgressButton;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * Four independent counters, each 0 when absent. No total or balance among them is
             * derived here.
             */
            public static class AfterSalesBean {

                private int cancelCnt;
                private int erpCancelCnt;
                private int returnCnt;
                private int shortCnt;

                public int getCancelCnt() {
                    return cancelCnt;
                }

                public int getErpCancelCnt() {
                    return erpCancelCnt;
                }

                public int getReturnCnt() {
                    return returnCnt;
                }

                public int getShortCnt() {
                    return shortCnt;
                }

                public void setCancelCnt(int cancelCnt) {
                    this.cancelCnt = cancelCnt;
                }

                public void setErpCancelCnt(int erpCancelCnt) {
                    this.erpCancelCnt = erpCancelCnt;
                }

                public void setReturnCnt(int returnCnt) {
                    this.returnCnt = returnCnt;
                }

                public void setShortCnt(int shortCnt) {
                    this.shortCnt = shortCnt;
                }
            }
        }

        public static class TrackingDetailBean {
            private String content;
            /**
             * Kept as the raw string. No date parsing or time zone is applied here.
             */
            private String date;
            private String imageUrl;
            private Object location;
            private Object queryUrl;
            private Object showCopyFlag;
            private Object status;
            /**
             * The Object-typed fields here decode to whatever JSON shape arrives. A tracking
             * number sent as bare digits becomes a Double, such as 1.23456789E8 for 123456789,
             * rather than a String, so a caller must convert it before showing it.
             */
            private Object trackingNo;

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Object getLocation() {
                return location;
            }

            public Object getQueryUrl() {
                return queryUrl;
            }

            public Object getShowCopyFlag() {
                return showCopyFlag;
            }

            public Object getStatus() {
                return status;
            }

            public Object getTrackingNo() {
                return trackingNo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLocation(Object location) {
                this.location = location;
            }

            public void setQueryUrl(Object queryUrl) {
                this.queryUrl = queryUrl;
            }

            public void setShowCopyFlag(Object showCopyFlag) {
                this.showCopyFlag = showCopyFlag;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public void setTrackingNo(Object trackingNo) {
                this.trackingNo = trackingNo;
            }
        }
    }
}
