/*
 * Gates a third-party login response in an Rx chain and reports the outcome before deciding. An
 * index of 0 or more marks the completion-confirm flow, which is tracked through
 * DeviceIdAndLoginTracking and a THIRD:COMPLETION callback keyed by userName. A negative index
 * marks the plain third-auth login, which is tracked through ImageLoader.trackEvent and a
 * LOGIN:third callback keyed by thirdAuthInfo.type. Both paths end the same way: success passes,
 * while failure shows the message as a toast and is filtered out.
 */
package app.login.brand

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.functions.Predicate
import app.tracking.TrackingReporter
import app.analytics.ImageLoader
import ui.DimenUtils

class ThirdAuthLoginPredicate(
    val index: Int,
    val pager: Pager,
    val body: LoginByThirdAuthRequestBody,
    val viewModel: LoginBrandViewModel
) : Predicate<HttpResponse<LoginByThirdAuthResponseBody>> {
    override fun test(resp: HttpResponse<LoginByThirdAuthResponseBody>): Boolean {
        // Filled only on the negative-index path; the completion path reads the response fields
        // directly.
        var errorCode = ""
        var erroeMessage = ""
        if (index > -1) {
            DeviceIdAndLoginTracking.trackThirdCompletionConfirm(
                SourcePageType.ThirdCompletion,
                pager,
                resp.isSuccess(),
                if (body.type == LoginBindType.EMAIL.value) body.userName else "",
                if (body.type == LoginBindType.EMAIL.value) "" else body.userName,
                if (index >= 0) "$index" else "",
                if (resp.isSuccess()) "" else resp.message,
                if (resp.isSuccess()) "" else "${resp.code}"
            )
            if (resp.isSuccess()) {
                TrackingReporter.trackCallback("THIRD:COMPLETION", "btn:confirm:${body.userName}:success")
            } else {
                TrackingReporter.trackCallback(
                    "THIRD:COMPLETION",
                    "btn:confirm:${body.userName}:fail:${resp.code}:${resp.message}"
                )
            }
        } else {
            errorCode = if (resp.isSuccess()) "" else "${resp.code}"
            erroeMessage = if (resp.isSuccess()) "" else resp.message
            // Only non-empty values are reported
            val trackParams = LinkedHashMap<String, String>()
            if (erroeMessage.length > 0) {
                trackParams["failReason"] = erroeMessage
            }
            if (errorCode.length > 0) {
                trackParams["errorCode"] = errorCode
            }
            ImageLoader.trackEvent(
                pager,
                "thirdAuthLogin:${body.thirdAuthInfo.type}",
                "thirdLogin",
                if (resp.isSuccess()) "app-7e4605a3" else "app-3675d98b",
                resp.isSuccess(),
                trackParams
            )
            if (resp.isSuccess()) {
                TrackingReporter.trackCallback("LOGIN:third", "thirdAuthLogin:${body.thirdAuthInfo.type}:success")
            } else {
                TrackingReporter.trackCallback(
                    "LOGIN:third",
                    "thirdAuthLogin:${body.thirdAuthInfo.type}:fail:${resp.code}:${resp.message}"
                )
            }
        }

        // Runs after either tracking path, so every response is reported before the toast and the
        // filter result.
        if (resp.isSuccess()) {
            return true
        } else {
            DimenUtils.showToast(resp.message)
            return false
        }
    }
}
