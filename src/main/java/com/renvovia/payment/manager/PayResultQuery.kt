package com.renvovia.payment.manager

import android.os.CountDownTimer

/**
 * The repeated query of a payment's result by its callback: the countdown that repeats it, and
 * whether the query running now is the last one (only the last one's failure fails the payment).
 */
class PayResultQuery {
    @JvmField
    var timer: CountDownTimer? = null

    @JvmField
    var isLastAttempt: Boolean = false
}
