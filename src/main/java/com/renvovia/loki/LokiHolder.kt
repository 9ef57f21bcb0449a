/*
 * Holder that binds through LokiViewBinder, passing its current adapter position; DefaultHolder
 * overrides renderComponent to render directly instead.
 */
package com.renvovia.loki

import android.view.View
import app.util.LokiViewBinder
import com.renvovia.loki.lopt.component.LokiDomComponent

open class LokiHolder(itemView: View, val lokiContext: LokiContext) : LokiBaseHolder(itemView) {

    open fun renderComponent(domComponent: LokiDomComponent) {
        LokiViewBinder.bindView(lokiContext, itemView, domComponent, bindingAdapterPosition)
    }
}
