/*
 * Counts down from millisInFuture in one-second ticks, giving onTrick the remaining milliseconds
 * and calling onFinished at the end.
 */
package com.renvovia.user.login.brand.view

import android.os.CountDownTimer

class OtpCountDownTimer(
    millisInFuture: Long,
    val onFinished: () -> Unit,
    val onTrick: (Long) -> Unit
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        onFinished.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTrick.invoke(millisUntilFinished)
    }

}
