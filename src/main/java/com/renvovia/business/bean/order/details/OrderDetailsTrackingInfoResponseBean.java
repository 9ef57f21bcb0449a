package com.renvovia.business.bean.order.details;

import java.util.List;

/**
 * A shipment's tracking: its carrier (name, logo, tracking page), its tracking number and its stage
 * history, newest first.
 */
public class OrderDetailsTrackingInfoResponseBean {
    private String shippingName;
    private String shippingNameImage;
    private String shippingNo;
    private String shippingLinkUrl;
    private List<Tracking> trackings;

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingNameImage() {
        return shippingNameImage;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public String getShippingLinkUrl() {
        return shippingLinkUrl;
    }

    public List<Tracking> getTrackings() {
        return trackings;
    }
}
