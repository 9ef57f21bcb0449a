package click

import android.view.View
import com.renvovia.components.R
import viewext.addClickListener

object ClickUtils {

    /** Drops every click listener added to the view (viewext.addClickListener), e.g. before a rebind. */
    @JvmStatic
    fun resetClickListeners(view: View) {
        (view.getTag(R.id.id_click_listeners) as? MutableMap<*, *>)?.clear()
    }

    /** Adds the listener to each view, beside the listeners they already have. */
    @JvmStatic
    fun addClickListener(listener: View.OnClickListener, vararg views: View) {
        views.forEach { it.addClickListener(listener, listener) }
    }

    /** [addClickListener] under the name some callers use. */
    @JvmStatic
    fun click(listener: View.OnClickListener, vararg views: View) = addClickListener(listener, *views)
}
