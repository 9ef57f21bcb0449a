/*
 * Reports a banner image's loading to the adapter's pager, keyed by the image's position and
 * thumbnail. A load start sends reportImageStart and a ready bitmap sends reportImageEnd with the
 * same pair. Each report happens only when both the pager and the thumbnail are non-null.
 */
package com.renvovia.details.xulong.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.details.DetailsGoodsImage;

import imageload.ImageLoadCallback;

/** A banner image's load, reported to the adapter's pager as the image's start and end at its position. */
public final class ImageLoadListener implements ImageLoadCallback {
    public final DetailsTopBannerAdapter adapter;
    public final int position;
    public final DetailsGoodsImage image;

    public ImageLoadListener(DetailsTopBannerAdapter adapter, int position, DetailsGoodsImage image) {
        this.adapter = adapter;
        this.position = position;
        this.image = image;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // The pager is read from the adapter at each callback, so a pager assigned after this
        // listener was built is still used.
        Pager pager = adapter.pager;
        if (pager != null && image.getPicThumb() != null) {
            pager.reportImageStart(position, image.getPicThumb());
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Pager pager = adapter.pager;
        if (pager != null && image.getPicThumb() != null) {
            pager.reportImageEnd(position, image.getPicThumb());
        }
    }

    /**
     * A cleared load sends no report, so only started and finished loads are reported.
     */
    @Override
    public void onLoadCleared() {
    }
}
