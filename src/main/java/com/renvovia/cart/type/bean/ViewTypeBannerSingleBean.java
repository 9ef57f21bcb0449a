/*
 * Plain mutable holder for a single banner or VIP image: its kind, link, image URL, width and
 * height.
 */
package com.renvovia.cart.type.bean;

public final class ViewTypeBannerSingleBean {
    public BannerType bannerType;
    public String linkUrl;
    public String imageUrl;
    public int width;
    public int height;
    public enum BannerType {
        TYPE_BANNER,
        TYPE_VIP_IMAGE
    }
}
