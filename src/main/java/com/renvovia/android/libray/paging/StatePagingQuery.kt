/*
 * Cursor that pages by caller-supplied state values, keeping the initial, previous, current and
 * upcoming one.
 */
package com.renvovia.android.libray.paging

import java.io.Serializable

/**
 * 泛型的方式解决按状态分页
 */
open class StatePagingQuery<T : Any>(initState: T) :
    PageCursor, Serializable {

    private val initState: T
    var prevState: T? = null
    var nextState: T? = null
    var currentState: T


    init {
        this.initState = initState
        currentState = initState
    }


    /**
     * updateNext must run first or the !! throws. For example, start A, then updateNext(B), then
     * next gives prev A and current B.
     */
    override fun next() {
        prevState = currentState
        currentState = nextState!!
    }

    fun updateNext(next: T) {
        nextState = next
    }

    override fun resetToInit() {
        currentState = initState
    }

    override fun resetToPrev() {
        currentState = prevState!!
    }


    companion object {
        private const val serialVersionUID = -1L
    }


}
