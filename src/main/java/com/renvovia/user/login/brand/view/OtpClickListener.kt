/*
 * Maps taps in a BrandOTPView by index: 0 and 1 both request a resend, 2 selects the SMS channel
 * and any other index selects WhatsApp.
 */
package com.renvovia.user.login.brand.view

import android.view.View

class OtpClickListener(val view: BrandOTPView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> BrandOTPView.dispatchResendClick(view)

            1 -> BrandOTPView.dispatchResendClick(view)

            2 -> {
                view.setSmsChannelSelected()
            }
            else -> {
                view.setWhatsAppChannelSelected()
            }
        }
    }

}
