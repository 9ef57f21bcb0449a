/*
 * Keeps a concurrent map of floating window states keyed by tag and hides a chosen window, either
 * dismissing it at once or running its exit animation. The hide path marks the config as
 * animating, resets the window flags and leaves completion to an AnimEndListener.
 */
package app.runner

import android.view.WindowManager
import floatanim.FloatAnimatorHolder
import java.util.concurrent.ConcurrentHashMap

/** Floating windows registered by tag; a null tag stands for "default". */
object FloatWindows {
    val floatWindows = ConcurrentHashMap<String, ConnectionState>()


    /**
     * Returns null when no window has the tag; otherwise it runs dismiss(true) or the exit
     * animation.
     */
    fun hide(tag: String?, immediate: Boolean): Unit? =
        findFloat(tag)?.let {
            if (immediate) it.dismiss(true)
            else it.hideAnim()
        }

    fun findFloat(tag: String?): ConnectionState? {
        // A null tag is looked up under "default".
        return floatWindows[tag?: "default"]
    }


}

private fun ConnectionState.hideAnim() {
    val parentLayout = parentFrameLayout ?: return
    val config = config
    // A window already marked as animating but with no animator left does nothing here.
    if (config.isAnim && animator == null) return
    animator?.cancel()
    val animatorHolder = FloatAnimatorHolder(parentLayout, layoutParams, windowManager, config)
    val animator = animatorHolder.config.floatAnimator
        ?.exitAnim(animatorHolder.view, animatorHolder.params, animatorHolder.windowManager, animatorHolder.config.sidePattern)
        ?: return dismiss(false)

    if (!config.isAnim) {
        config.isAnim = true
        // These flags replace the existing ones rather than being added to them.
        layoutParams.flags =
            (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        animator.addListener(AnimEndListener(this, 0))
        animator.start()
    }
}
