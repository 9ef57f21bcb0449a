package utils

import android.view.View
import click.ClickUtils
import viewext.addClickListener

object StringUtils {

    /** When a window of the app was last touched (WindowCallbackWrapper records each touch). */
    @JvmStatic
    var lastTouchTime: Long = 0L
        private set

    @JvmStatic
    fun recordTouchTime(time: Long) {
        lastTouchTime = time
    }

    /**
     * Clears what a previous bind added to a reused component view: the click listeners its events
     * and tracking put on it (viewext.addClickListener).
     */
    @JvmStatic
    fun resetView(view: View) {
        ClickUtils.resetClickListeners(view)
    }

    /** Runs block when any of the views is clicked, beside the views' other click listeners. */
    @JvmStatic
    fun setOnClick(block: () -> Unit, vararg views: View) {
        views.forEach { view -> view.addClickListener(block) { block() } }
    }

    /** [setOnClick] under the name some callers use. */
    @JvmStatic
    fun setClickListener(block: () -> Unit, vararg views: View) = setOnClick(block, *views)

    /** Adds listener to each view, beside the views' other click listeners. */
    @JvmStatic
    fun setClickHandler(listener: View.OnClickListener, vararg views: View) {
        views.forEach { view -> view.addClickListener(listener, listener) }
    }
}
