package app.runner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ui.anim.ViewAnimTag

/**
 * Ends an animation by kind: 0 removes the float window whose hide animation ran, 1 marks the
 * view's fade tag as no longer running; other kinds (3, the crop frame's fit) redraw the frame
 * with its final rect.
 */
class AnimEndListener(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as ConnectionState).dismiss(false)
            1 -> (target as ViewAnimTag).running = false
            else -> (target as android.view.View).postInvalidate()
        }
    }
}
