/*
 * Reports Facebook and Google third-party sign-in results on the login brand screen. A success
 * sends two tracking events, stores the request body on the shared AccountProvider, then starts
 * login through activity.viewModel.thirdLogin with the activity's pager. A failure only reports
 * the reason, to DeviceIdAndLoginTracking and to TrackingReporter. Facebook arrives through
 * onThirdLoginResult and onResult, Google through onThirdLoginRequest and onValue.
 */
package com.renvovia.user.login.brand.activity

import account.AccountProvider
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.renvovia.business.util.StringResultCallback
import com.renvovia.business.util.StringValueListener
import com.renvovia.business.util.ThirdLoginRequestListener
import com.renvovia.business.util.ThirdLoginResultListener
import com.renvovia.user.login.brand.type.LoginBindType
import app.tracking.TrackingReporter

class LoginBrandThirdLoginListener(private val activity: LoginBrandActivity) :
    ThirdLoginResultListener, ThirdLoginRequestListener, StringValueListener,
    StringResultCallback {

    override fun onThirdLoginResult(requestBody: ThirdLoginRequestBody?) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.FACEBOOK.value.toString(),
            true,
            "",
            "app-64ded8ea")
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.FACEBOOK.value}:success")
        AccountProvider.getInstance().thirdLoginRequestBody = requestBody
        // The non-null assertion runs only after both tracking calls and the store, so a null
        // Facebook body is tracked as a success and stored before this line throws.
        activity.viewModel.thirdLogin(requestBody!!, activity.pager)
    }

    override fun onThirdLoginRequest(thirdLoginRequestBody: ThirdLoginRequestBody) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.GOOGLE.value.toString(),
            true,
            "",
            "app-64ded8ea")
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.GOOGLE.value}:success")
        AccountProvider.getInstance().thirdLoginRequestBody = thirdLoginRequestBody
        // The Google body is non-null by type, so it is passed straight through without an
        // assertion.
        activity.viewModel.thirdLogin(thirdLoginRequestBody, activity.pager)
    }

    /**
     * Here the failure reason goes to both DeviceIdAndLoginTracking.trackThirdSignIn and the tracker.
     */
    override fun onValue(value: String) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.GOOGLE.value.toString(),
            false,
            value,
            "app-769c181e")
        // The label takes the form "btn:<Google type value>:fail:<reason>".
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.GOOGLE.value}:fail:$value")

    }

    /**
     * Facebook failure: the same reporting as onValue, but with the Facebook type value; nothing
     * is stored and no login starts.
     */
    override fun onResult(value: String) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.FACEBOOK.value.toString(),
            false,
            value,
            "app-769c181e")
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.FACEBOOK.value}:fail:$value")
    }

}
