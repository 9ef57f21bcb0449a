/*
 * Sends an SMS one-time code for the India phone form on the third-party completion page, acting
 * as the BrandVisibilityListener that the fragment's OTP view calls when a code is requested.
 * onChanged reads the number, country code and prefix from the fragment's edPhoneAccount and
 * checks the number for that country. It then logs the tap with DeviceIdAndLoginTracking and
 * TrackingReporter, switches the OTP control off and passes an OtpSendCodeRequestBody to the
 * fragment's viewModel. All state is read from the fragment; this class keeps only the reference
 * to it.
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

class FixIndiaPhoneOtpCallback(
    private val indiaPhoneFragment: FixBrandIndiaPhoneFragment
) : BrandVisibilityListener {
    /**
     * resend only decides which tracking event and click label are emitted; the request body built
     * below is identical for a first send and a resend.
     */
    override fun onChanged(resend: Boolean) {
        // Validate phone number
        if (!AppHelpers.isValidInputForCountry(
                TvType.PHONE, indiaPhoneFragment.binding.edPhoneAccount.getEditContent(), indiaPhoneFragment.binding.edPhoneAccount.countryCode
            )
        ) {
            // A number that fails the country check is logged as a failed confirm tagged mobile,
            // with the raw input in the click label, and no request is built.
            DeviceIdAndLoginTracking.trackConfirm(indiaPhoneFragment.pager, SourcePageType.ThirdCompletion, "mobile", "", "", false)
            TrackingReporter.trackClick(
                "THIRD:COMPLETION", "btn:confirm:${indiaPhoneFragment.binding.edPhoneAccount.getEditContent()}:fail:mobile"
            )
            // The method returns right after showUnfocus, before the OTP control is touched, so
            // the control keeps its current state and the user can correct the number and retry.
            indiaPhoneFragment.binding.edPhoneAccount.showUnfocus()
            return
        }

        if (resend) {
            DeviceIdAndLoginTracking.trackResendCode(
                indiaPhoneFragment.pager,
                indiaPhoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                "",
                indiaPhoneFragment.binding.edPhoneAccount.getEditContent(),
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:resendCode:${indiaPhoneFragment.binding.brandOtpView.getSelectChannel()}:${indiaPhoneFragment.binding.edPhoneAccount.getEditContent()}")
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                indiaPhoneFragment.pager,
                indiaPhoneFragment.binding.brandOtpView.getSelectChannel().toString(),
                "",
                indiaPhoneFragment.binding.edPhoneAccount.getEditContent(),
                SourcePageType.ThirdCompletion
            )
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:sendCode:${indiaPhoneFragment.binding.brandOtpView.getSelectChannel()}:${indiaPhoneFragment.binding.edPhoneAccount.getEditContent()}")
        }
        // The OTP control is disabled before the request is handed off; nothing in this class
        // enables it again.
        indiaPhoneFragment.binding.brandOtpView.setCdOtpEnable(false)
        // canChangeName true sends the REGISTER type, false sends THIRD_FIX. The channel is always
        // SMS, bizTraceId is null when LoginStore has no init config, and the phone prefix is
        // passed as the final argument.
        val body = OtpSendCodeRequestBody(
            if (indiaPhoneFragment.canChangeName) {
                OtpSendCodeRequestBody.Type.REGISTER.value
            } else {
                OtpSendCodeRequestBody.Type.THIRD_FIX.value
            },
            indiaPhoneFragment.binding.edPhoneAccount.getEditContent(),
            OtpSendCodeRequestBody.Channel.SMS.value,
            LoginStore.loginInitConfig?.bizTraceId,
            indiaPhoneFragment.binding.edPhoneAccount.phonePrefix
        )

        indiaPhoneFragment.viewModel.sendOtpCode(body)
    }
}
