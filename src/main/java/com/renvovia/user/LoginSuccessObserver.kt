/*
 * Finishes a cross-brand login. When the token exchange emits an AuthResponseBody, onNext
 * dismisses the confirmation dialog and copies token, userId and userIdMd5 into a new
 * LogInInfoBean, which it passes to e_2.n. It then calls s_2.navigateTo with the original link and
 * afterAction. Errors go to the ErrorSubscriber base with the given handler config.
 */
package com.renvovia.user

import android.content.Context
import com.google.common.reflect.s_2
import com.renvovia.android.domain.user.body.AuthResponseBody
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.user.login.brand.dialog.RequestOpenRenvoviaBottomDialog
import com.xiaojinzi.component.support.Action
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

class LoginSuccessObserver(
    val dialog: RequestOpenRenvoviaBottomDialog,
    val context: Context,
    val linkUrl: String,
    val afterAction: Action,
    errHandler: ErrorHandlerConfig
) : ErrorSubscriber<AuthResponseBody>(errHandler) {

    override fun onNext(body: AuthResponseBody) {
        dialog.dismiss()
        com.bumptech.glide.e_2.n(LogInInfoBean().apply {
            this.token = body.token
            this.userId = body.userId
            this.userIdMd5 = body.userIdMd5
        })
        s_2.navigateTo(context, linkUrl, afterAction = afterAction)
    }
}
