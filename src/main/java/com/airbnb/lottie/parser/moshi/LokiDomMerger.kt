package com.airbnb.lottie.parser.moshi

import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LokiDomComponent

/**
 * Merges a page fragment's dom tree into the tree a LokiContext shows (Loki.renderByAction).
 */
class LokiDomMerger(val lokiContext: LokiContext) {

    companion object {
        /**
         * Each child of the fragment's root that the current tree holds under the same name takes
         * the child's content (appended to it when append is true); the other children are added
         * under the current root.
         */
        @JvmStatic
        fun merge(current: LokiDomComponent, fragment: LokiDomComponent, append: Boolean) {
            val added = ArrayList<LokiDomComponent>()
            for (child in fragment.children) {
                val target = Loki.findComponent(child.name, current)
                when {
                    target == null -> added += child
                    append -> target.append(child)
                    else -> target.reset(child)
                }
            }
            if (added.isNotEmpty()) {
                current.children = current.children + added
            }
        }
    }
}
