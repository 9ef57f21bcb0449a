/*
 * Serves two kinds of component through one callback, chosen by mode. Mode 0 treats the component
 * as a CommonViewMore: it reads the expand state, points the text's end arrow up or down to match,
 * and stores that state under "$.viewMore" in extraState. Any other mode treats the component as
 * an OrderPreviewVpaInputArea: it clears the loading-dialog flag, parses the payload into an
 * ActionBean and runs the resulting actions through doOnEvent.
 */
package com.renvovia.components.common

import com.renvovia.basemodule.R
import com.renvovia.components.adapter.asString
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.base.Component
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.order.preview.OrderPreviewVpaInputArea
import com.renvovia.loki.lopt.component.bean.ComponentBean
import callback.EventCallback

class ViewMoreOrVpaListener(private val component: Component<*>, private val mode: Int) : EventCallback {


    override fun onCall(key: String, o: Any?): Boolean {
        when (mode) {
            0 -> {
                // This cast throws ClassCastException if the mode does not match the component's
                // real type.
                val viewMoreComp = (component as CommonViewMore)
                val isExpanded = viewMoreComp.isExpanded()
                viewMoreComp.binding.tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isExpanded) R.drawable.arrow_filter_up else R.drawable.arrow_filter_down, 0)
                viewMoreComp.lokiContext?.extraState?.put("\$.viewMore", isExpanded)
                return true
            }

            else -> {
                val vpaComp = (component as OrderPreviewVpaInputArea)
                // The loading-dialog flag is cleared before parsing, so it is reset even when the
                // payload turns out to be unusable.
                vpaComp.lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", false)
                // A payload that is not a String makes this cast throw. A null payload goes to
                // Gson, which returns null, so no action runs.
                val json = o as String?
                val item = try {
                    vpaComp.getGson.fromJson(json, ComponentBean.ActionBean::class.java)
                } catch (e: Exception) {
                    null
                }
                if (item != null) {
                    // With a payChannel param, the action itself is dispatched to loki and only
                    // its non-null subActions go on to doOnEvent. Without one, the action alone
                    // goes.
                    val actionList = if (item.actionParam?.params?.get("payChannel")?.asString() != null) {
                        vpaComp.lokiContext?.loki?.dispatchEvent(item, o)
                        item.subActions?.filterNotNull()
                    } else {
                        listOf(item)
                    }
                    doOnEvent(actionList, vpaComp.lokiContext, vpaComp.lokiContext?.viewModel as LokiViewModel?, vpaComp.context, null)
                }
                return true
            }
        }
    }


}
