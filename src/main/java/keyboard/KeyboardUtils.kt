package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager

/** The soft keyboard of an activity's window. */
object KeyboardUtils {

    /** Whether the keyboard covers part of the window: its visible frame ends above the lowest fifth. */
    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val height = decorView.rootView.height
        return height - visible.bottom > height / 5
    }

    /** Closes the keyboard of the focused view, or of the window when nothing has focus. */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
