package handler

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import listener.ExposureListener

/**
 * Decides whether [view] is exposed: attached, in a focused window, visible, and showing at least
 * [showRatio] of its area on screen. Once it has stayed exposed for [timeLimit] ms (at once when
 * the limit is 0) the listener's show() runs; when the exposure ends after a show, hide() runs.
 * The owner feeds the state flags and registers this handler as a pre-draw listener, so scrolling
 * and layout changes are checked before each frame.
 */
class ExposureHandler(val view: View) : ViewTreeObserver.OnPreDrawListener {

    var showRatio: Float = 0.5f
    var timeLimit: Int = 0
    var attached = false
    var windowFocused = true
    var visible = true

    /** True while no show() is pending a hide(); the owner and this handler both guard hide() with it. */
    var hidden = true
    var listener: ExposureListener? = null

    private var exposedSince = -1L
    private val rect = Rect()

    private val delayedShow = Runnable { checkExposure() }

    override fun onPreDraw(): Boolean {
        checkExposure()
        return true
    }

    fun checkExposure() {
        if (isExposed()) {
            if (exposedSince < 0) {
                exposedSince = SystemClock.uptimeMillis()
            }
            val shownFor = SystemClock.uptimeMillis() - exposedSince
            if (hidden) {
                if (shownFor >= timeLimit) {
                    hidden = false
                    listener?.show()
                } else {
                    view.removeCallbacks(delayedShow)
                    view.postDelayed(delayedShow, timeLimit - shownFor)
                }
            }
        } else {
            exposedSince = -1L
            view.removeCallbacks(delayedShow)
            if (!hidden) {
                hidden = true
                listener?.hide()
            }
        }
    }

    private fun isExposed(): Boolean {
        if (!attached || !windowFocused || !visible || !view.isShown) return false
        val area = view.width.toLong() * view.height
        if (area <= 0L || !view.getLocalVisibleRect(rect)) return false
        val shownArea = rect.width().toLong() * rect.height()
        return shownArea >= area * showRatio
    }
}
