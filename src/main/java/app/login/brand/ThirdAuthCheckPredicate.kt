/*
 * Filters third-party auth check responses and lets only successful ones through, after reporting
 * each outcome. test builds tracking parameters from the response and sends them to
 * ImageLoader.trackEvent and TrackingReporter.trackCallback, both tagged with the attempt count
 * held in times. It shows a toast on failure and returns isSuccess.
 */
package app.login.brand

import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref
import app.tracking.TrackingReporter
import app.analytics.ImageLoader
import ui.DimenUtils

class ThirdAuthCheckPredicate(
    val pager: Pager,
    val times: Ref.IntRef,
    val viewModel: LoginBrandViewModel
) : Predicate<HttpResponse<LoginThirdAuthCheckResponseBody>> {
    override fun test(t: HttpResponse<LoginThirdAuthCheckResponseBody>): Boolean {
        // On success only accountStatus is filled; on failure only failReason and errorCode are.
        // So code 401 with message "expired" gives the map {failReason=expired, errorCode=401}.
        val accountStatus = if (t.isSuccess()) "${t.data.accountStatus}" else ""
        val failReason: String = if (t.isSuccess()) "" else t.message
        val errorCode = if (t.isSuccess()) "" else "${t.code}"
        // Only non-empty values are reported
        val trackParams = LinkedHashMap<String, String>()
        if (accountStatus.length > 0) {
            trackParams["accountStatus"] = accountStatus
        }
        if (failReason.length > 0) {
            trackParams["failReason"] = failReason
        }
        if (errorCode.length > 0) {
            trackParams["errorCode"] = errorCode
        }
        ImageLoader.trackEvent(
            pager,
            "thirdAuthCheck:${times.element}",
            "thirdLogin",
            if (t.isSuccess()) "app-49948b87" else "app-a34d5f9b",
            t.isSuccess(),
            trackParams
        )
        if (t.isSuccess()) {
            TrackingReporter.trackCallback("LOGIN:third", "thirdAuthCheck:${times.element}:success:${t.data.accountStatus}")
        } else {
            TrackingReporter.trackCallback("LOGIN:third", "thirdAuthCheck:${times.element}:fail:${t.code}:${t.message}")
            DimenUtils.showToast(t.message)
        }
        return t.isSuccess()
    }
}
