/*
 * Closes a CommonPop on a click. Mode 0 acts as the close button, and any other mode acts as a tap
 * on the mask, which only closes the pop when isClosable() allows it. Both paths run the same
 * steps in order: any close callbacks stored in the pop's lokiContext extraState, then dismiss,
 * then the first onClick tracking entry of the pop's closable bean.
 */
package com.renvovia.components.common

import android.view.View
import com.renvovia.components.adapter.trickingAction

class CommonPopClickListener(private val mode: Int, private val pop: CommonPop) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The price-details callback gets "btn:close" here and "mask" on the other path,
                // so it can tell the two ways of closing apart.
                pop.lokiContext?.extraState?.get("priceDetails_module_close")?.let {
                    (it as (String) -> Unit)("btn:close")
                }
                pop.lokiContext?.extraState?.get("more_upi_close")?.let {
                    (it as () -> Unit)()
                }
                pop.dismiss()
                trickingAction(pop.bean?.closable?.tracking?.firstOrNull { bean -> bean.type == "onClick" }?.tracking?.firstOrNull(), LinkedHashMap(), pop.lokiContext)
            }

            else -> {
                if (pop.isClosable()) {
                    pop.lokiContext?.extraState?.get("priceDetails_module_close")?.let {
                        (it as (String) -> Unit)("mask")
                    }
                    pop.lokiContext?.extraState?.get("more_upi_close")?.let {
                        (it as () -> Unit)()
                    }
                    pop.dismiss()
                    // The close button sends an empty map, while the mask path adds mask=true to
                    // the tracking params.
                    trickingAction(pop.bean?.closable?.tracking?.firstOrNull { bean -> bean.type == "onClick" }?.tracking?.firstOrNull(), mutableMapOf("mask" to "true"), pop.lokiContext)
                }
            }
        }
    }


}
