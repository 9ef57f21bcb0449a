package com.renvovia.business.body.list;

/**
 * One flash sale session (time line) as the flash sale list shows it as a tab: its index (the
 * session's time line, also the activity id its page asks goods for), its name, the seconds left
 * until it ends (expireTime, the page's countdown) and whether it is running now.
 */
public class FlashSaleTabRequestBody {
    private int index;
    private String name;
    private long expireTime;
    private boolean currenting;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isCurrenting() {
        return currenting;
    }
}
