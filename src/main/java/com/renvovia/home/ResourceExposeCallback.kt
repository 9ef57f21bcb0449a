/*
 * Reports a pinned resource's exposure at most once until the fragment clears exposedResourceIds.
 * The view-based onStartExpose filters out events that arrive while the fragment is loading, that
 * lack extend data or a resourceId, or whose type is not normalPin. It then records the id and
 * launches the abstract report in the fragment's lifecycle scope.
 */
package com.renvovia.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renvovia.android.library.bee.expose.ExposeBeanConverter
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import kotlinx.coroutines.launch

/**
 * 需要曝光一次的资源
 */
abstract class ResourceExposeCallback(val fragment: NewBrandHomeFragment) {

    fun onStartExpose(view: View, pager: Pager, model: Any, converter: ExposeBeanConverter) {
        val holder = model as ExposeEventHolder
        if (fragment.isLoadingState) return
        val event = holder.nbEventBean
        val extend = event.extend ?: return
        val resourceId = extend["resourceId"]
        if (resourceId.isNullOrEmpty()) return
        val pinType = extend["type"]
        if (pinType != "normalPin") return
        // The id is added before the launch, so a repeat exposure of the same id is skipped even
        // before the first report has run.
        if (!fragment.exposedResourceIds.contains(resourceId)) {
            fragment.exposedResourceIds.add(resourceId)
            // duration is null when it is missing or not a number, e.g. "5" gives 5 while "5s"
            // gives null.
            val duration = extend["duration"]?.toLongOrNull()
            fragment.lifecycleScope.launch {
                onStartExpose(resourceId, duration)
            }
        }
    }

    /** Reports one exposure start of the resource, with its minimum interval in seconds. */
    abstract fun onStartExpose(resourceId: String, duration: Long?)
}
