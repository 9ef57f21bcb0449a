package com.renvovia.components.order.details

import android.view.View
import com.google.common.reflect.s_2

/**
 * Runs the operation a card's button names: opens the page at [url] from the screen [view] sits
 * in. A null or blank url opens nothing.
 */
object ProtocolUtils {
    @JvmStatic
    fun applyOperation(url: String?, view: View) {
        s_2.navigateTo(view.context, url)
    }
}
