/*
 * Holds the banner at the top of the user's reviews: a description text and one ImageCommonBody,
 * both null until set.
 */
package com.renvovia.business.body.order;

import com.renvovia.business.body.common.ImageCommonBody;

public class ReviewsMyTopBannerResponseBody {
    private String desc;
    private ImageCommonBody image;

    public String getDesc() {
        return this.desc;
    }

    public ImageCommonBody getImage() {
        return this.image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(ImageCommonBody image) {
        this.image = image;
    }
}
