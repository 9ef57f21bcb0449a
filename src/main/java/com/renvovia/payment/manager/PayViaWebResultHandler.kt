/*
 * Sends a web payment's ActivityResult to PaymentManager.onActivityResult, always using request
 * code 273.
 */
package com.renvovia.payment.manager

import androidx.activity.result.ActivityResult

internal object PayViaWebResultHandler : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        PaymentManager.onActivityResult(
            273, result.resultCode, result.data
        )
    }
}
