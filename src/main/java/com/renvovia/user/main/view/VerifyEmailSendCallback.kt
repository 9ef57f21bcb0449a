/*
 * Runs when the login route started by the shipping-address setting returns, and may show an
 * email-verification popup. Nothing is shown for India builds or when no user info is stored.
 * Nothing is shown either when the email is empty, already verified or from third-party login, or
 * when the last-login flag is not set.
 */
package com.renvovia.user.main.view

import android.content.Intent
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.business.locale.CountryManager
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult
import loginstore.LoginStore
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import util.StringUtils

class VerifyEmailSendCallback(private val activity: BrandSettingActivity) :
    BiCallback.BiCallbackAdapter<Intent>() {

    // After login, ask users with an unverified, non-third-party email to verify it.
    override fun onSuccess(result: RouterResult, intent: Intent) {
        if (CountryManager.isIndiaBuild()) return
        LoginStore.getUserInfoBean()?.let { user ->
            if (StringUtils.isEmpty(user.email)) return@let
            val isAuthEmail: Boolean = user.isAuthStatus
            val isThirdLogin: Boolean = user.isThirdLoginIn
            if (isAuthEmail || isThirdLogin) return@let
            if (LoginStore.isLastLoginFlagSet()) {
                // Back press is disabled on the builder before the view is attached to it.
                val builder = PopupBuilder(activity).also { builder ->
                    builder.dismissOnBackPressed(false)
                }
                val popupView: BasePopupView = BaseModuleVerifyEmailSendDialog(activity, user)
                // The view is registered with the builder before show(), so the builder's settings
                // apply to this popup.
                builder.asCustom(popupView)
                popupView.show()
            }
        }
    }
}
