package touch

import android.view.View
import android.view.ViewGroup
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable

/**
 * Widens the view's tappable area by [insetX] on the left and right and [insetY] above and below,
 * through its parent's ExpandTouchDelegate (set on the parent when it has no delegate). The area
 * is measured once the pending layout has run.
 */
fun View.expandTouchArea(insetX: Int, insetY: Int) {
    val parentView = parent as? ViewGroup ?: return
    if (parentView.touchDelegate == null) {
        parentView.touchDelegate = ExpandTouchDelegate(this)
    }
    post(TouchAreaRunnable(parentView, this, insetX, insetY))
}

/** Widens the view's tappable area by [inset] on every side. */
fun View.expandTouchArea(inset: Int) = expandTouchArea(inset, inset)
