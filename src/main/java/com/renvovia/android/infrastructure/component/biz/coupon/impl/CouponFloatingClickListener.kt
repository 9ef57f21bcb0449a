/*
 * Handles taps on the floating coupon view for one FloatingCouponHelper. A clickType of 0 closes
 * the float, and any other value opens the dialog info that the helper holds. Both paths send a
 * tracking event for the helper's pager.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import android.view.View
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBConfigHolder
import app.coupon.CouponFloatManager
import app.util2.DeviceUtils
import app.tracking.TrackingReporter

internal class CouponFloatingClickListener (private val host: FloatingCouponHelper, private val clickType: Int) : View.OnClickListener  {
    override fun onClick(v: View) {
        // 0：关闭浮窗；其他：点击浮窗图标
        when (clickType) {
            // Closing hides the float and marks the scene state as failed. The !! throws if
            // sceneStates has no entry for the helper's scene.
            0 -> {
                NBConfigHolder.getInstance().trackEvent(host.pager, EventBeans.m("btn:close", "coupon:floating", "app-973600da"))
                host.floatParent.visibility = View.GONE
                CouponFloatManager.sceneStates[host.scene]!!.failed = true
            }

            else -> {
                // Taps that fall inside the rate-limit window return before anything is shown.
                if (DeviceUtils.isRateLimitedOneSecond()) return
                val popupView = host.dialogInfo
                // If no dialog info has been loaded yet, the tap does nothing.
                if (popupView != null) {
                    host.showDialog(popupView, false)
                    host.floatParent.visibility = View.GONE
                    TrackingReporter.trackClick("HOME:modal:Coupon:${host.dialogInfo!!.popResourceId}", "button:CouponFloating")
                    NBConfigHolder.getInstance().trackEvent(
                        host.pager,
                        EventBeans.m("img:coupon", "coupon:floating", "app-bdd3957d").apply {
                            bizId = "${host.dialogInfo!!.popResourceId}"
                        }
                    )
                }
            }
        }
    }
}
