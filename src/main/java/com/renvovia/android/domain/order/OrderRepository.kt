/*
 * Builds RxJava Observables for order endpoints: each method casts the held repository manager to
 * RepositoryManager2, obtains an OrderApi service from it and returns that service's call
 * unsubscribed, so the caller chooses when the request runs.
 */
package com.renvovia.android.domain.order

import repository.RepositoryManager2
import com.renvovia.android.domain.order.api.OrderApi
import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.common.mvvm.BaseViewModel
import io.reactivex.rxjava3.core.Observable as ApiCall
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.business.body.order.PaymentMethodsResponseBody

/**
 * repositoryManager may be null, but every method casts it to RepositoryManager2, so a null or
 * different manager throws when a method is called.
 */
class OrderRepository (repositoryManager: RepositoryManager2?) : BaseViewModel(repositoryManager) {

    fun getOrderPreview(params: NewOrderPreviewRequestBody): ApiCall<LokiResponse> {
        return (mRepositoryManager as RepositoryManager2).obtainService(OrderApi::class.java).getOrderPreviewLoptData(params)
    }



    fun getPaymentMethods2(orderNo: String?): ApiCall<HttpResponse<PaymentMethodsResponseBody>> {
        return (mRepositoryManager as RepositoryManager2).obtainService(OrderApi::class.java).getPaymentMethods(orderNo)
    }
    fun getOrderDetail(orderId: String, shippingNo: String): ApiCall<LokiResponse> {
        return (mRepositoryManager as RepositoryManager2).obtainService(OrderApi::class.java).getOrderDetailLoptData(orderId, shippingNo)
    }

    fun getOrderList(orderStatus: String, pageNumber: Int): ApiCall<LokiResponse> {
        // Page size is fixed at 10; pageNumber is passed through unchanged as the page query.
        return (mRepositoryManager as RepositoryManager2).obtainService(OrderApi::class.java).getOrderListLoptData(orderStatus, pageNumber, 10)
    }

    fun searchOrder2(keyword: String): ApiCall<LokiResponse> {
        return (mRepositoryManager as RepositoryManager2).obtainService(OrderApi::class.java).searchOrder(keyword)
    }
}
