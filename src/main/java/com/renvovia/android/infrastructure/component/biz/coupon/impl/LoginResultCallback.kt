/*
 * After a successful login result, sets targetJumping on the host. It then fetches the same
 * popResourceId again, with both boolean flags set to true.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import android.content.Intent
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class LoginResultCallback(private val host: FloatingCouponHelper, private val dialogInfo: GetDialogInfoResponseBody) : BiCallback.BiCallbackAdapter<Intent>() {
    override fun onSuccess(result: RouterResult, intent: Intent) {
        host.targetJumping = true
        host.fetchCoupon(dialogInfo.popResourceId, true, true)
    }
}
