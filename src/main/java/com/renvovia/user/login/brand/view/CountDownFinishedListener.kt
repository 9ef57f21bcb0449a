/*
 * Runs when the OTP countdown ends, re-enabling the view and restoring its plain resend label.
 */
package com.renvovia.user.login.brand.view

import com.renvovia.android.infrastructure.i18n.R

internal class CountDownFinishedListener(private val view: OTPCountDownView) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
        view.text = view.resources.getString(R.string.login_account_btn_otp_resend)
    }
}
