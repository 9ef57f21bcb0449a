/*
 * Handles the send-code action on the phone sign-in screen in the same order as the email flow:
 * log a send or resend, validate the number against the field's country code, then either refuse
 * the input or request an OTP. Unlike the email flow, it has no rate-limit check before tracking.
 * It passes the number in the phone slot of the tracking calls, not the email slot. It sends over
 * whichever channel the OTP view has selected, together with the field's phonePrefix.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import loginstore.LoginStore
import app.tracking.TrackingReporter

// fragmentType 1 marks the register flow, any other value the login flow
class BrandPhoneOtpListener(@JvmField val phoneFragment: LoginBrandIndiaPhoneFragment) :
    BrandVisibilityListener {
    /**
     * true logs a resend and false a first send. In both cases the selected channel goes into the
     * tracking call and the click label.
     */
    override fun onChanged(showLogo: Boolean) {
        if (showLogo) {
            DeviceIdAndLoginTracking.trackResendCode(
                phoneFragment.pager,
                phoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                null,
                phoneFragment.binding.edAccount.getEditContent(),
                if (phoneFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            )
            TrackingReporter.trackClick(
                if (phoneFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:resendCode:${phoneFragment.binding.brandOtpView.getSelectChannel()}:${phoneFragment.binding.edAccount.getEditContent()}"
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                phoneFragment.pager,
                phoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                null,
                phoneFragment.binding.edAccount.getEditContent(),
                if (phoneFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            )
            TrackingReporter.trackClick(
                if (phoneFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:sendCode:${phoneFragment.binding.brandOtpView.getSelectChannel()}:${phoneFragment.binding.edAccount.getEditContent()}"
            )
        }
        // The check is given countryCode alongside the typed digits. A true result means the
        // number is accepted, and false leads to refusal.
        val error = com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInputForCountry(
            TvType.PHONE,
            phoneFragment.binding.edAccount.getEditContent(),
            phoneFragment.binding.edAccount.countryCode
        )
        if (!error) {
            DeviceIdAndLoginTracking.trackRefusedInput(
                phoneFragment.pager,
                "mobile",
                if (phoneFragment.fragmentType == 1) "register" else "login",
                phoneFragment.binding.edAccount.getEditContent(),
                if (phoneFragment.fragmentType == 1) "app-3d79e8f9" else "app-862fa7a0",
            )
            TrackingReporter.trackTypein(
                if (phoneFragment.fragmentType != 1) "LOGIN" else "REGISTER",
                "input:mobile:" + phoneFragment.binding.edAccount.getEditContent()
            )
            // Refusal ends with showUnfocus on the field, showing no tip text. It returns before
            // the OTP control is disabled or any request is made.
            phoneFragment.binding.edAccount.showUnfocus()
            return
        }
        // The channel is read once and reused in the request body, so the channel sent is the one
        // the OTP view shows at this moment.
        val channel = phoneFragment.binding.brandOtpView.getSelectChannel()
        phoneFragment.binding.brandOtpView.setCdOtpEnable(false)
        // The body adds phonePrefix as a fifth argument, which the email request leaves out.
        phoneFragment.viewModel.sendOtpCode(
            OtpSendCodeRequestBody(
                if (phoneFragment.fragmentType == 1) OtpSendCodeRequestBody.Type.REGISTER.value else OtpSendCodeRequestBody.Type.LOGIN.value,
                phoneFragment.binding.edAccount.getEditContent(),
                channel,
                LoginStore.loginInitConfig?.bizTraceId,
                phoneFragment.binding.edAccount.phonePrefix
            )
        )
    }
}
