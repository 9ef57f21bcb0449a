/*
 * Glide request options whose setters return this app's options type, so option chains stay in
 * that type. Each override calls the Glide superclass and casts the result, adding no behavior of
 * its own. AppRequestManager.setRequestOptions copies any other options into a new instance
 * through apply, so the options it stores are of this class.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public final AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    public final AppRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // Glide's transform(t) applies t to bitmaps and to animated drawables.
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Copies only the values set on the given options, leaving the rest of this object as it is.
     */
    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * Glide's clone returns an unlocked copy, so a locked default can be cloned and then changed.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * Sets the resource class the decoder must produce, for example Bitmap.
     */
    @Override
    public final AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(
        com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy
    ) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public final AppRequestOptions fallback(int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    /**
     * Once locked, changing an option throws unless auto-clone is enabled.
     */
    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    /**
     * With true, a load that misses the memory and disk caches fails instead of fetching from
     * source.
     */
    @Override
    public final AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Width and height are pixel sizes used instead of the target's measured size.
     */
    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Setting the same option again replaces the earlier value.
     */
    @Override
    public final AppRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }
}
