/*
 * Sends an email one-time code from the India email login or register form, as the
 * BrandVisibilityListener the OTP view calls. The fragment's fragmentType selects the mode
 * everywhere: 1 means register, and any other value means login. onChanged first records the send
 * or resend with both trackers, then validates the address. An invalid address gets a
 * refused-input event and an error message. A valid one disables the OTP control and passes an
 * email OtpSendCodeRequestBody to the fragment's viewModel.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import app.tracking.TrackingReporter
import loginstore.LoginStore

/**
 * Send OTP logic for India email.
 */
class LoginEmailOtpCallback(
    private val indiaEmailFragment: LoginBrandIndiaEmailFragment
) : BrandVisibilityListener {
    override fun onChanged(resend: Boolean) {
        // Tracking comes before validation, so a send or resend event is recorded even when the
        // address is rejected just below. For example, fragmentType 1 gives source Register and
        // label REGISTER, while 0 gives Login and LOGIN.
        if (resend) {
            // The channel is always OtpChannel.EMAIL here, whatever brandOtpView has selected, and
            // null is passed in the phone slot.
            DeviceIdAndLoginTracking.trackResendCode(
                indiaEmailFragment.pager,
                OtpChannel.EMAIL.value.toString(),
                indiaEmailFragment.binding.edAccount.getEditContent(),
                null,
                if (indiaEmailFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login
            )
            TrackingReporter.trackClick(
                if (indiaEmailFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:resendCode:${OtpChannel.EMAIL.value}:${indiaEmailFragment.binding.edAccount.getEditContent()}"
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                indiaEmailFragment.pager,
                OtpChannel.EMAIL.value.toString(),
                indiaEmailFragment.binding.edAccount.getEditContent(),
                null,
                if (indiaEmailFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login
            )
            TrackingReporter.trackClick(
                if (indiaEmailFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:sendCode:${OtpChannel.EMAIL.value}:${indiaEmailFragment.binding.edAccount.getEditContent()}"
            )
        }

        val tvType = TvType.EMAIL
        val fragment = indiaEmailFragment

        // The address is checked for format only, with no country, and the same text that was
        // already tracked is read again from edAccount.
        if (!AppHelpers.isValidInput(tvType, fragment.binding.edAccount.getEditContent())) {
            // The rejection is tagged register or login, and the fixed code string passed last is
            // chosen by the same fragmentType test.
            DeviceIdAndLoginTracking.trackRefusedInput(
                indiaEmailFragment.pager,
                "email",
                if (indiaEmailFragment.fragmentType == 1) "register" else "login",
                indiaEmailFragment.binding.edAccount.getEditContent(),
                if (indiaEmailFragment.fragmentType == 1) "app-781d2153" else "app-9b9dee5e"
            )
            TrackingReporter.trackTypein(
                if (indiaEmailFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "input:email:${indiaEmailFragment.binding.edAccount.getEditContent()}"
            )

            // No request is made on this branch, and the OTP control is left as it was.
            fragment.binding.edAccount.showError(fragment.resources.getString(R.string.ubc_email_error_tips_format))
        } else {
            fragment.binding.brandOtpView.setCdOtpEnable(false)
            // Type follows fragmentType: 1 sends REGISTER and anything else sends LOGIN, never
            // THIRD_FIX. The channel is always EMAIL, and bizTraceId is null when LoginStore has
            // no init config.
            val body = OtpSendCodeRequestBody(
                if (fragment.fragmentType == 1) {
                    OtpSendCodeRequestBody.Type.REGISTER.value
                } else {
                    OtpSendCodeRequestBody.Type.LOGIN.value
                },
                fragment.binding.edAccount.getEditContent(),
                OtpSendCodeRequestBody.Channel.EMAIL.value,
                LoginStore.loginInitConfig?.bizTraceId
            )

            fragment.viewModel.sendOtpCode(body)
        }
    }
}
