package com.renvovia.components.order.preview

import callback.EventCallback

/**
 * Event callback of [OrderPreviewOtp]. Type 1 answers the send request of the block's "onCustom"
 * events (run on attach once the last countdown is over) and type 2 the resend click: a "200"
 * answer starts the leftTime countdown and runs the action the answer returned through
 * [OrderPreviewOtp.performActionEvent]; any other answer lets the code be sent again at once. Type
 * 0 answers that returned action.
 */
internal class OrderPreviewOtpCallback(val otp: OrderPreviewOtp, val type: Int) : EventCallback {

    override fun onCall(key: String, params: Any?): Boolean {
        val isSuccess = key == "200"
        if (type == 0) {
            return isSuccess
        }
        if (isSuccess) {
            OrderPreviewOtp.startCountdown(otp, (otp.data.leftTime?.data?.toLong() ?: 0L) * 1000)
            OrderPreviewOtp.performActionEvent(otp, params)
        } else {
            OrderPreviewOtp.resetCountdown(otp)
        }
        return isSuccess
    }
}
