package com.renvovia.business.bean.order.details;

import java.util.List;

/**
 * The packages an order ships in, with the notice shown above them.
 */
public class OrderDetailsPackagesListResponseBean {
    private String infoText;
    private List<TrackingInfoVO> trackingInfoVOList;

    public String getInfoText() {
        return infoText;
    }

    public List<TrackingInfoVO> getTrackingInfoVOList() {
        return trackingInfoVOList;
    }
}
