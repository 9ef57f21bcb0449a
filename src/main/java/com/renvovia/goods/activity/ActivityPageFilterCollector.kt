/*
 * Forwards each non-null list downstream unchanged and drops null emissions.
 */
package com.renvovia.goods.activity

import kotlinx.coroutines.flow.FlowCollector

class ActivityPageFilterCollector(
    val downstream: FlowCollector<List<Any>>,
) : FlowCollector<List<Any>?> {
    override suspend fun emit(value: List<Any>?) {
        value?.let { downstream.emit(it) }
    }
}
