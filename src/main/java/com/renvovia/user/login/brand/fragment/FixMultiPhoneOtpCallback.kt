/*
 * Sends an SMS one-time code for the multi-account phone form on the third-party completion page,
 * as the BrandVisibilityListener the OTP view calls on a send or resend request. onChanged
 * validates the number in edPhoneAccount against its country code and returns early on failure.
 * Otherwise it records the event with both trackers, disables the OTP control and hands an SMS
 * OtpSendCodeRequestBody, including the phone prefix, to the fragment's viewModel. The only state
 * is the fragment reference; every value comes from the fragment's binding at call time.
 */
package com.renvovia.user.login.brand.fragment

import app.tracking.TrackingReporter
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import loginstore.LoginStore

class FixMultiPhoneOtpCallback(
    private val multiPhoneFragment: FixBrandMultiPhoneFragment
) : BrandVisibilityListener {
    /**
     * The resend flag changes only the tracking calls and click label, never the request that is
     * sent.
     */
    override fun onChanged(resend: Boolean) {
        // Validate phone number
        if (!AppHelpers.isValidInputForCountry(
                TvType.PHONE, multiPhoneFragment.binding.edPhoneAccount.getEditContent(), multiPhoneFragment.binding.edPhoneAccount.countryCode
            )
        ) {
            // On a failed country check a failed confirm tagged mobile is logged, the click label
            // carries the raw input, and the field is only unfocused before returning.
            DeviceIdAndLoginTracking.trackConfirm(multiPhoneFragment.pager, SourcePageType.ThirdCompletion, "mobile", "", "", false)
            TrackingReporter.trackClick(
                "THIRD:COMPLETION", "btn:confirm:${multiPhoneFragment.binding.edPhoneAccount.getEditContent()}:fail:mobile"
            )
            multiPhoneFragment.binding.edPhoneAccount.showUnfocus()
            return
        }

        if (resend) {
            // The phone number goes in the fourth argument and an empty string in the email slot;
            // the selected channel is sent as its string form.
            DeviceIdAndLoginTracking.trackResendCode(
                multiPhoneFragment.pager,
                multiPhoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                "",
                multiPhoneFragment.binding.edPhoneAccount.getEditContent(),
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:resendCode:${multiPhoneFragment.binding.brandOtpView.getSelectChannel()}:${multiPhoneFragment.binding.edPhoneAccount.getEditContent()}")
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                multiPhoneFragment.pager,
                multiPhoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                "",
                multiPhoneFragment.binding.edPhoneAccount.getEditContent(),
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:sendCode:${multiPhoneFragment.binding.brandOtpView.getSelectChannel()}:${multiPhoneFragment.binding.edPhoneAccount.getEditContent()}")
        }
        // Disabled before the request is handed to the viewModel; this class never re-enables it,
        // including after the request completes.
        multiPhoneFragment.binding.brandOtpView.setCdOtpEnable(false)
        // REGISTER when canChangeName is true, else THIRD_FIX; channel SMS, bizTraceId null if
        // LoginStore has no init config, and the phone prefix last.
        val body = OtpSendCodeRequestBody(
            if (multiPhoneFragment.canChangeName) {
                OtpSendCodeRequestBody.Type.REGISTER.value
            } else {
                OtpSendCodeRequestBody.Type.THIRD_FIX.value
            },
            multiPhoneFragment.binding.edPhoneAccount.getEditContent(),
            OtpSendCodeRequestBody.Channel.SMS.value,
            LoginStore.loginInitConfig?.bizTraceId,
            multiPhoneFragment.binding.edPhoneAccount.phonePrefix
        )

        multiPhoneFragment.viewModel.sendOtpCode(body)
    }
}
