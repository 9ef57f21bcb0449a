/*
 * Holds one image load request for Glide. The caller fills in the Builder's public fields and
 * passes the Builder to the constructor, which copies each of its seven values into the matching
 * public field of the config.
 */
package com.renvovia.common.imageloader.glide;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import sd.ImageTransformation;

public final class GlideConfigInfoImpl {
    /**
     * Boxed Integer, so an unset placeholder can be told apart from a real resource id.
     */
    public @DrawableRes @RawRes Integer placeholderRes;
    public String url;
    public @DrawableRes @RawRes Integer errorRes;
    public ImageView imageView;
    public DiskCacheStrategy diskCacheStrategy;
    public int retryCount;
    public ImageTransformation transformation;

    /**
     * Copies the fields as they are with no checks, so any null in the builder stays null here.
     */
    public GlideConfigInfoImpl(Builder builder) {
        this.url = builder.url;
        this.placeholderRes = builder.placeholderRes;
        this.imageView = builder.imageView;
        this.errorRes = builder.errorRes;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.retryCount = builder.retryCount;
        this.transformation = builder.transformation;
    }

    public enum ScaleType{
        //缩放图片不显示完整，但是显示了全屏幕
        CenterCrop,
        //缩放图片显示完整图片，空隙填白
        CenterInside,
        //缩放图片使得一个方向上完整显示，另一个方向上达到屏幕大小
        FitCenter

    }
    /**
     * 硬盘缓存策略
     */
    public enum DiskCacheStrategy {
        All,//缓存原始和转换后的数据
        NONE,//什么都不缓存
        RESOURCE,
        DATA,
        AUTOMATIC//尝试缓存远程特定的数据
    }

    public static final class Builder {
        public String url;
        public @DrawableRes @RawRes Integer placeholderRes;
        public ImageView imageView;
        public @DrawableRes @RawRes Integer errorRes;

        /**
         * Defaults to AUTOMATIC when the caller sets nothing; retryCount likewise defaults to 0.
         */
        public DiskCacheStrategy diskCacheStrategy =  DiskCacheStrategy.AUTOMATIC;
        public int retryCount;

        public ImageTransformation transformation;
    }

}
