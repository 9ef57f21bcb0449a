/*
 * Forwards a click from a filter menu adapter's views to the adapter's labelClickListener, passing
 * the clicked view. Every kind does the same, and nothing happens when that listener is null.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.view.View

class FilterMenuClickListener(
    val receiver: UbcFilterBottomSheetMenuAdapter,
    val _kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (_kind) {
            0 -> {
                receiver.labelClickListener?.onClick(v)
            }
            1 -> {
                receiver.labelClickListener?.onClick(v)
            }
            2 -> {
                receiver.labelClickListener?.onClick(v)
            }
            else -> {
                receiver.labelClickListener?.onClick(v)
            }
        }
    }

}
