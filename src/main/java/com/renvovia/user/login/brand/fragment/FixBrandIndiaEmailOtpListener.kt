/*
 * Checks the email typed on the third-party completion screen and, when it passes, requests a
 * one-time code for that address. An invalid address records a failed confirm with both tracking
 * helpers, shows an error under the field and stops. A valid one records a send or resend event,
 * disables the code control and calls sendOtpCode on the fragment's LoginBrandViewModel. The
 * request type depends on the fragment's canChangeName flag.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.databinding.FixInformationBrandIndiaEmailFragmentBinding
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.google.firebase.crashlytics.internal.common.AppHelpers
import app.tracking.TrackingReporter
import loginstore.LoginStore

class FixBrandIndiaEmailOtpListener(private val fragment: FixBrandIndiaEmailFragment) :
    BrandVisibilityListener {
    override fun onChanged(isResend: Boolean) {
        val binding = fragment.binding as FixInformationBrandIndiaEmailFragmentBinding
        // Validation runs before any send tracking, so a rejected address produces only the
        // confirm-failure events and no request.
        if (!AppHelpers.isValidInput(TvType.EMAIL, binding.edEmailAccount.getEditContent())) {
            DeviceIdAndLoginTracking.trackConfirm(
                fragment.pager, SourcePageType.ThirdCompletion,
                "email",
                "",
                "", false
            )
            TrackingReporter.trackClick(
                "THIRD:COMPLETION",
                "btn:confirm:" + binding.edEmailAccount.getEditContent() + ":fail:email"
            )
            binding.edEmailAccount.showError(fragment.resources.getString(R.string.ubc_reminder_enter_invalid_email_address))
            return
        }
        if (isResend) {
            // The tracking helper gets the OTP view's selected channel, while the click label
            // below always names OtpChannel.EMAIL.
            DeviceIdAndLoginTracking.trackResendCode(
                fragment.pager,
                binding.brandOtpView.getSelectChannel().toString(),
                binding.edEmailAccount.getEditContent(),
                "",
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick(
                "THIRD:COMPLETION",
                "btn:resendCode:" + OtpChannel.EMAIL.value + ":" + binding.edEmailAccount.getEditContent()
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                fragment.pager,
                binding.brandOtpView.getSelectChannel().toString(),
                binding.edEmailAccount.getEditContent(),
                "",
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick(
                "THIRD:COMPLETION",
                "btn:sendCode:" + OtpChannel.EMAIL.value + ":" + binding.edEmailAccount.getEditContent()
            )
        }
        // The request itself always goes out on the email channel, whatever the OTP view has
        // selected.
        val selectStatus = OtpSendCodeRequestBody.Channel.EMAIL.value
        binding.brandOtpView.setCdOtpEnable(false)
        val requestBody = OtpSendCodeRequestBody(
            if (fragment.canChangeName) {
                OtpSendCodeRequestBody.Type.REGISTER.value
            } else {
                OtpSendCodeRequestBody.Type.THIRD_FIX.value
            },
            binding.edEmailAccount.getEditContent(),
            selectStatus,
            LoginStore.loginInitConfig?.bizTraceId
        )
        (fragment.viewModel as LoginBrandViewModel).sendOtpCode(requestBody)
    }
}
