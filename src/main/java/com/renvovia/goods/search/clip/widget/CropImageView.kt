package com.renvovia.goods.search.clip.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import app.login.CropImageListener
import app.login.ImageZoomRunnable
import geometry.RectUtils
import kotlin.math.max

/**
 * The image under the crop frame: keeps the crop bounds, the scale range the image may take in
 * them, and brings the image back over the bounds when it leaves them.
 */
open class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TransformImageView(context, attrs, defStyle) {

    /** The crop rect in this view's coordinates. */
    val cropBounds = RectF()

    /** The image's rect while it is animated to a new place (the double-tap fit). */
    val transitionRect = RectF()

    var targetAspectRatio = 0f

    var maxScale = 0f
        private set
    private var minScale = 0f

    var cropImageListener: CropImageListener? = null

    /** The pending move that brings the image back over the crop bounds. */
    var wrapCropBoundsRunnable: Runnable? = null

    /** Takes the scale range the image may have: from covering the crop bounds to ten times that. */
    fun refreshCropBounds() {
        val drawable = drawable ?: return
        val width = drawable.intrinsicWidth.toFloat()
        val height = drawable.intrinsicHeight.toFloat()
        if (width <= 0f || height <= 0f) return
        minScale = max(cropBounds.width() / width, cropBounds.height() / height)
        maxScale = minScale * MAX_SCALE_MULTIPLIER
    }

    /** Whether the image whose corners are [imageCorners] covers the whole crop bounds. */
    fun isImageWrappingCropBounds(imageCorners: FloatArray): Boolean =
        RectUtils.cornersToRect(imageCorners).contains(cropBounds)

    /**
     * Moves the image back over the crop bounds, scaling it up when it is too small to cover
     * them; [animate] eases the move over 300 ms instead of making it at once.
     */
    fun setImageToWrapCropBounds(animate: Boolean) {
        if (!mBitmapLaidOut || isImageWrappingCropBounds(mCurrentImageCorners)) return
        val currentX = mCurrentImageCenter[0]
        val currentY = mCurrentImageCenter[1]
        val currentScale = mCurrentScale
        val imageRect = RectUtils.cornersToRect(mCurrentImageCorners)
        var deltaX: Float
        var deltaY: Float
        var deltaScale = 0f
        val willImageWrap = imageRect.width() >= cropBounds.width() && imageRect.height() >= cropBounds.height()
        if (willImageWrap) {
            deltaX = when {
                imageRect.left > cropBounds.left -> cropBounds.left - imageRect.left
                imageRect.right < cropBounds.right -> cropBounds.right - imageRect.right
                else -> 0f
            }
            deltaY = when {
                imageRect.top > cropBounds.top -> cropBounds.top - imageRect.top
                imageRect.bottom < cropBounds.bottom -> cropBounds.bottom - imageRect.bottom
                else -> 0f
            }
        } else {
            deltaX = cropBounds.centerX() - currentX
            deltaY = cropBounds.centerY() - currentY
            deltaScale = max(cropBounds.width() / imageRect.width(), cropBounds.height() / imageRect.height()) *
                currentScale - currentScale
        }
        if (animate) {
            val runnable = ImageZoomRunnable(this, currentX, currentY, deltaX, deltaY, currentScale, deltaScale, willImageWrap)
            wrapCropBoundsRunnable = runnable
            post(runnable)
        } else {
            postTranslate(deltaX, deltaY)
            if (!willImageWrap) {
                postScale((currentScale + deltaScale) / currentScale, cropBounds.centerX(), cropBounds.centerY())
            }
        }
    }

    companion object {
        private const val MAX_SCALE_MULTIPLIER = 10f
    }
}
