/*
 * Applies animated rectangles to a crop image view. Mode 0 sets the crop bounds and mirrors them
 * onto the frame view through the CropRectUpdater listener. Any other mode moves the transition
 * rectangle and, once the bitmap is laid out, shifts and scales the image to follow it.
 */
package app.login

import android.animation.ValueAnimator
import android.graphics.RectF
import com.renvovia.goods.search.clip.widget.CropImageView
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import kotlin.ranges.coerceAtMost

class CropImageAnimator(view: GestureCropImageView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    private val view: CropImageView

    init {
        this.view = view
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                (animator.animatedValue as? RectF)?.let { target ->
                    view.cropBounds.set(target)
                    view.refreshCropBounds()
                    view.cropImageListener?.let {
                        (it as CropRectUpdater).cropView.cropFrameView.setCropRect(target)
                    }
                }
            }
            else -> {
                (animator.animatedValue as? RectF)?.let { newBounds ->
                    val currentImageRect = RectF()
                    // The old rectangle is copied before transitionRect is overwritten, because
                    // the shift and the scale are both measured from it.
                    currentImageRect.set(view.transitionRect)
                    view.transitionRect.set(newBounds)

                    if (view.mBitmapLaidOut) {
                        val dx = view.transitionRect.centerX() - currentImageRect.centerX()
                        val dy = view.transitionRect.centerY() - currentImageRect.centerY()
                        // The smaller ratio keeps the image inside the new rectangle. Going from
                        // 100x200 to 150x250 gives min(1.5, 1.25) = 1.25.
                        val newScale = (view.transitionRect.width() / currentImageRect.width())
                            .coerceAtMost(view.transitionRect.height() / currentImageRect.height())
                        view.postTranslate(dx, dy)
                        view.postScale(newScale, view.transitionRect.centerX(), view.transitionRect.centerY())
                    }
                }
            }
        }
    }
}
