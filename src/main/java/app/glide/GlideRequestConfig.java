package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.DiskCacheStrategy;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.ScaleType;

import app.task.ImageOverrideSize;
import loadcallback.LoadProgressCallback;
import loadcallback.LoadResultCallback;
import loadcallback.LoadStateCallback;

/**
 * Mutable set of options for one image load. Every field is public, and unset ones stay null,
 * false or 0. The exception is diskCacheStrategy, which starts at AUTOMATIC.
 */
public final class GlideRequestConfig {
    public String url;
    /**
     * Resource ids are boxed Integers, so an unset id stays null rather than 0.
     */
    public Integer placeholderResId;
    public ImageView imageView;
    public Integer errorResId;
    public Drawable placeholderDrawable;
    public Integer fallbackResId;
    public Integer thumbnailResId;
    public ScaleType scaleType;
    public ImageOverrideSize overrideSize;
    public DisplayOptions displayOptions;
    public boolean crossFade;
    public int crossFadeDuration;
    public boolean roundCorner;
    public int cornerRadius;
    public boolean circleCrop;
    public Priority priority;
    public int blurRadius;
    public boolean skipMemoryCache;
    public boolean dontAnimate;
    public boolean asGif;
    public boolean asBitmap;
    public com.bumptech.glide.o_2 request;
    public LoadStateCallback stateCallback;
    public LoadProgressCallback progressCallback;
    public LoadResultCallback resultCallback;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
}
