/*
 * Gathers an activity id, a page index and a nextPageSign string for a list recommendation
 * request. Both int fields read 0 and the string reads null until set.
 */
package com.renvovia.business.body.recommend;

public class ListRecommendRequestBody {

    private int activityId;

    private String nextPageSign;

    private int pageIndex;

    public int getActivityId() {
        return activityId;
    }

    public String getNextPageSign() {
        return nextPageSign;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setNextPageSign(String nextPageSign) {
        this.nextPageSign = nextPageSign;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
