/*
 * Sends an email one-time code for the multi-account email form on the third-party completion
 * page, as the BrandVisibilityListener invoked when a code is requested. onChanged validates the
 * address from edEmailAccount, and on failure shows a localized tip and stops. On success it logs
 * a send or resend event, disables the OTP control and gives an email-channel
 * OtpSendCodeRequestBody to the fragment's viewModel. It reads all inputs from the fragment and
 * keeps no state of its own.
 */
package com.renvovia.user.login.brand.fragment

import app.tracking.TrackingReporter
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import loginstore.LoginStore

class FixMultiEmailOtpCallback(
    private val multiEmailFragment: FixBrandMultiEmailFragment
) : BrandVisibilityListener {
    override fun onChanged(resend: Boolean) {
        // Validate email
        if (!AppHelpers.isValidInput(TvType.EMAIL, multiEmailFragment.binding.edEmailAccount.getEditContent())) {
            // An invalid address is logged as a failed confirm tagged email, with the raw text in
            // the click label; unlike the phone variants, the field gets an error message rather
            // than only an unfocus.
            DeviceIdAndLoginTracking.trackConfirm(multiEmailFragment.pager, SourcePageType.ThirdCompletion, "email", "", "", false)
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${multiEmailFragment.binding.edEmailAccount.getEditContent()}:fail:email")
            multiEmailFragment.binding.edEmailAccount.showError(multiEmailFragment.resources.getString(R.string.account_input_email_tip))
            return
        }

        if (resend) {
            // The address goes in the email slot and an empty string in the phone slot, the
            // reverse of the phone callbacks.
            DeviceIdAndLoginTracking.trackResendCode(
                multiEmailFragment.pager,
                multiEmailFragment.binding.brandOtpView.getSelectChannel().toString(),
                multiEmailFragment.binding.edEmailAccount.getEditContent(),
                "",
                SourcePageType.ThirdCompletion
            )
            // The tracker receives the channel selected in brandOtpView, but the click label
            // always uses OtpChannel.EMAIL, so the two can differ if another channel is selected.
            TrackingReporter.trackClick(
                "THIRD:COMPLETION",
                "btn:resendCode:${OtpChannel.EMAIL.value}:${multiEmailFragment.binding.edEmailAccount.getEditContent()}"
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                multiEmailFragment.pager,
                multiEmailFragment.binding.brandOtpView.getSelectChannel().toString(),
                multiEmailFragment.binding.edEmailAccount.getEditContent(),
                "",
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick(
                "THIRD:COMPLETION",
                "btn:sendCode:${OtpChannel.EMAIL.value}:${multiEmailFragment.binding.edEmailAccount.getEditContent()}"
            )
        }
        multiEmailFragment.binding.brandOtpView.setCdOtpEnable(false)
        // canChangeName picks REGISTER or THIRD_FIX; the channel is always EMAIL and no phone
        // prefix is passed, so the body's remaining parameters are left at whatever the
        // constructor supplies.
        val body = OtpSendCodeRequestBody(
            if (multiEmailFragment.canChangeName) {
                OtpSendCodeRequestBody.Type.REGISTER.value
            } else {
                OtpSendCodeRequestBody.Type.THIRD_FIX.value
            },
            multiEmailFragment.binding.edEmailAccount.getEditContent(),
            OtpSendCodeRequestBody.Channel.EMAIL.value,
            LoginStore.loginInitConfig?.bizTraceId
        )

        multiEmailFragment.viewModel.sendOtpCode(body)
    }
}
