package com.renvovia.goods.category.detail

import kotlinx.coroutines.flow.FlowCollector

// A custom FlowCollector to filter out null values and only collect non-null lists
class NonNullListFilter(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nulls are dropped silently, and any non-null value passes, not only lists.
        if (value != null) {
            downstream.emit(value)
        }
    }
}
