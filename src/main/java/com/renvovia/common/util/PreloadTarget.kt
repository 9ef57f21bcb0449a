/*
 * A countdown that queries the payment result through PaymentManager on each tick while
 * tickCallback is set. On finish it marks the shared CountdownGate as startable again, queries
 * once more and runs finishCallback. It then cancels and clears the gate's stored timer.
 */
package com.renvovia.common.util

import android.os.CountDownTimer
import com.forter.mobile.fortersdk.v_2
import app.perf.logging.SdkAdapter
import com.renvovia.payment.manager.PaymentManager

class PreloadTarget(
    val tickCallback: v_2?,
    val state: CountdownGate,
    val finishCallback: SdkAdapter?,
    timeMillisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(timeMillisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        tickCallback?.let { PaymentManager.queryPayResult(it) }
    }

    override fun onFinish() {
        state.canStart = true
        tickCallback?.let { PaymentManager.queryPayResult(it) }
        finishCallback?.perform()
        // Clearing the stored timer lets a later start create a fresh one.
        state.timer?.run {
            cancel()
            state.timer = null
        }
    }
}
