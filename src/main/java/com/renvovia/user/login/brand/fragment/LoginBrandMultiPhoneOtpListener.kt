/*
 * Sends or resends a one-time code for the phone number entered on the multi-phone login or
 * registration screen. A fragmentType of 1 selects registration for tracking pages, click labels
 * and the request type, and any other value selects login. A tap inside the DeviceUtils one-second
 * window is dropped. Otherwise the send or resend is tracked and the number is checked against its
 * country code. Only a valid number disables the code control and reaches sendOtpCode on the
 * fragment's LoginBrandViewModel.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.databinding.LoginBrandMultiPhoneFragmentBinding
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import loginstore.LoginStore
import app.tracking.TrackingReporter
import app.util2.DeviceUtils

class LoginBrandMultiPhoneOtpListener(private val fragment: LoginBrandMultiPhoneFragment) :
    BrandVisibilityListener {
    override fun onChanged(isResend: Boolean) {
        // This guard comes first, so a throttled tap leaves no tracking events either.
        if (DeviceUtils.isRateLimitedOneSecond()) {
            return
        }
        val binding = fragment.binding as LoginBrandMultiPhoneFragmentBinding
        if (isResend) {
            // Null goes in the email slot and the typed number in the phone slot.
            DeviceIdAndLoginTracking.trackResendCode(
                fragment.pager,
                binding.brandOtpView.getSelectChannel().toString(),
                null,
                binding.edAccount.getEditContent(),
                if (fragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login
            )
            TrackingReporter.trackClick(
                if (fragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:resendCode:" + binding.brandOtpView.getSelectChannel() + ":" + binding.edAccount.getEditContent()
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                fragment.pager,
                binding.brandOtpView.getSelectChannel().toString(),
                null,
                binding.edAccount.getEditContent(),
                if (fragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login
            )
            TrackingReporter.trackClick(
                if (fragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:sendCode:" + binding.brandOtpView.getSelectChannel() + ":" + binding.edAccount.getEditContent()
            )
        }
        // The send or resend event above is recorded before this check, so a rejected number still
        // appears in tracking alongside the refused-input events.
        if (!AppHelpers.isValidInputForCountry(TvType.PHONE, binding.edAccount.getEditContent(), binding.edAccount.countryCode)) {
            DeviceIdAndLoginTracking.trackRefusedInput(
                fragment.pager,
                "mobile",
                if (fragment.fragmentType == 1) "register" else "login",
                binding.edAccount.getEditContent(),
                if (fragment.fragmentType == 1) "app-3d79e8f9" else "app-862fa7a0"
            )
            TrackingReporter.trackTypein(
                if (fragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "input:mobile:" + binding.edAccount.getEditContent()
            )
            // The method returns before setCdOtpEnable(false), so the code control is left as it
            // was.
            binding.edAccount.showPhoneError()
            return
        }
        // Unlike the email listener, the request uses the channel selected in the OTP view and
        // passes the field's phonePrefix.
        val selectStatus = binding.brandOtpView.getSelectChannel()
        binding.brandOtpView.setCdOtpEnable(false)
        val requestBody = OtpSendCodeRequestBody(
            if (fragment.fragmentType == 1) {
                OtpSendCodeRequestBody.Type.REGISTER.value
            } else {
                OtpSendCodeRequestBody.Type.LOGIN.value
            },
            binding.edAccount.getEditContent(),
            selectStatus,
            LoginStore.loginInitConfig?.bizTraceId,
            binding.edAccount.phonePrefix
        )
        (fragment.viewModel as LoginBrandViewModel).sendOtpCode(requestBody)
    }
}
