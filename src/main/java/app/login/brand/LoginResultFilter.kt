/*
 * Decides whether an HTTP login, relation-bind or registration reply may pass on, returning true
 * only for successful responses and showing the server message for failed ones. Along the way it
 * reports each attempt to the tracking helpers, and for some successful logins it saves the
 * identity used as the last login. The type chooses both the branch and the class the requester
 * must have: 0 an OTP login body, 1 a password login body, 2 a relation-bind body, and any other
 * value an OTP registration body. A mismatch fails with ClassCastException at the first cast.
 */
package app.login.brand

import ui.DimenUtils
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.gson.Gson
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LoginByOtpRequestBody
import com.renvovia.business.body.login.LoginByPasswordRequestBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.analytics.ImageLoader
import loginstore.LoginStore
import app.tracking.TrackingReporter
import io.reactivex.rxjava3.functions.Predicate

/**
 * pager and source are passed to the tracking calls, source as text. requester stays untyped and
 * is cast in each branch of handleResponse, so the caller must pair it with the matching type.
 */
class LoginResultFilter(private val pager: Pager, val requester: Any, private val source: Int, private val viewModel: LoginBrandViewModel, private val type: Int) : Predicate<Any> {

    /**
     * Fixes type to 2 for relation binds. Here source comes first, while the primary constructor
     * takes pager first, so positional calls must follow each signature.
     */
    constructor(source: Int, pager: Pager, requester: LoginRelationBindRequestBody, viewModel: LoginBrandViewModel) : this(pager, requester, source, viewModel, 2)

    /**
     * All branches cast to HttpResponse and delegate in the same way, so any other item type
     * throws from the predicate.
     */
    override fun test(response: Any): Boolean {
        return when(type) {
            0 ->{
               handleResponse(response as HttpResponse<*>)
           }
            1 -> {
                handleResponse(response as HttpResponse<*>)
            }

            2 ->{
                handleResponse(response as HttpResponse<*>)

            }

            else -> {
                handleResponse(response as HttpResponse<*>)
            }
        }
    }

