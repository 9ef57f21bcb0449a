package ext

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/** Hides the view and gives up its space. */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Sets the given margins, in dp, of a view whose layout params hold margins; the others stay.
 * For example, right = 8f at density 3 gives a right margin of 24 px.
 */
fun View.updateMargin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val metrics = resources.displayMetrics
    fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    left?.let { params.leftMargin = px(it) }
    top?.let { params.topMargin = px(it) }
    right?.let { params.rightMargin = px(it) }
    bottom?.let { params.bottomMargin = px(it) }
    layoutParams = params
}
