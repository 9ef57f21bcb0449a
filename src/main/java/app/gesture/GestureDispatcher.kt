package app.gesture

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import ui.anim.RectFEvaluator
import com.renvovia.android.infrastructure.component.ui.widget.UucGestureView
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import com.renvovia.goods.search.view.ClipButtonListener
import com.zhihu.matisse.internal.ui.PreviewItemFragment
import app.login.CropImageAnimator
import geometry.RectUtils
import imagescale.ImageScaleAttacher
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import photozoom.PhotoZoomAttacher
import preview.PreviewTapCallback
import top.defaults.view.PickerView
import touchzoom.FlingRunnable
import kotlin.math.max
import kotlin.math.min

/**
 * Gesture listener shared by several views; [kind] selects which view type [target] holds.
 */
class GestureDispatcher(
    val target: Any,
    val kind: Int,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Kind 3 always consumes the scroll. Kind 5 consumes it only for a one-pointer drag; otherwise
     * it falls through to super.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (kind) {
            // GestureDetector reports distance as previous minus current position, so it is
            // negated to move the image with the finger.
            3 -> { (target as GestureCropImageView).translateImage(-distanceX, -distanceY); return true }
            5 -> {
                val touch = target as ImageViewTouch
                if (touch.L && e1 != null) {
                    // If either event had more than one pointer, the drag is declined with false
                    // rather than passed to super.
                    if (e2.pointerCount > 1 || e1.pointerCount > 1) {
                        return false
                    } else if (!touch.w.isInProgress && touch.getScale() != 1f) {
                        touch.g = true
                        dispatchScrollToTouch(touch, -distanceX, -distanceY)
                        return true
                    }
                }
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            3 -> { dispatchToClipView(target as GestureCropImageView); return super.onDoubleTap(e) }
            5 -> {
                val touch = target as ImageViewTouch
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + touch.C)
                if (touch.C) {
                    dispatchDoubleTapToTouch(touch, e)
                }
            }
        }
        return super.onDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> { val v = target as ImageZoomAttacher; v.longClickListener?.onLongClick(v.imageView) }
            1 -> { val v = target as PhotoZoomAttacher; v.longClickListener?.onLongClick(v.imageView) }
            4 -> {
                val v = target as ImageScaleAttacher
                // Long click fires only while the image view sits at x 0 and y 0.
                if (v.imageView != null && v.longClickListener != null && v.imageView.y == 0f && v.imageView.x == 0f) {
                    v.longClickListener.onLongClick(v.imageView)
                }
            }
            5 -> {
                val touch = target as ImageViewTouch
                if (touch.isLongClickable && !touch.w.isInProgress) {
                    touch.isPressed = true
                    touch.performLongClick()
                }
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (kind) {
            2 -> { (target as UucGestureView).clickListener?.onClick(target); super.onSingleTapConfirmed(e) }
            5 -> {
                val listener = (target as ImageViewTouch).M
                if (listener != null && ((listener as PreviewTapCallback).owner as PreviewItemFragment).a_2 != null) {
                    throw NullPointerException()
                }
                true
            }
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (kind) {
            5 -> true
            else -> super.onSingleTapUp(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return when (kind) {
            // These kinds never consume a fling.
            0, 1, 4 -> false
            6 -> { dispatchPickerFling(target as PickerView, velocityY.toInt()) }
            2 -> { dispatchGestureViewFling(target as UucGestureView, velocityX, velocityY); true }
            5 -> {
                val touch = target as ImageViewTouch
                // Declined unless touch.L is set, the start event exists, and neither event had
                // more than one pointer.
                if (!touch.L || e1 == null || e2.pointerCount > 1 || e1.pointerCount > 1) {
                    false
                } else if (touch.w.isInProgress || touch.getScale() == 1f) {
                    false
                } else {
                    val dx = e2.x - e1.x
                    val dy = e2.y - e1.y
                    // Only flings faster than 800 px/s on either axis start a FlingRunnable. It
                    // receives half the total drag, e.g. a 300 px drag to the right passes dx =
                    // 150.
                    if (Math.abs(velocityX) > 800f || Math.abs(velocityY) > 800f) {
                        touch.g = true
                        val apply = FlingRunnable(touch, System.currentTimeMillis(), dx / 2f, dy / 2f)
                        touch.e.post(apply)
                        touch.invalidate()
                        true
                    } else {
                        false
                    }
                }
            }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (kind) {
            5 -> true
            else -> super.onDown(e)
        }
    }

    companion object {
        // Animates the image and the crop frame back to a rect that fits the view.
        private fun dispatchToClipView(view: GestureCropImageView) {
            // Without a drawable nothing animates, but the transform listener is still notified.
            val drawable = view.drawable
            if (drawable != null) {
                val imageRect = RectF()
                val cropRect = RectF()
                val rect = RectF()
                imageRect.set(RectUtils.cornersToRect(view.mCurrentImageCorners))
                view.transitionRect.set(imageRect)
                cropRect.set(view.cropBounds)
                view.imageAspectRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
                // Fits the drawable into the view, keeping its aspect ratio. A 2000x1000 drawable
                // in a 1080x1920 view gives ratio 2 and h = 540, so the rect is 0,690 to
                // 1080,1230. If h exceeded the view height, the width is shrunk and centered
                // instead.
                val h = (view.mThisImageViewWidth / view.imageAspectRatio).toInt()
                if (h > view.mThisImageViewHeight) {
                    val w = view.mThisImageViewHeight * view.imageAspectRatio
                    val x = (view.mThisImageViewWidth - w) / 2
                    rect.set(x, 0f, x + w, view.mThisImageViewHeight.toFloat())
                } else {
                    // Integer division, so an odd leftover pixel goes below the image.
                    val y = (view.mThisImageViewHeight - h) / 2
                    rect.set(0f, y.toFloat(), view.mThisImageViewWidth.toFloat(), (y + h).toFloat())
                }
                val set = AnimatorSet()
                // Both animators end on the same fitted rect, so the crop frame and the image land
                // together after 300 ms.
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

        private fun dispatchScrollToTouch(touch: ImageViewTouch, dx: Float, dy: Float) {
            val bitmapRect = touch.getBitmapRect()
            val scrollRect = touch.v
            scrollRect.set(dx, dy, 0f, 0f)
            touch.j(bitmapRect, scrollRect)
            touch.i(scrollRect.left, scrollRect.top)
            touch.b()
            touch.invalidate()
        }

        private fun dispatchDoubleTapToTouch(touch: ImageViewTouch, e: MotionEvent) {
            touch.g = true
            val scale = touch.getScale()
            var nextScale = touch.getMaxScale()
            // While z is 1, each double tap adds y to the scale. Once a further step of two y
            // would pass the max scale, it jumps to max and sets z to -1, and the next tap returns
            // to 1. With scale 1, y 1 and max 4, taps give 2, 3, 4, then 1.
            if (touch.z == 1) {
                if (touch.y * 2f + scale <= touch.getMaxScale()) {
                    nextScale = touch.y + scale
                } else {
                    touch.z = -1
                }
            } else {
                nextScale = 1f
                touch.z = 1
            }
            // Clamped to the range from min scale to max scale, so nextScale never leaves it.
            val target = min(touch.getMaxScale(), max(nextScale, touch.getMinScale()))
            touch.m(target, e.x, e.y, 200f)
            touch.invalidate()
        }

        private fun dispatchPickerFling(view: PickerView, velocity: Int): Boolean {
            val offset = view.n - view.s * view.b
            // When the offset is at or beyond o or p, f(1000) runs instead of a fling. Otherwise
            // the fling is bounded vertically by o and p.
            if (offset <= view.o || offset >= view.p) {
                view.f(1000)
            } else {
                view.g.fling(0, offset, 0, velocity, 0, 0, view.o, view.p, 0, view.q)
                view.m = view.g.currY
                view.i = true
            }
            return true
        }

        private fun dispatchGestureViewFling(view: UucGestureView, velocityX: Float, velocityY: Float) {
            // Direction bits are checked in the order 8, 4, 2, 1 and the first match wins, so a
            // diagonal fling moves on one axis only.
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
            // An upward swipe calls dismiss() directly, without the translation animation.
            if (velocityY < 0f && view.swipeDirection and 1 != 0) {
                view.dismiss()
                view.swipeListener?.invoke(1)
            }
        }
    }
}
