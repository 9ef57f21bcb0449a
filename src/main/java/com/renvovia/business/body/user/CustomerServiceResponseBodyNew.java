/*
 * Holds one customer service content entry: text in content, the int codes turnType, contentType
 * and sort, and a countryCode string. Getters and setters pass values through unchecked, and the
 * int fields default to 0 when never set.
 */
package com.renvovia.business.body.user;

public class CustomerServiceResponseBodyNew {
    private int turnType;
    private String content;
    /**
     * Only stored; no ordering of entries by this value happens in this class.
     */
    private int sort;
    private int contentType;
    private String countryCode;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getSort() {
        return sort;
    }

    public int getTurnType() {
        return turnType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }
}
