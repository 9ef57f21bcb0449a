package com.renvovia.business.body.list;

/**
 * The goods-id request of a new-arrivals tab: its activity and the page asked for.
 */
public class NewArrivalsIdRequestBody {
    private int activityId;
    private int pageIndex;
    private int pageSize;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
