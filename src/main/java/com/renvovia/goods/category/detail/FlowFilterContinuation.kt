/*
 * Continuation object for a suspending NonNullListFilter.emit. On resume, invokeSuspend records
 * the result, flags label and calls emit again with this object, which keeps savedValue,
 * savedValue2, label and result as plain mutable fields. The suppression lets the file extend
 * ContinuationImpl, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renvovia.goods.category.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowFilterContinuation(
    @JvmField
    val filter: NonNullListFilter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var savedValue2: Any? = null
    var label: Int = 0
    var result: Any? = null
    
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result wrapper is stored as it is, not unwrapped, so a failure is held here and not
        // thrown.
        this.result = result
        // sign bit marks this continuation as resumed for the next emit call
        this.label = this.label or Int.MIN_VALUE
        return filter.emit(null, this)
    }
}
