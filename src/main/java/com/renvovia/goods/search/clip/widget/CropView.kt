/*
 * Stacks the gesture-driven crop image under the crop frame, both filling this layout, and links
 * them through one shared CropRectUpdater that listens to each of them.
 */
package com.renvovia.goods.search.clip.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.login.CropRectUpdater

/** The crop image with the crop frame over it; each follows the other's crop rect. */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    val cropImageView = GestureCropImageView(context)
    val cropFrameView = CropFrameView(context)

    init {
        // The frame is added after the image, so it draws on top and is offered touches first.
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cropFrameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val updater = CropRectUpdater(this)
        cropImageView.cropImageListener = updater
        cropFrameView.mCropFrameViewChangeListener = updater
    }
}
