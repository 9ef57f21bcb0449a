/*
 * Forwards the crop view's two gesture callbacks to the activity, each as a call to handleButton
 * with its ButtonType and the activity's clip area.
 */
package com.renvovia.goods.search.view;

public final class ClipButtonListener implements zh.CropGestureListener {
    public final /* synthetic */ ImagePreviewClipActivity activity;

    public ClipButtonListener(ImagePreviewClipActivity activity) {
        this.activity = activity;
    }

    // Double-click gesture
    public final void a() {
        ImagePreviewClipActivity.ButtonType buttonType = ImagePreviewClipActivity.ButtonType.DOUBLE_CLICK;
        ImagePreviewClipActivity imagePreviewClipActivity = this.activity;
        // The clip area is read from the activity at each gesture, so the handler gets its current
        // value, not one cached at construction.
        imagePreviewClipActivity.handleButton(buttonType, imagePreviewClipActivity.getClipArea());
    }

    // Zoom gesture
    public final void b() {
        ImagePreviewClipActivity.ButtonType buttonType = ImagePreviewClipActivity.ButtonType.ZOOM;
        ImagePreviewClipActivity imagePreviewClipActivity = this.activity;
        imagePreviewClipActivity.handleButton(buttonType, imagePreviewClipActivity.getClipArea());
    }
}
