/*
 * Handles clicks on the order list screen. Mode 0 closes the activity. Any other mode logs a
 * search click, builds the activity's search popup on first use and shows it, then dismisses any
 * filter popup stored in the context's extra state.
 */
package com.renvovia.order.loki

import com.renvovia.order.databinding.ActivityLokiOrderListBinding
import app.tracking.TrackingReporter
import com.lxj.xpopup.core.BasePopupView

class OrderListClickListener(val activity: LokiOrderListActivity, val mode: Int) :
    android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                TrackingReporter.trackClick(
                    "ORDERLIST:SEARCH",
                    "show:input"
                )
                // The dialog is cached on the activity, so later clicks reuse the same instance
                // and its popup settings.
                if (activity.orderSearchDialog == null) {
                    val popupInfo = com.lxj.xpopup.core.PopupInfo()
                    popupInfo.anchorView = (activity.binding as ActivityLokiOrderListBinding).statusBar
                    popupInfo.autoOpenSoftInput = true
                    activity.orderSearchDialog = OrderSearchDialog(activity, activity.pager, activity.placeholder).also {
                        it.popupInfo = popupInfo
                    }
                }
                activity.orderSearchDialog?.show()
                (activity.lokiContext.extraState["tapFilterPop"] as? BasePopupView)?.dismiss()
            }
        }
    }
}
