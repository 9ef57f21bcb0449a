/*
 * Pairs a title with an int count; pointNum reads 0 until setPointNum is called, and the title
 * stays null until set.
 */
package com.renvovia.business.body.home;

public class HotPointResponseBody {

    private int pointNum;
    private String title;

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
