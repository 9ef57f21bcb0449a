package com.renvovia.goods.search.clip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import app.gesture.GestureDispatcher
import camera.ZoomScaleListener

/**
 * The crop image the user moves with a finger, pinches to zoom and double-taps to fit; the image
 * goes back over the crop bounds when the finger lifts.
 */
class GestureCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CropImageView(context, attrs, defStyle) {

    var imageAspectRatio = 0f

    /** The point between the two fingers of a pinch, the centre the zoom keeps. */
    var midPointX = 0f
        private set
    var midPointY = 0f
        private set

    private val gestureDetector = GestureDetector(context, GestureDispatcher(this, 3), null, true)
    private val scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this, 1))

    fun translateImage(deltaX: Float, deltaY: Float) {
        postTranslate(deltaX, deltaY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            removeCallbacks(wrapCropBoundsRunnable)
        }
        if (event.pointerCount > 1) {
            midPointX = (event.getX(0) + event.getX(1)) / 2
            midPointY = (event.getY(0) + event.getY(1)) / 2
        }
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            setImageToWrapCropBounds(true)
        }
        return true
    }
}
