package com.renvovia.business.bean.order.cancel;

/**
 * The parcel the user sent back for an after-sales request: its carrier and tracking number.
 */
public class OrderCancelAddShippingRequestBody {
    private String afterSalesId;
    private String companyName;
    private String trackingId;

    public String getAfterSalesId() {
        return afterSalesId;
    }

    public void setAfterSalesId(String afterSalesId) {
        this.afterSalesId = afterSalesId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
