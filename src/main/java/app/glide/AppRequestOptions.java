package app.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Each override casts the superclass result to this type. If the superclass ever returned an
 * instance of another type, the cast would throw ClassCastException.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public final com.bumptech.glide.request.BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions D(imageload.ImageTransform transformation) {
        // This delegates to E with true rather than to super.D, so the superclass D is bypassed.
        return (AppRequestOptions) E(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions F() {
        return (AppRequestOptions) super.F();
    }

    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        // The return type is narrowed to AppRequestOptions, so AppRequestManager can pass the
        // result on without a cast.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c_3() {
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone and c_3 make the same superclass call, so the two always return alike.
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions downsample(
        com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy
    ) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions g(int i) {
        return (AppRequestOptions) super.g(i);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions j() {
        // Unlike the other overrides, this sets the field on this instance and returns it without
        // calling super.
        this.t = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions q(int i) {
        return (AppRequestOptions) super.q(i);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r(Drawable drawable) {
        return (AppRequestOptions) super.r(drawable);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions x(imageload.OptionKey option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y(imageload.SignatureKey key) {
        return (AppRequestOptions) super.y(key);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions z() {
        return (AppRequestOptions) super.z();
    }
}
