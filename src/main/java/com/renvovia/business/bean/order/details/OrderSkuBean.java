package com.renvovia.business.bean.order.details;

import java.util.List;

/**
 * One sku of an order: picture, title, chosen values (colour first, then size), count, labels and
 * its after-sales state.
 */
public class OrderSkuBean {
    private String orderId;
    private String skuId;
    private int goodsId;
    private String coverImage;
    private String title;
    private String colorPic;
    private List<String> skuValues;
    private List<String> serviceTag;
    private List<String> marketingTag;
    private int skuCnt;
    private AfterSales afterSales;
    private int afterSalesStatus;
    private SalesReturn salesReturn;
    private ReturnTipsBean returnTips;
    private int commentFlag;
    private double unitPrice;
    private double originalPrice;
    private CancelTipsBean cancelTips;

    /** The order the sku belongs to. */
    public String getOrderId() {
        return orderId;
    }

    public String getSkuId() {
        return skuId;
    }

    /** The goods the sku is a variant of; its detail page takes this id. */
    public int getGoodsId() {
        return goodsId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getColorPic() {
        return colorPic;
    }

    public List<String> getSkuValues() {
        return skuValues;
    }

    public List<String> getServiceTag() {
        return serviceTag;
    }

    public List<String> getMarketingTag() {
        return marketingTag;
    }

    public int getSkuCnt() {
        return skuCnt;
    }

    public AfterSales getAfterSales() {
        return afterSales;
    }

    public int getAfterSalesStatus() {
        return afterSalesStatus;
    }

    public SalesReturn getSalesReturn() {
        return salesReturn;
    }

    public ReturnTipsBean getReturnTips() {
        return returnTips;
    }

    /** 0 while the sku has no review yet. */
    public int getCommentFlag() {
        return commentFlag;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public CancelTipsBean getCancelTips() {
        return cancelTips;
    }

    /** Which return buttons the sku shows (1 shows). */
    public static class SalesReturn {
        private int showButton;
        private int showProgressButton;
        private String afterSalesId;

        public int getShowButton() {
            return showButton;
        }

        public int getShowProgressButton() {
            return showProgressButton;
        }

        /** The after-sales request whose progress the progress button shows. */
        public String getAfterSalesId() {
            return afterSalesId;
        }
    }

    /** The return's progress line: text, icon and whether its view link shows (above 0). */
    public static class ReturnTipsBean {
        private String content;
        private String iconUrl;
        private int showViewFlag;

        public String getContent() {
            return content;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getShowViewFlag() {
            return showViewFlag;
        }
    }

    /** The sku's cancel note: text and optional icon. */
    public static class CancelTipsBean {
        private String content;
        private String iconUrl;

        public String getContent() {
            return content;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
