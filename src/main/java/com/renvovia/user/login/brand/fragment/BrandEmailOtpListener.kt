/*
 * Handles the send-code action on the email sign-in screen. It logs a send or resend event, checks
 * the typed address, and then either refuses the input or asks the fragment's view model for an
 * email OTP. Everything it reads comes from the wrapped fragment: the binding's account field and
 * OTP view, its pager, fragmentType and viewModel. The binding must therefore be ready before
 * onChanged fires. fragmentType is read again at each step, so the tracking labels and the request
 * type always agree.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import loginstore.LoginStore
import app.tracking.TrackingReporter
import app.util2.DeviceUtils

// fragmentType 1 marks the register flow, any other value the login flow
class BrandEmailOtpListener(@JvmField val emailFragment: LoginBrandMultiEmailFragment) :
    BrandVisibilityListener {
    /**
     * showLogo only picks the event name: true is logged as a resend and false as a first send.
     * Validation and sending then run the same way for both.
     */
    override fun onChanged(showLogo: Boolean) {
        // Returns before any tracking, validation or request whenever
        // DeviceUtils.isRateLimitedOneSecond() reports true.
        if (DeviceUtils.isRateLimitedOneSecond()) return
        if (showLogo) {
            DeviceIdAndLoginTracking.trackResendCode(
                emailFragment.pager,
                emailFragment.binding.brandOtpView.getSelectChannel().toString(),
                emailFragment.binding.edAccount.getEditContent(),
                null,
                if (emailFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            )
            // The click label always uses the email channel value, even though the DeviceIdAndLoginTracking call above
            // reports selectChannel.
            TrackingReporter.trackClick(
                if (emailFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:resendCode:${OtpChannel.EMAIL.value}:${emailFragment.binding.edAccount.getEditContent()}"
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                emailFragment.pager,
                emailFragment.binding.brandOtpView.getSelectChannel().toString(),
                emailFragment.binding.edAccount.getEditContent(),
                null,
                if (emailFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            )
            TrackingReporter.trackClick(
                if (emailFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:sendCode:${OtpChannel.EMAIL.value}:${emailFragment.binding.edAccount.getEditContent()}"
            )
        }
        // The value is true for an accepted address. Only a false result leads into the refusal
        // branch below.
        val error = com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(
            TvType.EMAIL,
            emailFragment.binding.edAccount.getEditContent()
        )
        // A refused address is tracked as a type-in with its full text, and the field shows the
        // email tip. No request is made, but the send or resend event above has already been
        // logged.
        if (!error) {
            DeviceIdAndLoginTracking.trackRefusedInput(
                emailFragment.pager,
                "email",
                if (emailFragment.fragmentType == 1) "register" else "login",
                emailFragment.binding.edAccount.getEditContent(),
                if (emailFragment.fragmentType == 1) "app-781d2153" else "app-9b9dee5e",
            )
            TrackingReporter.trackTypein(
                if (emailFragment.fragmentType != 1) "LOGIN" else "REGISTER",
                "input:email:" + emailFragment.binding.edAccount.getEditContent()
            )
            emailFragment.binding.edAccount.showError(
                emailFragment.resources.getString(R.string.account_input_email_tip)
            )
            return
        }
        // Disables the OTP control before issuing the request. The request type follows
        // fragmentType, while the channel is fixed to EMAIL whatever getSelectChannel returned for
        // the tracking calls.
        emailFragment.binding.brandOtpView.setCdOtpEnable(false)
        emailFragment.viewModel.sendOtpCode(
            OtpSendCodeRequestBody(
                if (emailFragment.fragmentType == 1) OtpSendCodeRequestBody.Type.REGISTER.value else OtpSendCodeRequestBody.Type.LOGIN.value,
                emailFragment.binding.edAccount.getEditContent(),
                OtpSendCodeRequestBody.Channel.EMAIL.value,
                LoginStore.loginInitConfig?.bizTraceId
            )
        )
    }
}
