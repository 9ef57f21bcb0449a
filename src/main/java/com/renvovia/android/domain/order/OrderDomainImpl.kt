/*
 * Forwards order queries to a shared OrderRepository and returns its RxJava Observables unchanged.
 * The repository is built lazily on first use, after AppContextHolder.init(), under a lock so
 * concurrent first calls create one instance.
 */
package com.renvovia.android.domain.order

import appcontext.AppContextHolder
import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.business.body.order.PaymentMethodsResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import domain.OrderDomain
import repository.RepositoryManager2
import io.reactivex.rxjava3.core.Observable as HttpObservable

object OrderDomainImpl : OrderDomain {

    override fun getOrderList(
        page: Int,
        orderStatus: String
    ): HttpObservable<*> {
        // The repository takes status before page, the reverse of this method's parameters.
        return orderModel.getOrderList(orderStatus, page)
    }

    override fun getOrderPreview(params: NewOrderPreviewRequestBody): HttpObservable<LokiResponse> {
        return orderModel.getOrderPreview(params)
    }

    override fun searchOrder(keyword: String): HttpObservable<LokiResponse> {
        return orderModel.searchOrder2(keyword)
    }

    override fun getOrderDetail(orderId: String, shippingNo: String): HttpObservable<LokiResponse> {
        return orderModel.getOrderDetail(orderId, shippingNo)
    }

    override fun getPaymentMethods(type: String?): HttpObservable<HttpResponse<PaymentMethodsResponseBody>> {
        return orderModel.getPaymentMethods2(type)
    }

    /**
     * If the initializer throws, the lazy value stays unset and the next access runs init and
     * construction again.
     */
    private val orderModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppContextHolder.init()
        OrderRepository(RepositoryManager2())
    }
}
