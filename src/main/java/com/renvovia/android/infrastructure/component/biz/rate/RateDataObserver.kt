package com.renvovia.android.infrastructure.component.biz.rate

import callback.ResultConsumer
import com.renvovia.android.infrastructure.component.biz.rate.data.RateCommentData
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import java.lang.ref.WeakReference

/**
 * Observer that forwards received rate data to a weakly held [ResultConsumer].
 *
 * @param targetRef Weak reference to the consumer of the data.
 * @param handler   Error handler delegate.
 * @param type      0 = config data, otherwise comment data.
 */
class RateDataObserver(
    @JvmField val targetRef: WeakReference<ResultConsumer>?,
    handler: ErrorHandlerConfig,
    @JvmField val type: Int
) : ErrorSubscriber<Any?>(handler) {

    /**
     * The cast follows type: 0 expects RateConfigData and anything else RateCommentData, so a
     * mismatched payload throws ClassCastException. If the consumer has been collected, the data
     * is dropped silently.
     */
    override fun onNext(t: Any?) {
        when (type) {
            0 -> {
                val data = t as RateConfigData
                targetRef?.get()?.apply(data)
            }
            else -> {
                val data = t as RateCommentData
                targetRef?.get()?.apply(data)
            }
        }
    }
}
