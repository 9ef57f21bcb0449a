/*
 * Forwards a value to the wrapped collector only when it is a non-empty list; null and empty lists
 * are dropped.
 */
package com.renvovia.goods.search.fragment

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!(value as List<*>?).isNullOrEmpty()) {
            upstream.emit(value)
        }
    }

}
