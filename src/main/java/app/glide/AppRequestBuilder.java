package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Each override casts the superclass result to this type, which holds only while the superclass
 * returns this builder or another AppRequestBuilder. Otherwise the cast throws ClassCastException.
 * Overrides declaring AppRequestBuilder as their return type let callers chain without casting.
 */
public final class AppRequestBuilder extends com.bumptech.glide.RequestBuilder {

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions D(imageload.ImageTransform transformation) {
        // This delegates to E with true rather than to super.D.
        return (AppRequestBuilder) E(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions F() {
        return (AppRequestBuilder) super.F();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder G(
        com.bumptech.glide.request.f listener
    ) {
        return (AppRequestBuilder) super.G(listener);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder H_2(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder J_2() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder K(
        com.bumptech.glide.RequestBuilder builder
    ) {
        return (AppRequestBuilder) super.K(builder);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions apply(
        com.bumptech.glide.request.BaseRequestOptions options
    ) {
        // apply and H_2 share the same superclass call, so both behave alike.
        return (AppRequestBuilder) super.H_2(options);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c_3() {
        // c_3, clone and J_2 all end in the same superclass call.
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final AppRequestBuilder diskCacheStrategy(
        DiskCacheStrategy strategy
    ) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions downsample(
        com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy
    ) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions format(DecodeFormat decodeFormat) {
        return (AppRequestBuilder) super.format(decodeFormat);
    }

    @Override
    public final AppRequestBuilder g(
        int i
    ) {
        return (AppRequestBuilder) super.g(i);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions j() {
        // Unlike the other overrides, this sets the field on this instance and returns it without
        // calling super.
        this.t = true;
        return this;
    }

    @Override
    public final AppRequestBuilder M(GlideLoadCallback callback) {
        return (AppRequestBuilder) super.M(callback);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final AppRequestBuilder k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final AppRequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder q(int i) {
        return (AppRequestBuilder) super.q(i);
    }

    @Override
    public final AppRequestBuilder r(Drawable drawable) {
        return (AppRequestBuilder) super.r(drawable);
    }

    @Override
    public final AppRequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions x(imageload.OptionKey option, Object value) {
        return (AppRequestBuilder) super.x(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y(imageload.SignatureKey key) {
        return (AppRequestBuilder) super.y(key);
    }

    @Override
    public final AppRequestBuilder z() {
        return (AppRequestBuilder) super.z();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        // This goes through O rather than super.load, so any override of O here would apply to
        // load as well.
        return (AppRequestBuilder) O(model);
    }

    @Override
    public final AppRequestBuilder Q(com.bumptech.glide.RequestBuilder builder) {
        return (AppRequestBuilder) super.Q(builder);
    }

    @Override
    public final AppRequestBuilder R(transition.TransitionSpec transitionSpec) {
        return (AppRequestBuilder) super.R(transitionSpec);
    }

    public AppRequestBuilder(
            com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context
    ) {
        // The transcode class is passed through unchanged, so the builder keeps the resource type
        // it was created for.
        super(glide, requestManager, transcodeClass, context);
    }
}
