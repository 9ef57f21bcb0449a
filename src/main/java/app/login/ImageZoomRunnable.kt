/*
 * On each run the elapsed time is capped at 300 ms, the offset and scale change are eased for that
 * moment, and the image is moved by whatever is still missing from its starting center. Because
 * each step comes from the absolute time, a late frame jumps straight to the current position. The
 * view is held weakly, so a pending step doesn't keep it alive.
 */
package app.login

import com.renvovia.goods.search.clip.widget.CropImageView
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Moves (and unless [keepScale] is set, scales) the image step by step with easing,
 * reposting itself until the duration ends or the image covers the crop bounds.
 */
class ImageZoomRunnable(
    cropImageView: CropImageView,
    private val startCenterX: Float,
    private val startCenterY: Float,
    private val deltaX: Float,
    private val deltaY: Float,
    private val startScale: Float,
    private val deltaScale: Float,
    private val keepScale: Boolean
) : Runnable {

    private val viewRef: WeakReference<CropImageView> = WeakReference(cropImageView)
    private val duration: Long = 300
    /**
     * Timing starts at construction, so any delay before the first run counts toward the 300 ms.
     */
    private val startTime: Long = System.currentTimeMillis()

    override fun run() {
        val cropImageView = viewRef.get() ?: return

        val now = System.currentTimeMillis()
        val currentMs = min(duration, now - startTime).toFloat()

        val newX: Float = easeOutCubic(currentMs, 0f, deltaX, duration.toFloat())
        val newY: Float = easeOutCubic(currentMs, 0f, deltaY, duration.toFloat())
        val newScale: Float = easeInOutCubic(currentMs, 0f, deltaScale, duration.toFloat())

        if (currentMs < duration) {
            // At 150 ms with deltaX 100, the eased offset is 87.5. If the center has already moved
            // 60 from startCenterX, this step moves it 27.5 more.
            cropImageView.postTranslate(
                newX - (cropImageView.mCurrentImageCenter[0] - startCenterX),
                newY - (cropImageView.mCurrentImageCenter[1] - startCenterY)
            )
            if (!keepScale) {
                val currentScale = startScale + newScale
                val cropRectCenterX = cropImageView.cropBounds.centerX()
                val cropRectCenterY = cropImageView.cropBounds.centerY()
                if (currentScale <= cropImageView.maxScale) {
                    // Dividing by the current scale gives a relative factor. With startScale 1 and
                    // deltaScale 1, the target at 150 ms is 1.5, so from a current scale of 1.2
                    // the factor is 1.25.
                    cropImageView.postScale(
                        currentScale / cropImageView.mCurrentScale,
                        cropRectCenterX,
                        cropRectCenterY
                    )
                }
            }
            // Reposting stops as soon as the image covers the crop bounds, even before 300 ms have
            // passed.
            if (!cropImageView.isImageWrappingCropBounds(cropImageView.mCurrentImageCorners)) {
                cropImageView.post(this)
            }
        }
    }

    private fun easeOutCubic(time: Float, start: Float, end: Float, duration: Float): Float {
        val t = time / duration - 1.0f
        return end * (t * t * t + 1.0f) + start
    }

    private fun easeInOutCubic(time: Float, start: Float, end: Float, duration: Float): Float {
        val t = time / (duration / 2.0f)
        val half = end / 2.0f
        if (t < 1.0f) {
            return half * t * t * t + start
        }
        val shifted = t - 2.0f
        return (shifted * shifted * shifted + 2.0f) * half + start
    }
}
