package com.renvovia.order.loki

import com.forter.mobile.fortersdk.w0_2

class OrderDetailClickListener(val activity: LokiOrderDetailActivity, val mode: Int) : android.view.View.OnClickListener {

    /**
     * Mode 0 closes the screen; any other mode calls w0_2.Q with the activity.
     */
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                w0_2.Q(activity)
            }
        }
    }
}