    /**
     * resultText and isSuccessText are empty on success. On a failure with code 1002 and message
     * "expired" they become "expired" and "1002", and the tracking calls below receive them. Every
     * branch returns isSuccess(), showing response.message before returning false.
     */
    private fun handleResponse(response: HttpResponse<*>): Boolean {
        val resultText = if (response.isSuccess()) "" else response.message
        val isSuccessText = if (response.isSuccess()) "" else response.code.toString()

        return when (type) {
            // Password login reports the user name in the first identity slot with an empty second
            // one. On success it stores the name with the EMAIL bind type, whatever form the name
            // has.
            1 -> {
                DeviceIdAndLoginTracking.trackThirdCompletionConfirm(
                    SourcePageType.Login,
                    pager,
                    response.isSuccess(),
                    (requester as LoginByPasswordRequestBody).userName,
                    "",
                    source.toString(),
                    resultText,
                    isSuccessText
                )
                if (response.isSuccess()){
                    TrackingReporter.trackCallback("LOGIN","btn:login:${requester.userName}:success")
                    // The last-login record is serialized with Gson; only the bind type and user
                    // name are set, and the two remaining fields stay null.
                    LoginStore.setLastLoginInfo(Gson().toJson(GetRecentLoginListResponseBody(LoginBindType.EMAIL.value,requester.userName,null,null)))

                } else{
                    TrackingReporter.trackCallback("LOGIN","btn:login:${requester.userName}:fail:${response.code}:${response.message}")

                }
               return if(response.isSuccess()) true else {
                    DimenUtils.showMessage(response.message)
                    false
                }

            }

            2 -> {
                // -1 marks a relation bind after a third-party login; otherwise a related-accounts login
                if (source == -1) {
                    // failReason and errorCode enter the params only when non-empty, so a
                    // successful bind sends an empty map and a failed one up to two entries.
                    val thirdLoginSuccess = response.isSuccess()
                    val thirdFailedReason = if (response.isSuccess()) "" else response.message
                    val thirdErrorCode = if (response.isSuccess()) "" else response.code.toString()
                    // Inside this branch source is always -1, so the event name is always
                    // relationBind:-1.
                    val relationBindType = source
                    val thirdLoginParams = mutableMapOf<String, String>()
                    if (!thirdFailedReason.isNullOrEmpty()) thirdLoginParams["failReason"] = thirdFailedReason
                    if (thirdErrorCode.isNotEmpty()) thirdLoginParams["errorCode"] = thirdErrorCode
                    ImageLoader.trackEvent(
                        pager,
                        "relationBind:$relationBindType",
                        "thirdLogin",
                        if (thirdLoginSuccess) "app-da2f4c1b" else "app-da809471",
                        thirdLoginSuccess,
                        thirdLoginParams
                    )

                    if (response.isSuccess()){
                        TrackingReporter.trackCallback("LOGIN:third","relationBind:${(requester as LoginRelationBindRequestBody).type}:success")
                        // Only EMAIL and PHONE binds replace the stored last login; other bind
                        // types leave it as it was.
                        if (requester.type == LoginBindType.EMAIL.value ||requester.type == LoginBindType.PHONE.value){
                            LoginStore.setLastLoginInfo(Gson().toJson(GetRecentLoginListResponseBody(requester.type,requester.userName,null,null)))
                        }
                    } else{
                        TrackingReporter.trackCallback("LOGIN:third","relationBind:${(requester as LoginRelationBindRequestBody).type}:fail:${response.code}:${response.message}")
                    }
                } else {
                    // email or mobile is taken from userName only when the requester's type
                    // matches that bind type, and channel is source as text, which is never empty.
                    // For example, a successful PHONE login with source 3 sends mobile and
                    // channel=3 and no failure entries.
                    val relatedAccountsLoginSuccess = response.isSuccess()
                    val relatedAccountsEmail = if ((requester as LoginRelationBindRequestBody).type == LoginBindType.EMAIL.value) requester.userName else ""
                    val relatedAccountsMobile = if ((requester as LoginRelationBindRequestBody).type == LoginBindType.PHONE.value) requester.userName else ""
                    val relatedAccountsChannel = source.toString()
                    val relatedAccountsFailReason = if (response.isSuccess()) "" else response.message
                    val relatedAccountsErrorCode = if (response.isSuccess()) "" else response.code.toString()
                    val relatedAccountsParams = mutableMapOf<String, String>()
                    if (!relatedAccountsEmail.isNullOrEmpty()) relatedAccountsParams["email"] = relatedAccountsEmail
                    if (!relatedAccountsMobile.isNullOrEmpty()) relatedAccountsParams["mobile"] = relatedAccountsMobile
                    if (relatedAccountsChannel.isNotEmpty()) relatedAccountsParams["channel"] = relatedAccountsChannel
                    if (!relatedAccountsFailReason.isNullOrEmpty()) relatedAccountsParams["failReason"] = relatedAccountsFailReason
                    if (relatedAccountsErrorCode.isNotEmpty()) relatedAccountsParams["errorCode"] = relatedAccountsErrorCode
                    ImageLoader.trackEvent(
                        pager,
                        "btn:login",
                        "relatedAccountsLogin",
                        if (relatedAccountsLoginSuccess) "app-40f12c83" else "app-db38637a",
                        relatedAccountsLoginSuccess,
                        relatedAccountsParams
                    )

                    if (response.isSuccess()){
                        TrackingReporter.trackCallback("RELATEDACCOUNTS:LOGIN","btn:login:${(requester as LoginRelationBindRequestBody).userName}:success")
                    } else{
                        TrackingReporter.trackCallback("RELATEDACCOUNTS:LOGIN","btn:login:${(requester as LoginRelationBindRequestBody).userName}:fail:${response.code}:${response.message}")
                    }
                }
                // Both relation-bind paths end here: success passes, while failure shows the
                // server message and is filtered out.
                return if(response.isSuccess()) true else {
                    DimenUtils.showMessage(response.message)
                    false
                }

            }

            // OTP login fills the email or mobile slot according to requester.type. On success it
            // stores the type, the user name and phonePrefix, unlike the password branch, which
            // stores no prefix.
            0 ->{
                DeviceIdAndLoginTracking.trackThirdCompletionConfirm(
                    SourcePageType.Login,
                    pager,
                    response.isSuccess(),
                    if ((requester as LoginByOtpRequestBody).type == LoginBindType.EMAIL.value) requester.userName else "",
                    if ( requester.type == LoginBindType.PHONE.value) requester.userName else "",
                    source.toString(),
                    resultText,
                    isSuccessText
                )
                if (response.isSuccess()){
                    TrackingReporter.trackCallback("LOGIN","btn:login:${requester.userName}:success")
                    LoginStore.setLastLoginInfo(Gson().toJson(GetRecentLoginListResponseBody(requester.type,requester.userName,null,requester.phonePrefix)))

                } else{
                    TrackingReporter.trackCallback("LOGIN","btn:login:${requester.userName}:fail:${response.code}:${response.message}")
                }
               return if(response.isSuccess()) true else {
                    DimenUtils.showMessage(response.message)
                    false
                }

            }

            else -> {
                // OTP registration reports against the Register page and, unlike the login
                // branches, saves no last-login record on success.
                DeviceIdAndLoginTracking.trackThirdCompletionConfirm(
                    SourcePageType.Register,
                    pager,
                    response.isSuccess(),
                    if ((requester as RegisterByOtpRequestBody).type == LoginBindType.EMAIL.value) requester.userName else "",
                    if ( requester.type == LoginBindType.PHONE.value) requester.userName else "",
                    source.toString(),
                    resultText,
                    isSuccessText
                )
                if (response.isSuccess()){
                    TrackingReporter.trackCallback("REGISTER","btn:register:${requester.userName}:success")
                } else{
                    TrackingReporter.trackCallback("REGISTER","btn:register:${requester.userName}:fail:${response.code}:${response.message}")
                }
               return if(response.isSuccess()) true else {
                    DimenUtils.showMessage(response.message)
                    false
                }

            }
        }

    }
}
