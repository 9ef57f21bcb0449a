package addcart

import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Moves the added goods' image from where it lies on screen ([start], x and y) to the bag icon
 * ([end]) in half a second.
 */
class AddCartAnimation(start: IntArray, end: IntArray) : TranslateAnimation(
    0f, (end[0] - start[0]).toFloat(), 0f, (end[1] - start[1]).toFloat()
) {
    init {
        duration = 500L
        interpolator = AccelerateInterpolator()
    }
}
