/*
 * Sits between a pay request and its callback in two roles. As the RxJava filter predicate it
 * checks each HttpResponse and reports rejected ones to the delegate. As a callback it stores
 * response fields on PaymentManager before forwarding them. The kind decides both roles: kind 0
 * treats a success as a token response and every other kind as a COD-style response, while kind 1
 * alone also rejects responses without data.
 */
package com.renvovia.payment.manager

import callback.PaymentResultCallback

import check.ResponseCheck

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody

class PaymentResponseHandler(
    val delegate: PaymentResultCallback?,
    val kind: Int
) : PaymentResultCallback, ResponseCheck<Any?> {

    override fun onFailure(s: String?) {
        // Both branches forward the message unchanged to the delegate.
        when (kind) {
            0 -> {
                delegate?.onFailure(s)
            }

            else -> {
                delegate?.onFailure(s)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                val paytmTokenResponseBody = o as PaytmTokenResponseBody?
                PaymentManager.txnToken = paytmTokenResponseBody?.txnToken
                PaymentManager.merchantId = paytmTokenResponseBody?.mid
                PaymentManager.billNo = paytmTokenResponseBody?.payNo
                delegate?.onSuccess(paytmTokenResponseBody)
            }

            else -> {
                val codResponseBody: CodResponseBody? = o as CodResponseBody?
                PaymentManager.billNo = codResponseBody?.billNo
                // A missing response or status leaves payStatus at -1.
                PaymentManager.payStatus = codResponseBody?.payStatus ?: -1
                delegate?.onSuccess(codResponseBody)
            }
        }
    }

    /**
     * Predicate entry point for ObservableFilter; the cast expects every element to be an
     * HttpResponse.
     */
    override fun test(t: Any): Boolean {
        return checkResponse(t as HttpResponse<*>)
    }

    fun checkResponse(httpResponse: HttpResponse<*>): Boolean {
        when (kind) {
            1 -> {
                // this kind also requires a data payload
                if (!httpResponse.isSuccess || null == httpResponse.data) {
                    delegate?.onFailure(httpResponse.message)
                    return false
                }
                return true
            }

            else -> {
                if (!httpResponse.isSuccess) {
                    delegate?.onFailure(httpResponse.message)
                    return false
                }
                return true
            }
        }
    }
}
