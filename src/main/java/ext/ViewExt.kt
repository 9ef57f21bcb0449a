package ext

import android.view.View

/** Hides the view and gives up its space. */
fun View.gone() {
    visibility = View.GONE
}
