/*
 * Fallback holder for view types with no registered view: each bind renders the component into its
 * own FrameLayout through a new LokiRender.
 */
package com.renvovia.loki

import android.view.ViewGroup
import android.widget.FrameLayout
import com.renvovia.loki.lopt.component.LokiDomComponent

class DefaultHolder(itemView: FrameLayout, lokiContext: LokiContext) : LokiHolder(itemView, lokiContext) {
    private val renderContext = lokiContext

    override fun renderComponent(domComponent: LokiDomComponent) {
        val container = this.itemView
        if (container is ViewGroup) {
            LokiRender(renderContext).renderComponent(domComponent, container)
        }
    }
}
