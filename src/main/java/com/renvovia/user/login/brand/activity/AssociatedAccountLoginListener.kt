/*
 * Reports the outcome of Facebook and Google third-party sign-in on the associated-account screen.
 * Facebook reports through onThirdLoginResult and onResult, and Google through onThirdLoginRequest
 * and onValue. Each success records tracking events, then stores the request body on the shared
 * AccountProvider instance, then calls submitRelationBind on the activity. Failures are only
 * reported; they do not store anything or call back into the activity.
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

class AssociatedAccountLoginListener(private val activity: AssociatedAccountDisplayActivity) :
    ThirdLoginResultListener, StringResultCallback,
    ThirdLoginRequestListener, StringValueListener {
    /**
     * The nullable body is stored as received, so a null result clears any earlier body on
     * AccountProvider before submitRelationBind runs.
     */
    override fun onThirdLoginResult(requestBody: ThirdLoginRequestBody?) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.FACEBOOK.value.toString(),
            true,
            "",
            "app-9c908b9d")
        // The label takes the form "btn:<Facebook type value>:success".
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.FACEBOOK.value}:success")
        // This is set before submitRelationBind, so the body is already on the shared provider
        // when that call starts.
        AccountProvider.getInstance().thirdLoginRequestBody = requestBody
        activity.submitRelationBind()
    }

    /**
     * Facebook failure: value goes to both trackers as the reason, and the activity is left
     * untouched.
     */
    override fun onResult(value: String) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.FACEBOOK.value.toString(),
            false,
            value,
            "app-c5f9c85e")
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.FACEBOOK.value}:fail:$value")
    }

    /**
     * Google success takes the same path as the Facebook one, with the Google type value and a
     * non-null body.
     */
    override fun onThirdLoginRequest(thirdLoginRequestBody: ThirdLoginRequestBody) {
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.GOOGLE.value.toString(),
            true,
            "",
            "app-9c908b9d")
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.GOOGLE.value}:success")
        AccountProvider.getInstance().thirdLoginRequestBody = thirdLoginRequestBody
        activity.submitRelationBind()
    }

    override fun onValue(value: String?) {
        // The failure reason is only logged here, not passed to the tracker
        DeviceIdAndLoginTracking.trackThirdSignIn(activity.pager,
            LoginBindType.GOOGLE.value.toString(),
            false,
            "",
            "app-c5f9c85e")
        // The reason appears only in this label; a null value is rendered by the template as the
        // text "null".
        TrackingReporter.trackCallback("LOGIN:third", "btn:${LoginBindType.GOOGLE.value}:fail:$value")
    }
}
