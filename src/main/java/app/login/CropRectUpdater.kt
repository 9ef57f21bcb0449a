/*
 * Keeps the crop image view in step with the crop frame. applyCropRect adopts the frame
 * rectangle's aspect ratio and turns the rectangle into the view's crop bounds, offset by padding.
 * If the bitmap is laid out, it then moves and scales the image from the old bounds to the new
 * ones before wrapping it back inside them.
 */
package app.login

import android.graphics.RectF
import com.renvovia.goods.search.clip.widget.CropView
import kotlin.ranges.coerceAtLeast

class CropRectUpdater(val cropView: CropView) : CropImageListener, CropFrameListener {

    fun applyCropRect(cropRect: RectF) {
        val cropImageView = cropView.cropImageView
        val imageRect = RectF()
        // The old bounds are copied first, because the shift and the scale below are measured
        // against them.
        imageRect.set(cropImageView.cropBounds)
        // A zero-height rectangle makes this ratio infinite or NaN.
        cropImageView.targetAspectRatio = cropRect.width() / cropRect.height()
        cropImageView.cropBounds.set(
            cropRect.left - cropImageView.paddingLeft,
            cropRect.top - cropImageView.paddingTop,
            cropRect.right - cropImageView.paddingRight,
            cropRect.bottom - cropImageView.paddingBottom
        )
        cropImageView.refreshCropBounds()
        if (cropImageView.mBitmapLaidOut) {
            val deltaX = cropImageView.mCurrentImageCenter[0]
            val deltaY = cropImageView.mCurrentImageCenter[1]
            val deltaScale = cropImageView.mCurrentScale

            val dx = cropImageView.cropBounds.centerX() - imageRect.centerX()
            val dy = cropImageView.cropBounds.centerY() - imageRect.centerY()
            val newScale =
                (cropImageView.cropBounds.width() / imageRect.width()).coerceAtLeast(cropImageView.cropBounds.height() / imageRect.height())
            cropImageView.postTranslate(dx, dy)

            // set position with new scale
            val rectCenterX = cropImageView.cropBounds.centerX()
            val rectCenterY = cropImageView.cropBounds.centerY()
            if (newScale != 0f && newScale != 0f) {
                cropImageView.currentImageMatrix.postScale(newScale, newScale, rectCenterX, rectCenterY)
                cropImageView.imageMatrix = cropImageView.currentImageMatrix
                // The matrix change is dispatched only when a listener is set.
                cropImageView.matrixChangeListener?.let {
                    cropImageView.dispatchMatrixChanged(cropImageView.currentImageMatrix)
                }
            }

            cropImageView.setImageToWrapCropBounds(true)
        }
    }
}
