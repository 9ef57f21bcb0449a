package domain

import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.business.body.order.PaymentMethodsResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import io.reactivex.rxjava3.core.Observable

/**
 * The order pages' requests: checkout preview, order list, search and detail (Loki page
 * descriptions) and the payment methods of an order.
 */
interface OrderDomain {
    fun getOrderPreview(params: NewOrderPreviewRequestBody): Observable<LokiResponse>

    fun getOrderList(page: Int, orderStatus: String): Observable<*>

    fun searchOrder(keyword: String): Observable<LokiResponse>

    fun getOrderDetail(orderId: String, shippingNo: String): Observable<LokiResponse>

    fun getPaymentMethods(type: String?): Observable<HttpResponse<PaymentMethodsResponseBody>>
}
