/*
 * Click handler for a package item. It either copies the item's shipping number, showing a toast
 * if the copy succeeds, or routes to the tracking info page with query type 2 and the shipping
 * number as tracking id.
 */
package com.renvovia.order.details

import android.view.View
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.bean.order.details.TrackingInfoVO
import com.xiaojinzi.component.impl.Router
import ui.DimenUtils
import util.StringUtils

internal class TrackingClickListener : View.OnClickListener {
    // 0 copies the shipping number, 1 opens the tracking info page
    private val mode: Int
    private val data: TrackingInfoVO
    private val adapter: OrderDetailsPackagesListAdapter

    /**
     * Argument order picks the mode: response first gives mode 0 (copy), while adapter first, in
     * the next constructor, gives mode 1 (open the page).
     */
    constructor(response: TrackingInfoVO, adapter: OrderDetailsPackagesListAdapter) {
        mode = 0
        data = response
        this.adapter = adapter
    }

    constructor(adapter: OrderDetailsPackagesListAdapter, response: TrackingInfoVO) {
        mode = 1
        this.adapter = adapter
        data = response
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (StringUtils.copyToClipboard(data.shippingNo)) {
                    DimenUtils.showToast(
                        adapter.context?.getString(R.string.ubc_copied), 0, 80, 300
                    )
                }
            }

            // Nothing happens when the adapter has no context.
            1 -> adapter.context?.let {
                Router.with(it).host("order")
                    .path("order_tracking_info").putInt("tracking_query_type", 2)
                    .putString("tracking_id", data.shippingNo).forward()
            }
        }
    }
}
