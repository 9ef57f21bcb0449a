package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps the list from taking the touches of the description field, so the field scrolls its own
 * text; the field still handles the event.
 */
internal class EditTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        return false
    }
}
