/*
 * Routes one Rx stream's events by kind. Kind 0 stores a grey config map in RouterConfig and
 * notifies an optional ResultConsumer. Kinds 1 to 3 post a LokiResponse's data to a cart, order
 * detail or order preview view model. The first constructor fixes kind 0. The second takes the
 * kind from the caller, which must match the view model's actual type, since every branch casts
 * target. The flag travels with the results; for kind 0 it also decides whether an error still
 * produces an empty config.
 */
package com.renvovia.business.router

import callback.ResultConsumer
import com.renvovia.cart.loki.vm.LokiCartViewModel
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel
import com.renvovia.order.loki.vm.LokiOrderDetailViewModel
import com.renvovia.order.loki.vm.LokiOrderPreviewViewModel
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

internal class LokiSubscriber : ErrorSubscriber<Any?> {

    private val target: Any?
    // 0: 灰度配置回调；1: 购物车；2: 订单详情；3: 订单预览
    private val kind: Int
    private val flag: Boolean

    constructor(
        flag: Boolean, resultHandler: ResultConsumer?, handler: ErrorHandlerConfig
    ) : super(handler) {
        this.kind = 0
        this.target = resultHandler
        this.flag = flag
    }

    constructor(
        viewModel: LokiViewModel,
        flag: Boolean,
        handler: ErrorHandlerConfig,
        kind: Int,
    ) : super(handler) {
        this.kind = kind
        this.target = viewModel
        this.flag = flag
    }

    /**
     * For kinds 1 to 3 the disposable also goes to the view model; kind 0 and any other kind get
     * only the base handling.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            1 -> {
                super.onSubscribe(d)
                (target as LokiCartViewModel).addDisposable(d)
            }
            2 -> {
                super.onSubscribe(d)
                (target as LokiOrderDetailViewModel).addDisposable(d)
            }

            3 -> {
                super.onSubscribe(d)
                (target as LokiOrderPreviewViewModel).addDisposable(d)
            }

            else -> super.onSubscribe(d)
        }
    }

    override fun onNext(t: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the item must be a Map. It replaces the whole default config, which
                // is saved before the consumer runs.
                RouterConfig.defaultConfigJson = JSONObject(t as Map<*, *>)
                RouterConfig.saveGreyConfig()
                (target as ResultConsumer?)?.apply(RouterConfig)
            }
            else -> {
                handleResponse(t as LokiResponse)
            }
        }
    }

    override fun onError(t: Throwable) {
        when (kind) {
            0 -> {
                super.onError(t)
                // With flag false, a failed fetch leaves the previous default config untouched and
                // never calls the consumer. With flag true, it falls back to an empty config and
                // continues as if the load had succeeded.
                if (flag) {
                    RouterConfig.defaultConfigJson = JSONObject(mapOf<String, Any>())
                    RouterConfig.saveGreyConfig()
                    (target as ResultConsumer?)?.apply(RouterConfig)
                }
            }
            else -> super.onError(t)
        }
    }

    fun handleResponse(response: LokiResponse) {
        when (kind) {
            // Cart results first post loading state 2, then the data paired with the flag.
            1 -> (target as LokiCartViewModel).let {
                it.postLoadingState(2)
                it.resultLiveData.postValue(response.data to flag)
            }
            2 -> (target as LokiOrderDetailViewModel).resultLiveData.postValue(
                response.data to flag
            )
            else -> (target as LokiOrderPreviewViewModel).resultLiveData.postValue(
                flag to response.data
            )
        }
    }

}
