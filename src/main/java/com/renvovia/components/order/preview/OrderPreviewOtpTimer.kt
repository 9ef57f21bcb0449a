package com.renvovia.components.order.preview

import android.os.CountDownTimer
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog

/**
 * One-second countdown shared by two owners. For the checkout OTP block (kind 0: a countdown
 * resumed on attach, kind 1: a new one after a code was sent) each tick shows the seconds left in
 * the block's countdown text, formatted by its leftTimeFormat, and the end lets the code be sent
 * again. For the verify e-mail dialog (kind 2) it runs the dialog's 60 s send-button countdown
 * from the dialog's opening.
 */
class OrderPreviewOtpTimer(
    millisInFuture: Long,
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : CountDownTimer(millisInFuture, 1000) {

    constructor(dialog: BaseModuleVerifyEmailSendDialog) : this(60000L, dialog, 2)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            2 -> (owner as BaseModuleVerifyEmailSendDialog).countDownTimer?.onTick(millisUntilFinished)
            else -> {
                val otp = owner as OrderPreviewOtp
                val seconds = millisUntilFinished / 1000
                val format = otp.data.leftTimeFormat?.data
                OrderPreviewOtp.bindingOf(otp).tvCountdown.text =
                    if (format.isNullOrEmpty()) seconds.toString() else format.format(seconds.toString())
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            2 -> (owner as BaseModuleVerifyEmailSendDialog).countDownTimer?.onFinish()
            else -> OrderPreviewOtp.resetCountdown(owner as OrderPreviewOtp)
        }
    }
}
