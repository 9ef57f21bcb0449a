/*
 * Forwards taps on a banner image to the adapter's imageClickListener, passing the held view
 * rather than the tapped ImageView; long presses do nothing.
 */
package com.renvovia.details.upgrade.adapter;

import android.view.View;
import android.widget.ImageView;

import com.renvovia.zoomimage.SmoothZoomImageView;

import imagezoom.ImageClickListener;

public final class BannerImageClickHandler implements ImageClickListener {
    public final View view;
    public final TopBannerAdapter adapter;

    public BannerImageClickHandler(View view, TopBannerAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onImageClick(ImageView imageView) {
        // The cast requires the held view to be a SmoothZoomImageView; the tap is dropped if it
        // cannot perform a click or no listener is set.
        if (((SmoothZoomImageView) this.view).canPerformClick() && this.adapter.imageClickListener != null) {
            this.adapter.imageClickListener.onClick(this.view);
        }
    }

    @Override
    public final void onImageLongClick() {

    }
}
