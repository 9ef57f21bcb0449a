package com.bumptech.glide

import android.app.Activity

import com.paytm.pgsdk.PaytmWebView
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.user.databinding.ActivityCommonOtpBinding
import com.renvovia.user.otp.OtpBindPhoneActivity

import app.env.EnvManager

// kind selects which task run() performs on target.
// The shrinker also merged here Glide, ExoPlayer, Play services, Play asset delivery, split-install,
// Guava, Firebase (Auth, In-App Messaging, Performance, Remote Config), XPopup, Paytm, android-startup
// and gRPC tasks (kinds 0-22, 24, 25, 27 and the rest) that nothing in the app creates and that reach those
// libraries' private or internal members; they are left out (the libraries run their own).
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            23 -> {
                // With no callback registered, the activity is still finished.
                com.paytm.pgsdk.d_2.c().d()?.onTransactionResponse(null)
                (((target as CallbackDispatcher).owner as PaytmWebView).context as Activity).finish()
            }
            26 -> {
                with(target as OtpBindPhoneActivity) {
                    if (countdownSeconds >= 0) {
                        // The value is read before the decrement, so the displayed number and the
                        // enabled state match this tick, not the next.
                        val current = countdownSeconds
                        countdownSeconds--
                        if (binding != null) {
                            binding.btnSend.text = if (current <= 0) {
                                getString(R.string.cs_chatbot_otp_button_resend)
                            } else {
                                // If formatting with the number throws, the unformatted countdown
                                // template is shown instead, so the label is never left unset.
                                val formatted = runCatching {
                                    getString(
                                        R.string.cs_chatbot_otp_button_countDown,
                                        current.toString()
                                    )
                                }
                                val countTemplate =
                                    getString(R.string.cs_chatbot_otp_button_countDown)
                                formatted.getOrElse {
                                    countTemplate
                                }
                            }
                            binding.btnSend.setTextColor(
                                if (current > 0) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                            )
                            binding.btnSend.setEnabled(!(current > 0))
                        }

                        // Reschedules itself every second while countdownSeconds is non-negative.
                        // Starting from 3 the button shows 3, 2, 1, then the resend text at 0;
                        // that run leaves countdownSeconds at -1, so the next run posts nothing
                        // and the countdown stops.
                        EnvManager.mainHandler.postDelayed(this@DispatchRunnable, 1000L)
                    }
                }
            }
        }
    }
}
