package com.renvovia.business.bean.order.details;

/** A notice the order asks the buyer to confirm (shown when showFlag is 1): its title, text and picture. */
public class Confirmation {
    private int showFlag;
    private String title;
    private String content;
    private String imageUrl;

    public int getShowFlag() {
        return showFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
