package com.renvovia.business.body.list;

import java.io.Serializable;

/**
 * The single banner image on top of an activity list, with its size in pixels.
 */
public class BannerImageSingleBody implements Serializable {
    private String imageUrl;
    private int width;
    private int height;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
