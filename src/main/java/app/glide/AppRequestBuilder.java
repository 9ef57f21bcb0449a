/*
 * Narrows the return type of Glide's chained request calls so that each option, listener, model,
 * thumbnail and transition setter hands back this app's builder, and callers keep chaining without
 * casts. Every override defers to the Glide superclass and casts its result; none handles an
 * option differently. AppRequestManager creates instances through its as method, so builders from
 * asBitmap, asDrawable and load reach callers already as this type.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppRequestBuilder extends com.bumptech.glide.RequestBuilder {

    /**
     * Each cast holds because Glide's chained methods return this builder or a clone of it, and a
     * clone keeps the runtime class.
     */
    @Override
    public final AppRequestBuilder theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }

    @Override
    public final AppRequestBuilder transform(com.bumptech.glide.load.Transformation transformation) {
        // Glide's transform(t) applies t to bitmaps and to animated drawables.
        return (AppRequestBuilder) super.transform(transformation);
    }

    /**
     * Appends to the listener list, unlike listener(), which first drops any listeners already
     * set.
     */
    @Override
    public final AppRequestBuilder addListener(
        com.bumptech.glide.request.RequestListener listener
    ) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    /**
     * The given builder runs only if this request fails, and its result is shown in place of the
     * failed image.
     */
    @Override
    public final AppRequestBuilder error(
        com.bumptech.glide.RequestBuilder builder
    ) {
        return (AppRequestBuilder) super.error(builder);
    }

    @Override
    public final AppRequestBuilder apply(
        com.bumptech.glide.request.BaseRequestOptions options
    ) {
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * Changes made to the copy leave this builder untouched.
     */
    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final AppRequestBuilder diskCacheStrategy(
        DiskCacheStrategy strategy
    ) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestBuilder downsample(
        com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy
    ) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final AppRequestBuilder format(DecodeFormat decodeFormat) {
        return (AppRequestBuilder) super.format(decodeFormat);
    }

    /**
     * The fallback image is shown when the model passed to load is null.
     */
    @Override
    public final AppRequestBuilder fallback(
        int resourceId
    ) {
        return (AppRequestBuilder) super.fallback(resourceId);
    }

    /**
     * After lock, further option changes on this builder are rejected.
     */
    @Override
    public final AppRequestBuilder lock() {
        return (AppRequestBuilder) super.lock();
    }

    /**
     * Replaces all earlier listeners with this one; use addListener to keep them.
     */
    @Override
    public final AppRequestBuilder listener(com.bumptech.glide.request.RequestListener callback) {
        return (AppRequestBuilder) super.listener(callback);
    }

    /**
     * Optional variants skip resource types with no matching transformation instead of failing the
     * load.
     */
    @Override
    public final AppRequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestBuilder optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final AppRequestBuilder optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * With true, a load that misses the memory and disk caches fails instead of fetching from
     * source.
     */
    @Override
    public final AppRequestBuilder onlyRetrieveFromCache(boolean flag) {
        return (AppRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Width and height are pixel sizes used instead of the target's measured size.
     */
    @Override
    public final AppRequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder placeholder(int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestBuilder placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final AppRequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final AppRequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final AppRequestBuilder signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final AppRequestBuilder dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    /**
     * Stores the model to fetch; nothing loads until the builder is passed to into or submit.
     */
    @Override
    public final AppRequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * The thumbnail request runs alongside the main one and is shown until the full image arrives.
     */
    @Override
    public final AppRequestBuilder thumbnail(com.bumptech.glide.RequestBuilder builder) {
        return (AppRequestBuilder) super.thumbnail(builder);
    }

    @Override
    public final AppRequestBuilder transition(com.bumptech.glide.TransitionOptions transitionSpec) {
        return (AppRequestBuilder) super.transition(transitionSpec);
    }

    /**
     * transcodeClass is the resource type the request yields; AppRequestManager.as passes its own
     * Glide, itself and its context here.
     */
    public AppRequestBuilder(
            com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }
}
