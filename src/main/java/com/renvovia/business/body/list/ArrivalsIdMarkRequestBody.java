package com.renvovia.business.body.list;

/**
 * The goods-id request of one new-arrivals time line: its start and end, its name (sent as
 * expireTime) and its index.
 */
public class ArrivalsIdMarkRequestBody {
    private int startTime;
    private int endTime;
    private String expireTime;
    private int index;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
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
