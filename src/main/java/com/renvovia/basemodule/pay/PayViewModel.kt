/*
 * Holds the pay screen's LiveData (can-pay result, payment methods and add-to-cart flag) and
 * starts the requests that fill them, each built from PayApi created by the model's api factory.
 * Every request adds its subscription to this view model's disposables in onSubscribe, so all of
 * them are disposed together with it. Results are posted with postValue, which may be called from
 * any thread.
 */
package com.renvovia.basemodule.pay

import android.app.Application
import android.util.Pair
import androidx.camera.core.impl.k_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import appcontext.AppContextHolder
import basemodel.ApiModel
import basemodel.HideLoadingAction
import basemodel.ShowLoadingAction
import com.forter.mobile.fortersdk.r0_2
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.body.order.AddToCartRequestBody
import com.renvovia.business.body.order.PaymentMethodsResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import wd.AppObserver
import al.IoScheduler

open class PayViewModel<M : ApiModel>(
    application: Application,
    model: M?
) : MvvmBaseViewModel<M>(application, model) {

    /**
     * The first inner flag says whether the order can be paid and the second carries the cashier
     * flag; the string is the order number when payment is allowed and the server message
     * otherwise.
     */
    @JvmField
    val canPayResult = SafeLiveData<Pair<Pair<Boolean, Boolean>, String>>()

    @JvmField
    val paymentMethods = SafeLiveData<PaymentMethodsResponseBody>()

    /**
     * Starts false and, in this class, is only ever set to true; nothing here resets it after a
     * successful add.
     */
    @JvmField
    val addToCartSuccess = SafeLiveData(false)

    fun addToCart2(body: AddToCartRequestBody?) {
        val observable = model.apiFactory
            .create(PayApi::class.java)
            .addToCart(body)
            .j(IoScheduler.scheduler)

        // Each item is mapped by d_2(9), and an error switches to the fallback observable from
        // e_2(4); the lifecycle stage runs k_2(this, 5) on subscribe and does nothing on dispose.
        ObservableDoOnLifecycle(ObservableOnErrorNext(ObservableMap(observable, d_2(9)), e_2(4)), k_2(this, 5), Functions.EMPTY_ACTION)
            .c(ShowLoadingAction(this))
            .a(HideLoadingAction(this))
            .subscribe(object : AppObserver<Any?>(AppContextHolder.getContext()) {
                override fun onSubscribe(disposable: Disposable) {
                    this@PayViewModel.addDisposable(disposable)
                }

                override fun onNext(t: Any?) {
                    // Any item that reaches here counts as success, whatever its content.
                    addToCartSuccess.postValue(true)
                }
            })
    }

    /**
     * The reply is handled by CheckCanPayObserver, which builds and posts canPayResult.
     */
    fun checkCanPay(orderNo: String) {
        model.apiFactory.create(PayApi::class.java)
            .checkCanPay(orderNo, "1")
            .j(
                IoScheduler.scheduler
            )
            .b(DeviceIdAndLoginTracking(this, 6))
            .subscribe(CheckCanPayObserver(orderNo, this, AppContextHolder.getContext()))
    }

    fun loadPaymentMethods(orderNo: String?) {
        val observable = model.apiFactory.create(PayApi::class.java)
            .getPaymentMethods(orderNo)
            .j(
                IoScheduler.scheduler
            )
        // The item that reaches onNext is cast to PaymentMethodsResponseBody, so the value
        // produced by r0_2 or by the fallback must have that type.
        ObservableOnErrorNext(ObservableMap(observable, r0_2(this, 8)), android.support.v4.media.a_2())
            .b(androidx.core.view.inputmethod.a_2(this, 5))
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(t: Any) {
                    paymentMethods.postValue((t as PaymentMethodsResponseBody))
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@PayViewModel.addDisposable(disposable)
                }
            })
    }
}
