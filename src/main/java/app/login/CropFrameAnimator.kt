/*
 * Drives a crop frame view from an animator. In mode 0 each animated value becomes the new crop
 * rectangle, which refreshes the corners, goes to the change listener and redraws the frame. Any
 * other mode uses the value as the overlay colour.
 */
package app.login

import android.animation.ValueAnimator
import android.graphics.RectF
import com.renvovia.goods.search.clip.widget.CropFrameView

class CropFrameAnimator(private val view: CropFrameView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                (animator.animatedValue as? RectF)?.let { target ->
                    view.mCropViewRect.set(target)
                    view.updateCornerPoints()
                    // The listener must be a CropRectUpdater, because any other type makes this
                    // cast throw.
                    view.mCropFrameViewChangeListener?.let {
                        (it as CropRectUpdater).applyCropRect(view.mCropViewRect)
                    }
                    view.postInvalidate()
                }
            }
            else -> {
                (animator.animatedValue as? Int)?.let {
                    view.overlayColor = it
                }
            }
        }
    }
}
