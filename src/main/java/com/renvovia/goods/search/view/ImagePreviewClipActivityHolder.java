/*
 * Wraps one ImagePreviewClipActivity reference, set once in the constructor and exposed as a
 * public final field.
 */
package com.renvovia.goods.search.view;

public final class ImagePreviewClipActivityHolder {

    public final ImagePreviewClipActivity activity;

    public ImagePreviewClipActivityHolder(ImagePreviewClipActivity imagePreviewClipActivity) {
        this.activity = imagePreviewClipActivity;
    }
}
