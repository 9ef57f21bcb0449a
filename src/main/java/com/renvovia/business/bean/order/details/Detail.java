package com.renvovia.business.bean.order.details;

/**
 * One step of a shipment's stage: what happened, when, and its status (1 is a passed step).
 */
public class Detail {
    private String content;
    private String date;
    private Integer status;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public Integer getStatus() {
        return status;
    }
}
