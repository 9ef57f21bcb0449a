/*
 * Popup callback for one coupon dialog. It sends show and close tracking tagged with the dialog's
 * popResourceId. When the popup is dismissed, it refreshes the host's float image from the same
 * dialog info.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import com.google.android.play.core.internal.EventBeans
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import callback.SimpleCallback
import app.tracking.TrackingReporter

internal class CouponPopupListener (
    private val host: FloatingCouponHelper,
    private val dialogInfo: GetDialogInfoResponseBody
) : SimpleCallback(0) {

    override fun onShow(popupView: BasePopupView) {
        NBConfigHolder.getInstance().trackShow(host.pager, "HOME:modal:Coupon:${dialogInfo.popResourceId}", "popup:Coupon")
    }

    override fun onClose(popupView: BasePopupView) {
        TrackingReporter.trackClick("HOME:modal:closeCouponModal:${dialogInfo.popResourceId}", "button:CLOSE")
        NBConfigHolder.getInstance().trackEvent(host.pager, EventBeans.m("btn:close", "coupon:pop", "app-98c0bede"))
    }

    override fun onDismiss(popupView: BasePopupView) {
        // CouponLifecycleObserver sets destroyed on ON_DESTROY. This check stops a dismiss that
        // arrives after destruction from touching the float views.
        if (!host.destroyed) {
            host.updateFloatImage(dialogInfo)
        }
    }
}
