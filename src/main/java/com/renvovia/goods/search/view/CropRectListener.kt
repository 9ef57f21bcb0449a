/*
 * Reports every crop-frame drag as a DRAG button click with the activity's current mode; the new
 * rectangle itself is not read.
 */
package com.renvovia.goods.search.view

import android.graphics.RectF
import crop.CropFrameDragListener as OnCropRectChangeListener

class CropRectListener(@JvmField val activity: ImagePreviewClipActivity) : OnCropRectChangeListener {
    override fun onCropRectChanged(cropRect: RectF) {
        activity.trackButtonClick(ImagePreviewClipActivity.ButtonType.DRAG, activity.mode)
    }
}
