package com.renvovia.business.body.details;

/**
 * One picture of the reviews strip on the goods page; bzId is the review it belongs to.
 */
public class ReviewsTopImageResponseBody {
    private int bzId;
    private String imageUrl;

    public int getBzId() {
        return this.bzId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
}
