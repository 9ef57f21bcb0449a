/*
 * Handles the auth-info lookup that TokenCheckerImpl.checkToken starts. A successful response
 * makes the checker show its confirmation dialog with the returned contact data. An unsuccessful
 * response or an error goes straight to s_2.navigateTo with the link and afterAction, so each
 * outcome either shows the dialog or continues to the link.
 */
package com.renvovia.user

import android.content.Context
import com.google.common.reflect.s_2
import com.renvovia.android.domain.user.body.AuthInfoResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.xiaojinzi.component.support.Action
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

class TokenAuthObserver(
    val checker: TokenCheckerImpl,
    val encryptedToken: String,
    val tokenSource: String,
    val context: Context,
    val linkUrl: String,
    val afterAction: Action,
    errorHandler: ErrorHandlerConfig
) : ErrorSubscriber<HttpResponse<AuthInfoResponseBody>>(errorHandler) {

    override fun onNext(resp: HttpResponse<AuthInfoResponseBody>) {
        if (resp.isSuccess()) {
            checker.showAuthDialog(
                resp.data,
                encryptedToken,
                tokenSource,
                context,
                linkUrl,
                afterAction)
        } else {
            s_2.navigateTo(context, linkUrl, afterAction = afterAction)
        }
    }

    override fun onError(throwable: Throwable) {
        // super.onError runs first, so the configured error handling sees the failure before
        // navigation.
        super.onError(throwable)
        s_2.navigateTo(context, linkUrl, afterAction = afterAction)
    }
}
