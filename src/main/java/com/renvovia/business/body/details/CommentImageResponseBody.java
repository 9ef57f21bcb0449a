package com.renvovia.business.body.details;

import java.io.Serializable;

/**
 * One picture of a review (CommentInfoResponseBody.imageList), with its size in pixels.
 */
public class CommentImageResponseBody implements Serializable {
    private int height;
    private String imageUrl;
    private int width;

    public int getHeight() {
        return this.height;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getWidth() {
        return this.width;
    }
}
