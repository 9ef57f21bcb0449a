package com.renvovia.android.libray.paging

/**
 * Both cursors always move together, q1 first, so they stay on the same page.
 */
class CompositePagingQuery(
    q1: PageCounter,
    q2: StatePagingQuery
) : PageCursor {
    private val query: PageCursor = q1
    private val stateQuery: PageCursor = q2

    override fun next() {
        query.next()
        stateQuery.next()
    }

    override fun resetToInit() {
        query.resetToInit()
        stateQuery.resetToInit()
    }

    override fun resetToPrev() {
        query.resetToPrev()
        stateQuery.resetToPrev()
    }
}
