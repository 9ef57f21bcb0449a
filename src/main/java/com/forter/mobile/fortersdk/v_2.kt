package com.forter.mobile.fortersdk

import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Predicate

/**
 * App code that the shrinker gathered under this name: a number [a_2] and a text [b].
 * - The goods details page's not-found module (ServiceAndPolicyHolder.forterClient) carries the
 *   goods it asked for in it: [a_2] the goods id, [b] the goods number.
 * - The payment session (DeferredSdkTask) sends it: [b] the payment data, [a_2] 0 for a COD
 *   payment, 1 for the others; each tick of the session's countdown asks for the payment's result
 *   with it (PaymentManager.queryPayResult).
 * - As a filter of a response ([a_2] 0, [b] the caller, "app" for the token checker): passes only
 *   successful responses.
 */
class v_2() : Predicate<HttpResponse<*>> {
    @JvmField
    var a_2: Int = 0

    @JvmField
    var b: String? = null

    constructor(b: String?, a_2: Int) : this() {
        this.b = b
        this.a_2 = a_2
    }

    override fun test(response: HttpResponse<*>): Boolean = response.isSuccess
}
