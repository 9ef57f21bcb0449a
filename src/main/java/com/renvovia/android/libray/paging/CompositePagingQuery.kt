/*
 * Moves two page cursors in lockstep, always calling the main query before the state query.
 */
package com.renvovia.android.libray.paging

class CompositePagingQuery<A : PageCursor, B : PageCursor>(
    q1: A,
    q2: B
) : PageCursor {
    val query: A = q1
    val stateQuery: B = q2

    override fun next() {
        query.next()
        stateQuery.next()
    }

    override fun resetToInit() {
        query.resetToInit()
        stateQuery.resetToInit()
    }

    /**
     * Both step back together, so neither cursor drifts from the other.
     */
    override fun resetToPrev() {
        query.resetToPrev()
        stateQuery.resetToPrev()
    }
}
