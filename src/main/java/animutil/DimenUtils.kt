package animutil

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** Animations of the goods details page's icons. */
object DimenUtils {

    /** The bag icon swells to 1.2 times its size about its centre and back, once an item lands. */
    @JvmStatic
    fun createIconAnimation(): Animation =
        ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 150L
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
}
