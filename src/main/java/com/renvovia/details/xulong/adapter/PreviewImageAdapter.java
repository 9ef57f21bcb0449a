/*
 * Shows each String item as an image that ImageLoader loads into the PhotoView of a preview row,
 * one row per list entry.
 */
package com.renvovia.details.xulong.adapter;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.renvovia.components.cart.CartClickListener;
import com.renvovia.details.R;

import scenes.PreviewItemClickListener;

import java.util.ArrayList;

public class PreviewImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PreviewImageAdapter(ArrayList arrayList) {
        super(R.layout.details_image_preview_item, arrayList);
    }

    public void setOnItemClickListener(PreviewItemClickListener listener) {
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        final PhotoView photoView = (PhotoView) baseViewHolder.getView(R.id.iv_photo_view);
        ImageLoader.getInstance().load(photoView, str);
        // A new CartClickListener is attached on every bind and replaces the one a recycled view
        // held before.
        photoView.setOnClickListener(new CartClickListener(5));
    }
}
