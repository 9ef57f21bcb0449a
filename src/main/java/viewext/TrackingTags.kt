package viewext

import android.view.View
import com.renvovia.components.R

/**
 * Drops the tracking that parseTracking put on this view: its two tracking click listeners and
 * the exposure data it stored. A page that renders again calls this before parsing the new
 * tracking, so the old events are neither reported twice nor kept.
 */
fun View.prepareTracking() {
    @Suppress("UNCHECKED_CAST")
    val listeners = getTag(R.id.id_click_listeners) as? LinkedHashMap<Any, View.OnClickListener>
    listeners?.remove(R.id.id_tracking_listener)
    listeners?.remove(R.id.id_old_tracking_listener)
    setTag(com.renvovia.library.R.id.tag_list_item_exposed_data, null)
}
