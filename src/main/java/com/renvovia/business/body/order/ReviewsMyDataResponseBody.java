/*
 * Wraps one page of the user's reviewed orders along with the current and total page numbers.
 * Nothing checks that currentPage stays within totalPage, and both read 0 until set.
 */
package com.renvovia.business.body.order;

import java.util.List;

public class ReviewsMyDataResponseBody {
    private int currentPage;
    private List<ReviewsMyMainDataResponseBody> data;
    private int totalPage;

    public int getCurrentPage() {
        return this.currentPage;
    }

    public List<ReviewsMyMainDataResponseBody> getData() {
        return this.data;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<ReviewsMyMainDataResponseBody> data) {
        this.data = data;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
