/*
 * Passes an ActivityResult to PaymentManager.onActivityResult with the same fixed request code
 * 273.
 */
package com.renvovia.payment.manager

import androidx.activity.result.ActivityResult

internal object BuyResultHandlerTwo : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        PaymentManager.onActivityResult(
            273, result.resultCode, result.data
        )
    }
}
