package com.renvovia.business.body.discover;

/**
 * A scene tab of the home page. position is not sent by the server: the page sets it to the index
 * of the block the tab scrolls to.
 */
public class TabNewResponseBody {
    private int id;
    private String type;
    private int position;

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
