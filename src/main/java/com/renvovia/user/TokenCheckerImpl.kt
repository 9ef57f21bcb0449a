/*
 * Implements TokenChecker for links that carry a token from another brand's app. checkToken reads
 * _ub_token_ and _token_source_ from the link and, when the user is logged out and the source is
 * not this app, asks the server for auth info. TokenAuthObserver then calls back into
 * showAuthDialog, and the dialog's confirm action runs requestChangeToken to exchange the token.
 * LoadingConsumer and showLoadingStatus drive the activity's loading state around that exchange.
 */
package com.renvovia.user

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import appcontext.AppContextProvider
import app.env.EnvManager
import com.forter.mobile.fortersdk.v_2
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.user.body.AuthInfoResponseBody
import com.renvovia.android.domain.user.body.AuthResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Function
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.android.domain.user.request.AuthReq
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.router.TokenChecker
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.user.login.brand.dialog.RequestOpenRenvoviaBottomDialog
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.support.Action
import com.lxj.xpopup.XPopup.Builder as GaloisPoly
import loginstore.LoginStore as UserSession

@Keep
@ServiceAnno(value = [TokenChecker::class], singleTon = true)
class TokenCheckerImpl : TokenChecker {

    /**
     * Returns false when the link has no usable token, the source is this app, or a user is
     * already logged in. True means an auth-info request was subscribed and its outcome is handled
     * asynchronously by TokenAuthObserver.
     */
    override fun checkToken(context: Context, linkUrl: String, afterAction: Action): Boolean {
        val url = Uri.parse(linkUrl)
        val encryptedToken = try {
            // getQueryParameter decodes '+' as a space, so spaces are turned back into '+': a
            // token sent as ab+cd is read as ab cd and restored to ab+cd. Non-hierarchical links
            // make getQueryParameter throw, and the catch turns that into a missing token.
            url.getQueryParameter("_ub_token_")?.replace(' ', '+')
        } catch (e: Throwable) {
            null
        }
        if (encryptedToken.isNullOrEmpty()) return false
        val tokenSource = url.getQueryParameter("_token_source_")
        if (tokenSource.isNullOrEmpty()) return false
        // Tokens issued by this app itself are ignored
        if (tokenSource == if (EnvManager.isSavanaSite()) "SAVANA_APP" else "RENVOVIA_APP") return false
        if (UserSession.isLoggedIn()) return false
        LoginBrandRepository.api().getAuthInfo(AuthReq(tokenSource, encryptedToken, true))
            .compose(AppHelpers.loginIoToMain())
            .subscribe(TokenAuthObserver(this, encryptedToken, tokenSource, context, linkUrl, afterAction, AppContextProvider.errorHandlerConfig()))
        return true
    }

    internal fun showAuthDialog(data: AuthInfoResponseBody, encryptedToken: String, tokenSource: String, context: Context, linkUrl: String, afterAction: Action) {
        val dialog = RequestOpenRenvoviaBottomDialog(context)
        dialog.setPhoneNumber(data.phonePrefix, data.phone)
        dialog.setEmailNumber(data.email)
        // HasContctInfo is chosen when the phone or the email is non-empty, and NoContctInfo only
        // when both are null or empty; for example, no phone but an email still gives
        // HasContctInfo.
        if (data.phone.isNullOrEmpty()) {
            if (data.email.isNullOrEmpty()) {
                dialog.setTitleText(context.getString(R.string.Cross_brand_Login_popup_dec_NoContctInfo))
            } else {
                dialog.setTitleText(context.getString(R.string.Cross_brand_Login_popup_dec_HasContctInfo))
            }
        } else {
            dialog.setTitleText(context.getString(R.string.Cross_brand_Login_popup_dec_HasContctInfo))
        }
        // Declining still continues to the link, without logging in.
        dialog.onCancelListener = {
            s_2.navigateTo(context, linkUrl, afterAction = afterAction)
        }
        dialog.onConfirmListener = {
            requestChangeToken(dialog, encryptedToken, tokenSource, context, linkUrl, afterAction)
        }
        dialog.origin = "token_checker"
        // The dialog is wrapped in a GaloisPoly popup with DialogOpenTask as its callback; touches
        // outside do not dismiss it, so the user has to choose one of the dialog's own actions.
        GaloisPoly(context)
            .apply {
                setPopupCallback(DialogOpenTask(dialog, 0))
                dismissOnTouchOutside(false)
            }
            .asCustom(dialog)
        dialog.show()
    }

    private fun requestChangeToken(dialog: RequestOpenRenvoviaBottomDialog, encryptedToken: String, tokenSource: String, context: Context, linkUrl: String, afterAction: Action) {
        // doOnSubscribe and doFinally bracket the request with loading statuses 6 and 7; doFinally
        // runs after completion, error or disposal, so status 7 follows every outcome.
        val authObservable = LoginBrandRepository.api().byAuth(AuthReq(tokenSource, encryptedToken, true))
            .doOnSubscribe(LoadingConsumer(this, context))
            .doFinally {
                showLoadingStatus(context, 7)
            }
            .compose(AppHelpers.loginIoToMain())
        // Items pass on only when the v_2 predicate accepts them; rejected responses never reach
        // the mapper or LoginSuccessObserver.
        val taggedObservable = ObservableFilter(authObservable, v_2("app", 0))
        // The mapper hands on the response's AuthResponseBody, the type LoginSuccessObserver takes.
        @Suppress("UNCHECKED_CAST")
        ObservableMap(taggedObservable, HomeResponseMapper.authResponseMapper as Function<HttpResponse<AuthResponseBody>, AuthResponseBody>)
            .subscribe(LoginSuccessObserver(dialog, context, linkUrl, afterAction, AppContextProvider.errorHandlerConfig()))
    }

    /**
     * Only MvvmBaseActivity contexts get a status, and other contexts are ignored. Posting to
     * EnvManager.mainHandler runs the update on that handler's thread, whichever thread the
     * doOnSubscribe or doFinally hook runs on.
     */
    internal fun showLoadingStatus(context: Context, status: Int) {
        if (context is MvvmBaseActivity<*, *>) {
            EnvManager.mainHandler.post {
                context.showLoadingStatus(status)
            }
        }
    }
}
