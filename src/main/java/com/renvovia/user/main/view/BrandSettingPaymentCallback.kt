/*
 * Login callback used by the bank-card setting: on success it passes "/account/payment/manage" to
 * s_2.navigateTo, like the logged-in path.
 */
package com.renvovia.user.main.view

import android.content.Intent
import com.google.common.reflect.s_2
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class BrandSettingPaymentCallback(private val activity: BrandSettingActivity) :
    BiCallback.BiCallbackAdapter<Intent>() {

    override fun onSuccess(result: RouterResult, intent: Intent) {
        s_2.navigateTo(activity,  "/account/payment/manage")
    }
}
