package com.renvovia.android.domain.order

import appcontext.AppContextHolder
import com.renvovia.android.domain.order.api.OrderApi
import com.renvovia.business.body.order.PaymentMethodsResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import nd.GoodsDataSource
import domain.OrderDomain
import io.reactivex.rxjava3.core.Observable as HttpObservable

object OrderDomainImpl : OrderDomain {

    override fun getOrderList(
        page: Int,
        orderStatus: String
    ): HttpObservable<*> {
        // Orders are requested 10 per page. The page number is passed through unchanged.
        return orderModel.apiProvider.create(OrderApi::class.java).getOrderListLoptData(orderStatus, page, 10)
    }

    override fun getOrderDetailLoptData(orderId: String): HttpObservable<LokiResponse> {
        return orderModel.apiProvider.create(OrderApi::class.java).getOrderDetailLoptData(orderId)
    }

    override fun getPaymentMethods(type: String?): HttpObservable<HttpResponse<PaymentMethodsResponseBody>> {
        return orderModel.apiProvider.create(OrderApi::class.java).getPaymentMethods(type)
    }

    /**
     * Built once on first use under a lock, so concurrent first calls share one OrderModel.
     * AppContextHolder.init() always runs before it is created.
     */
    private val orderModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppContextHolder.init()
        OrderModel(GoodsDataSource())
    }
}
