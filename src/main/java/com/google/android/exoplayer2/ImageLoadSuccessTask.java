package com.google.android.exoplayer2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import app.glide.GlideRequestConfig;

/**
 * The app's own task that the shrinker put under an ExoPlayer name: a finished image load, told
 * on the main thread to the request's result listener. Tag 2: the resource is a Bitmap (handed on
 * as a drawable); tag 3: a Drawable.
 */
public final class ImageLoadSuccessTask implements Runnable {
    private final GlideRequestConfig request;
    private final Object resource;
    private final Object model;
    private final Target target;
    private final DataSource dataSource;
    private final boolean isFirstResource;
    private final int tag;

    public ImageLoadSuccessTask(GlideRequestConfig request, Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource, int tag) {
        this.request = request;
        this.resource = resource;
        this.model = model;
        this.target = target;
        this.dataSource = dataSource;
        this.isFirstResource = isFirstResource;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (request.resultCallback == null) {
            return;
        }
        Drawable drawable = tag == 2
                ? new BitmapDrawable(Resources.getSystem(), (Bitmap) resource)
                : (Drawable) resource;
        request.resultCallback.onSuccess(drawable, model, target, dataSource, isFirstResource);
    }
}
