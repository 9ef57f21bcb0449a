package com.renvovia.android.infrastructure.component.biz.coupon.impl

import com.renvovia.common.net.model.HttpResponse

/**
 * Runs [success] on a response whose ret says the request succeeded, and [failed] on any other;
 * both read the response as their receiver.
 */
internal inline fun <T> HttpResponse<T>.httpResultState(success: HttpResponse<T>.() -> Unit, failed: HttpResponse<T>.() -> Unit) {
    if (isSuccess) success() else failed()
}
