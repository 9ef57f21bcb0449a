package com.renvovia.order.loki

import com.forter.mobile.fortersdk.AppValueHelpers

class OrderDetailClickListener(val activity: LokiOrderDetailActivity, val mode: Int) : android.view.View.OnClickListener {

    /**
     * Mode 0 closes the screen; any other mode calls AppValueHelpers.openCustomerService with the activity.
     */
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                AppValueHelpers.openCustomerService(activity)
            }
        }
    }
}
