/*
 * A text view styled as the OTP request button that holds its countdown timer and a countdown
 * length in seconds, defaulting to 60.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.renvovia.user.R

class OTPCountDownView : AppCompatTextView {
    var countdownTimer: OtpCountDownTimer? = null
    var countDownSec = 60L

    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.btn_request_otp_bg)
        setTextColor(resources.getColorStateList(R.color.selector_otp_count_down_text_color))
        gravity = Gravity.CENTER
        isEnabled = true
        textSize = 10f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.btn_request_otp_bg)
        setTextColor(resources.getColorStateList(R.color.selector_otp_count_down_text_color))
        gravity = Gravity.CENTER
        isEnabled = true
        textSize = 10f
    }

    /**
     * Cancels the timer and drops it when the view leaves the window, so a reattached view has no
     * timer until one is set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownTimer?.cancel()
        countdownTimer = null
    }

}
