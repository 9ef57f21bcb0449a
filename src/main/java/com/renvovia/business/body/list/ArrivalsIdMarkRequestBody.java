package com.renvovia.business.body.list;

/**
 * Request body of the new-arrivals goods ids of one time line (/api/v2/shop/items/timeline/mark):
 * the line's start and end time, its name sent as expireTime, and its index.
 */
public class ArrivalsIdMarkRequestBody {
    private int endTime;
    private int startTime;
    private String expireTime;
    private int index;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
