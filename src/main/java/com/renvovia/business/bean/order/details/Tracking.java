package com.renvovia.business.bean.order.details;

import java.util.List;

/**
 * One stage of a shipment's history (its name and icon) with the steps inside it, newest first.
 */
public class Tracking {
    private String name;
    private String imageUrl;
    private List<Detail> details;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Detail> getDetails() {
        return details;
    }
}
