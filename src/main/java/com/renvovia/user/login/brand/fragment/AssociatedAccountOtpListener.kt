/*
 * Handles send and resend taps for a one-time code on the related-accounts login screen. Each call
 * picks a delivery channel from the account type and records a send or resend event with both
 * tracking helpers. It then disables the code control and asks the fragment's LoginBrandViewModel
 * to send a MERGE_CODD code. It reads relationAccount, accountName, pager, binding and viewModel
 * from the fragment, so relationAccount must be set before the first call.
 */
package com.renvovia.user.login.brand.fragment

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.databinding.FragmentAssociatedAccountOtpBinding
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.view.BrandVisibilityListener
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.tracking.TrackingReporter
import loginstore.LoginStore

class AssociatedAccountOtpListener(private val fragment: AssociatedAccountOtpFragment) :
    BrandVisibilityListener {
    override fun onChanged(isResend: Boolean) {
        // Phone accounts use whichever channel the OTP view has selected, and every other account
        // type uses the email channel.
        val selectChannel = if (fragment.relationAccount!!.type == LoginBindType.PHONE.value) {
            (fragment.binding as FragmentAssociatedAccountOtpBinding).brandOtpView.getSelectChannel()
        } else {
            OtpSendCodeRequestBody.Channel.EMAIL.value
        }
        if (isResend) {
            // The account name goes into the email slot for non-phone accounts and into the phone
            // slot for phone accounts, with an empty string in the other slot.
            DeviceIdAndLoginTracking.trackResendCode(
                fragment.pager,
                selectChannel.toString(),
                if (fragment.relationAccount!!.type != LoginBindType.PHONE.value) fragment.accountName else "",
                if (fragment.relationAccount!!.type == LoginBindType.PHONE.value) fragment.accountName else "",
                SourcePageType.RelatedAccountsLogin
            )
            TrackingReporter.trackClick(
                "RELATEDACCOUNTS:LOGIN",
                "btn:resendCode:$selectChannel:${fragment.accountName}"
            )
        } else {
            DeviceIdAndLoginTracking.trackSendCode(
                fragment.pager,
                selectChannel.toString(),
                if (fragment.relationAccount!!.type != LoginBindType.PHONE.value) fragment.accountName else "",
                if (fragment.relationAccount!!.type == LoginBindType.PHONE.value) fragment.accountName else "",
                SourcePageType.RelatedAccountsLogin
            )
            TrackingReporter.trackClick(
                "RELATEDACCOUNTS:LOGIN",
                "btn:sendCode:$selectChannel:${fragment.accountName}"
            )
        }
        (fragment.binding as FragmentAssociatedAccountOtpBinding).brandOtpView.setCdOtpEnable(false)
        // The bizTraceId comes from the shared LoginStore config and is null when that config is
        // null.
        val requestBody = OtpSendCodeRequestBody(
            OtpSendCodeRequestBody.Type.MERGE_CODD.value,
            fragment.accountName,
            selectChannel,
            LoginStore.loginInitConfig?.bizTraceId,
            fragment.relationAccount?.phonePrefix
        )
        (fragment.viewModel as LoginBrandViewModel).sendOtpCode(requestBody)
    }
}
