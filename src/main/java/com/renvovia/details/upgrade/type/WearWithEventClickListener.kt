/*
 * Handles a tap on a wear-with set by posting the set's data object to the default EventBus, but
 * only when DeviceUtils.isRateLimitedOneSecond() returns false. Type 0, and any type other than 1,
 * first reports a click keyed by the set's goodsCollocationId; type 1 posts without tracking.
 */
package com.renvovia.details.upgrade.type

import android.view.View
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.tracking.TrackingReporter
import app.util2.DeviceUtils
import app.wear.WearWithDataBean

/**
 * The element is read at click time, so the value the shared ref holds then is posted. The
 * tracking cast requires that value to be a WearWithDataBean.
 */
class WearWithEventClickListener(val type:Int, val wearWithDataBean: Ref.ObjectRef<Any>) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                if (!DeviceUtils.isRateLimitedOneSecond()) {
                    TrackingReporter.trackClick("DETAIL:wearWith:${(wearWithDataBean.element as WearWithDataBean).goodsCollocationId}", "button:itemSet")
                    EventBus.getDefault().post(wearWithDataBean.element)
                }
            }
            1 -> {
                if (!DeviceUtils.isRateLimitedOneSecond()) {
                    EventBus.getDefault().post(wearWithDataBean.element)
                }
            }
            else -> {
                if (!DeviceUtils.isRateLimitedOneSecond()) {
                    TrackingReporter.trackClick("DETAIL:wearWith:${(wearWithDataBean.element as WearWithDataBean).goodsCollocationId}", "button:itemSet")
                    EventBus.getDefault().post(wearWithDataBean.element)
                }
            }
        }

    }
}
