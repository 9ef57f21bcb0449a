/*
 * Routes gesture callbacks by kind. Kind 3 drives a crop image view: scrolling pans the image, and
 * a double tap animates the image and the crop frame to a rect that fits the view. Kind 2 drives a
 * swipeable gesture view: a confirmed single tap calls its click listener, and a fling slides it
 * away. Every other kind gets the default listener behavior. target is cast on each callback, so
 * it must match kind.
 */
package app.gesture

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import ui.anim.RectFEvaluator
import com.renvovia.android.infrastructure.component.ui.widget.UucGestureView
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import com.renvovia.goods.search.view.ClipButtonListener
import app.login.CropImageAnimator
import geometry.RectUtils

/**
 * Gesture listener shared by several views; [kind] selects which view type [target] holds.
 * The shrinker also merged here libraries' own gesture listeners that nothing in the app creates
 * and that reach their private fields: the image zoom and photo zoom attachers (kinds 0, 1, 4), an
 * older ImageViewTouch (5: mScrollEnabled, mScaleDetector, FlingRunnable, mScrollRect, which
 * imagezoom 2.3.0 no longer has) and PickerView's fling (6). They are left out (the libraries run
 * their own).
 */
class GestureDispatcher(
    val target: Any,
    val kind: Int,
) : GestureDetector.SimpleOnGestureListener() {

    /** Kind 3 always consumes the scroll. */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (kind) {
            // GestureDetector reports distance as previous minus current position, so negating it
            // moves the image with the finger. For example, dragging 10 px right gives distanceX
            // -10 and translateImage(10, ...).
            3 -> { (target as GestureCropImageView).translateImage(-distanceX, -distanceY); return true }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            // The animation starts, yet the callback still returns the default result rather than
            // claiming the double tap.
            3 -> { dispatchToClipView(target as GestureCropImageView); return super.onDoubleTap(e) }
        }
        return super.onDoubleTap(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (kind) {
            // The view is passed to its own click listener, and a null listener makes the tap a
            // no-op.
            2 -> { (target as UucGestureView).clickListener?.onClick(target); super.onSingleTapConfirmed(e) }
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return when (kind) {
            // Every fling counts as consumed, even when no swipe direction matches.
            2 -> { dispatchGestureViewFling(target as UucGestureView, velocityX, velocityY); true }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    companion object {
        // Animates the image and the crop frame back to a rect that fits the view.
        private fun dispatchToClipView(view: GestureCropImageView) {
            // Without a drawable nothing animates, but the transform listener's a() is still
            // called.
            val drawable = view.drawable
            if (drawable != null) {
                val imageRect = RectF()
                val cropRect = RectF()
                val rect = RectF()
                // The image rect is snapshotted from the current corners and copied into
                // transitionRect. The crop rect is taken from cropBounds.
                imageRect.set(RectUtils.cornersToRect(view.mCurrentImageCorners))
                view.transitionRect.set(imageRect)
                cropRect.set(view.cropBounds)
                view.imageAspectRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
                // Fits the image inside the view. An 800x400 drawable (ratio 2.0) in a 1000x600
                // view gives h 500, so the rect is (0,50,1000,550). In a 1000x400 view, h 500
                // exceeds 400, so w is 800 and the rect is (100,0,900,400).
                val h = (view.mThisImageViewWidth / view.imageAspectRatio).toInt()
                if (h > view.mThisImageViewHeight) {
                    val w = view.mThisImageViewHeight * view.imageAspectRatio
                    val x = (view.mThisImageViewWidth - w) / 2
                    rect.set(x, 0f, x + w, view.mThisImageViewHeight.toFloat())
                } else {
                    val y = (view.mThisImageViewHeight - h) / 2
                    rect.set(0f, y.toFloat(), view.mThisImageViewWidth.toFloat(), (y + h).toFloat())
                }
                // The crop frame and the image animate together to the same rect over 300 ms, each
                // through its own CropImageAnimator kind.
                val set = AnimatorSet()
                val a1 = ValueAnimator.ofObject(RectFEvaluator(RectF()), cropRect, rect)
                a1.addUpdateListener(CropImageAnimator(view, 0))
                val a2 = ValueAnimator.ofObject(RectFEvaluator(RectF()), imageRect, rect)
                a2.addUpdateListener(CropImageAnimator(view, 1))
                set.duration = 300L
                set.playTogether(a1, a2)
                set.start()
            }
            (view.mTransformImageListener as ClipButtonListener?)?.a()
        }

        private fun dispatchGestureViewFling(view: UucGestureView, velocityX: Float, velocityY: Float) {
            // Directions are checked in the order right, left, down, up, and only the first match
            // acts. Each match slides the view by its full width or height over 800 ms, then
            // passes its bit to swipeListener.
            if (velocityX > 0f && view.swipeDirection and 8 != 0) {
                view.animate().translationX(view.width.toFloat())
                    .setDuration(800L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(view.endAnimationListener)
                    .start()
                view.swipeListener?.invoke(8)
                return
            }
            if (velocityX < 0f && view.swipeDirection and 4 != 0) {
                view.animate().translationX(-view.width.toFloat())
                    .setDuration(800L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(view.endAnimationListener)
                    .start()
                view.swipeListener?.invoke(4)
                return
            }
            if (velocityY > 0f && view.swipeDirection and 2 != 0) {
                view.animate().translationY(view.height.toFloat())
                    .setDuration(800L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(view.endAnimationListener)
                    .start()
                view.swipeListener?.invoke(2)
                return
            }
            // An upward fling calls dismiss() instead of animating.
            if (velocityY < 0f && view.swipeDirection and 1 != 0) {
                view.dismiss()
                view.swipeListener?.invoke(1)
            }
        }
    }
}
