package touch

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a touch gesture on the view it starts on (a text field inside a scrolling list), so the
 * field scrolls its own text: the parents may not take the gesture until the finger lifts. The
 * view still handles the touch itself. [kind] tells the users apart.
 */
class TouchConsumeListener(val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val release = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        v.parent?.requestDisallowInterceptTouchEvent(!release)
        return false
    }
}
