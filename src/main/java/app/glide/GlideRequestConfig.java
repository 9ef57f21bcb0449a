package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.DiskCacheStrategy;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.ScaleType;

import app.task.ImageOverrideSize;
import loadcallback.LoadProgressCallback;
import imageload.ImageLoadListener;
import loadcallback.LoadStateCallback;

/**
 * The options of one image load, under the names its callers use; {@code app.glide.ImageRequest}
 * (the built request) and the other builder names are this class.
 *
 * Mutable set of options for one image load. Every field is public, and unset ones stay null,
 * false or 0. The exception is diskCacheStrategy, which starts at AUTOMATIC.
 */
public final class GlideRequestConfig {
    public String source;
    /**
     * Resource ids are boxed Integers, so an unset id stays null rather than 0.
     */
    public Integer placeholderRes;
    public ImageView target;
    public Integer errorRes;
    public Drawable placeholder;
    public Integer fallbackRes;
    public Integer thumbnail;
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
    public boolean disableAnimation;
    public boolean asGif;
    public boolean asBitmap;
    public RequestBuilder requestManager;
    public LoadStateCallback stateCallback;
    public LoadProgressCallback progressCallback;
    public ImageLoadListener resultCallback;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    /** A drawable resource to load instead of {@link #source}. */
    public Integer resourceId;
    /** What hears the load: a listener or a callback of the caller's own type. */
    public Object transitionOptions;

    /** The image address ({@link #source} under the name callers set). */
    public String getUrl() {
        return source;
    }

    public void setUrl(String url) {
        source = url;
    }

    /** The view to load into ({@link #target} under the name callers set). */
    public ImageView getImageView() {
        return target;
    }

    public void setImageView(ImageView view) {
        target = view;
    }

    /** Whether the image loads as a GIF ({@link #asGif} under the name callers set). */
    public boolean isGif() {
        return asGif;
    }

    public void setGif(boolean gif) {
        asGif = gif;
    }

    /** The size to load at ({@link #overrideSize} under the name callers set). */
    public ImageOverrideSize getTargetSize() {
        return overrideSize;
    }

    public void setTargetSize(ImageOverrideSize size) {
        overrideSize = size;
    }

    public GlideRequestConfig() {
    }

    /** A copy of other's options (the request built from a config, or a config to change). */
    public GlideRequestConfig(GlideRequestConfig other) {
        source = other.source;
        placeholderRes = other.placeholderRes;
        target = other.target;
        errorRes = other.errorRes;
        placeholder = other.placeholder;
        fallbackRes = other.fallbackRes;
        thumbnail = other.thumbnail;
        scaleType = other.scaleType;
        overrideSize = other.overrideSize;
        displayOptions = other.displayOptions;
        crossFade = other.crossFade;
        crossFadeDuration = other.crossFadeDuration;
        roundCorner = other.roundCorner;
        cornerRadius = other.cornerRadius;
        circleCrop = other.circleCrop;
        priority = other.priority;
        blurRadius = other.blurRadius;
        skipMemoryCache = other.skipMemoryCache;
        disableAnimation = other.disableAnimation;
        asGif = other.asGif;
        asBitmap = other.asBitmap;
        requestManager = other.requestManager;
        stateCallback = other.stateCallback;
        progressCallback = other.progressCallback;
        resultCallback = other.resultCallback;
        diskCacheStrategy = other.diskCacheStrategy;
        resourceId = other.resourceId;
        transitionOptions = other.transitionOptions;
    }

    /** A copy to change without touching this request. */
    public GlideRequestConfig toConfig() {
        return new GlideRequestConfig(this);
    }

    public GlideRequestConfig toBuilder() {
        return toConfig();
    }

    public GlideRequestConfig createConfig() {
        return toConfig();
    }

    public GlideRequestConfig setSource(String source) {
        this.source = source;
        return this;
    }

    /** Sets what hears how the load ends ({@link #resultCallback}); null drops it. */
    public GlideRequestConfig setRequestListener(ImageLoadListener listener) {
        this.resultCallback = listener;
        return this;
    }

    /** The request these options describe (a copy, so later changes to this builder don't reach it). */
    public GlideRequestConfig build() {
        return toConfig();
    }
}
