package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list nested in a row pass its taps to the row: a tap on the inner list clicks the row the
 * holder shows, so the row's own click action runs. [type] is the kind of row it serves.
 */
class ViewTouchListener(private val holder: RecyclerView.ViewHolder, private val type: Int) :
    View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            holder.itemView.performClick()
        }
        return true
    }
}
