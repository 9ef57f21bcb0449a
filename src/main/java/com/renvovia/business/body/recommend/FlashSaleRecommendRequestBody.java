/*
 * Gathers the paging and filter values for a flash sale recommendation request as plain fields
 * with accessors and no validation.
 */
package com.renvovia.business.body.recommend;

public class FlashSaleRecommendRequestBody {

    /**
     * Every int field reads 0 until set, so a request built without setting frontCategoryId,
     * pageIndex, timeline or type holds zeros rather than empty values. nextPageSign stays null
     * until set.
     */
    private int frontCategoryId;
    private String nextPageSign;
    private int pageIndex;
    private int timeline;
    private int type;

    public int getFrontCategoryId() {
        return frontCategoryId;
    }

    public String getNextPageSign() {
        return nextPageSign;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTimeline() {
        return timeline;
    }

    public int getType() {
        return type;
    }

    public void setFrontCategoryId(int frontCategoryId) {
        this.frontCategoryId = frontCategoryId;
    }

    public void setNextPageSign(String nextPageSign) {
        this.nextPageSign = nextPageSign;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTimeline(int timeline) {
        this.timeline = timeline;
    }

    public void setType(int type) {
        this.type = type;
    }
}
