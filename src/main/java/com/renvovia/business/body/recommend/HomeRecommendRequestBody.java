/*
 * Mutable request body for home recommendations holding a next-page sign, a page index and a
 * target id, with plain getters and setters that do no checks.
 */
package com.renvovia.business.body.recommend;

/**
 * @Package: com.renvovia.business.body.recommend
 */
public class HomeRecommendRequestBody {
    private String nextPageSign;
    private int    pageIndex;
    /**
     * An unset target id reads as 0.
     */
    private int    targetId;

    public String getNextPageSign() {
        return nextPageSign;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setNextPageSign(String nextPageSign) {
        this.nextPageSign = nextPageSign;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
