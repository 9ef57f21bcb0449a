/*
 * Updates the OTP view's label on each countdown tick with the seconds left.
 */
package com.renvovia.user.login.brand.view

import com.renvovia.android.infrastructure.i18n.R
import kotlin.math.ceil

internal class CountDownTickListener(private val view: OTPCountDownView) : Function1<Long, Unit> {
    override fun invoke(millisUntilFinished: Long) {
        // Rounds up, so 1500 ms shows 2 and 1000 ms shows 1; a formatting failure falls back to
        // the unformatted string.
        val totalSec = ceil(millisUntilFinished / 1000.0f).toInt()
        val text = view.context.runCatching {
            getString(R.string.login_account_btn_otp_resend_with_second, totalSec.toString())
        }.getOrDefault(view.context.getString(R.string.login_account_btn_otp_resend_with_second))
        view.text = text
    }
}
