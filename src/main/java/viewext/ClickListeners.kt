package viewext

import android.view.View
import com.renvovia.components.R

/**
 * Adds a click listener to the view under key, beside its other ones: a click runs them all in
 * the order they were added, and adding again under a key replaces that key's listener.
 */
fun View.addClickListener(key: Any, listener: View.OnClickListener) {
    @Suppress("UNCHECKED_CAST")
    val listeners = getTag(R.id.id_click_listeners) as? LinkedHashMap<Any, View.OnClickListener>
        ?: LinkedHashMap<Any, View.OnClickListener>().also { map ->
            setTag(R.id.id_click_listeners, map)
            setOnClickListener { v -> map.values.toList().forEach { it.onClick(v) } }
        }
    listeners[key] = listener
}
