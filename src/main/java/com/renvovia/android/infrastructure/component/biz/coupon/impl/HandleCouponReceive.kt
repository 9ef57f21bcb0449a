/*
 * Claims a dialog's coupons through the host's coupon model and handles the result in one of three
 * ways. On a token failure, it opens the login route with a LoginResultCallback attached, which
 * later asks the host to fetch this dialog again. On success, it relabels the dialog button, hides
 * the float, sets floatingHidden and sends success tracking. Any other result shows the server
 * message as an error, sends failure tracking and then calls the helper's onFloatClicked.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import android.app.Activity
import android.view.View
import android.widget.Button
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody
import app.tracking.TrackingReporter
import ui.DimenUtils

internal suspend fun FloatingCouponHelper.handleCouponReceive(dialogInfo: GetDialogInfoResponseBody, tvCouponBtn: Button?) {
    // If the request throws, the network toast is shown and the function returns. A null result
    // also returns, but without a toast.
    val result = runCatching { couponModel.receiveCoupon(ReceiveCouponRequestBody(dialogInfo.getCouponIdList(), dialogInfo.actionType, dialogInfo.popResourceId)) }
        .onFailure { DimenUtils.showToast(R.string.common_text_network_unavailable) }
        .getOrNull() ?: return
    if (result.isTokenFail()) {
        s_2.openUrl(context, "/login")
            ?.putInt("go_login_source_page", 4101)
            ?.requestCodeRandom()
            ?.forwardForIntentAndResultCodeMatch(LoginResultCallback(this@handleCouponReceive, dialogInfo) , Activity.RESULT_OK)
    } else if (result.isSuccess()) {
        DimenUtils.showSuccessToast(result.message)
        tvCouponBtn?.setText(R.string.marketing_voucher_collect_popup_button_check)
        floatParent.visibility = View.GONE
        floatingHidden = true
        TrackingReporter.trackCallback("HOME:modal:receiveCoupon:${dialogInfo.popResourceId}:success", "button:GET IT")
        NBConfigHolder.getInstance().trackEvent(
            pager,
            EventBeans.i("collect", "coupon:pop", "app-ae421fd4").apply {
                bizId = "${dialogInfo.popResourceId}"
                callbackSuccess = true
            }
        )
    } else {
        DimenUtils.showErrorToast(result.message)
        NBConfigHolder.getInstance().trackEvent(
            pager,
            EventBeans.i("collect", "coupon:pop", "app-ae421fd4").apply {
                bizId = "${dialogInfo.popResourceId}"
                callbackSuccess = false
                // The failure event carries the server's code and message under the keys ret and
                // msg.
                extend = mapOf(
                    "ret" to "${result.code}",
                    "msg" to result.message
                )
            }
        )
        onFloatClicked()
    }
}
