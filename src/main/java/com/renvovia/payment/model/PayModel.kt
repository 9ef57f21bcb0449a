/*
 * Exposes payment calls as RxJava Observables by forwarding each argument unchanged to the PayApi
 * object returned by getApi(). Nothing is cached, checked or transformed here, so callers
 * subscribe and unwrap the HttpResponse themselves.
 */
package com.renvovia.payment.model

import repository.RepositoryManager
import com.renvovia.common.mvvm.ApiViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.payment.api.PayApi
import com.renvovia.payment.model.request.PayRequestBody
import com.renvovia.payment.model.response.CodCallbackResponseBody
import com.renvovia.payment.model.response.PaymentCallbackResponseBody
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import io.reactivex.rxjava3.core.Observable as ApiCall

/**
 * The base receives Class<PayApi>, which every later cast of getApi() relies on; any other API
 * object makes each call throw ClassCastException.
 */
open class PayModel(clazz: Class<PayApi>, repositoryManager: RepositoryManager) : ApiViewModel(clazz, repositoryManager) {

    /**
     * Nullable orderNo and payModel are forwarded without null checks.
     */
    open fun getPaytmToken(  orderNo: String?,payModel: String?): ApiCall<HttpResponse<PaytmTokenResponseBody>> {
        return (getApi() as PayApi).getPaytmToken(orderNo,payModel)
    }

    open fun payDortarix(requestBodyList: PayRequestBody?): ApiCall<HttpResponse<DortarixPaymentPageResponseBody>> {
        return (getApi() as PayApi).payDortarix(requestBodyList)
    }

    open fun payCod(requestBodyList: PayRequestBody?): ApiCall<HttpResponse<CodResponseBody>> {
        return (getApi() as PayApi).payCod(requestBodyList)
    }

    /**
     * Only the first three calls are open, so subclasses can override them but not the two
     * callback lookups.
     */
    fun getPayTmCallbackResult(billNo: String?): ApiCall<HttpResponse<PaymentCallbackResponseBody>> {
       return  (getApi() as PayApi).getPayTmCallbackResult(billNo)
    }

    fun getCodCallbackResult(payNo: String?):ApiCall<HttpResponse<CodCallbackResponseBody>> {
        return (getApi() as PayApi).getCodCallbackResult(payNo)
    }
}
