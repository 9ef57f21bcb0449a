package com.renvovia.business.body.order;

/**
 * One status filter of the orders list: its key (the status sent, e.g. "all"), its tab title, the
 * unread count its badge shows, and whether it is the checked option.
 */
public class OrdersFilterOptionBean {
    private String key;
    private String title;
    private int unReadNum;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
