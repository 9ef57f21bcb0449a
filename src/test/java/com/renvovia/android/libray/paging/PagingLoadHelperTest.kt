/*
 * Drives PagingLoadHelper with a CompositePagingQuery made of a PageCounter starting at page 1 and
 * a StatePagingQuery starting at "start". Each test's loader lambda answers per page with
 * PagingParams or LoadResultError, and the test reads the emitted results, the helper's state and
 * the query after each call. The last test does the same for DataLoadHelper.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingLoadHelperTest {

    /**
     * JUnit makes a new instance per test, so each test starts at page 1 with "start" and an empty
     * asked list.
     */
    private val query = CompositePagingQuery(PageCounter(1), StatePagingQuery("start"))
    private val asked = mutableListOf<Pair<Int, String>>()

    @Test
    fun pagesForwardAndStopsAtTheLastPage() = runBlocking {
        // Records the page and cursor each load asks for, and reports a further page only while
        // the page is below 2.
        val pager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<String>>, String>(query, { q ->
            asked.add(q.query.currentPage to q.stateQuery.currentState)
            PagingParams("page${q.query.currentPage}", q.query.currentPage < 2, false)
        })

        val first = pager.load().toList()
        // load emits one result for page 1, and the append state is loaded because page 1 reported
        // more pages.
        assertEquals("page1", first.single().result)
        assertEquals(LoadState.loaded, pager.state.value.appendState)

        // The cursor is set before loadMore; the last asked pair shows page 2 was requested with
        // "cursor-2".
        query.stateQuery.updateNext("cursor-2")
        val second = pager.loadMore().toList()
        assertEquals("page2", second.single().result)
        assertEquals(2 to "cursor-2", asked.last())
        // The source said there is no next page.
        assertEquals(LoadState.loadedPageEnd, pager.state.value.appendState)
        assertTrue(!pager.state.value.isLoading())
    }

    @Test
    fun failedLoadMoreStepsBackToTheSamePage() = runBlocking {
        var fail = true
        val pager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<String>>, String>(query, { q ->
            if (q.query.currentPage == 2 && fail) LoadResultError(IllegalStateException("offline"))
            else PagingParams("page${q.query.currentPage}", true, false)
        })
        pager.load().toList()
        query.stateQuery.updateNext("cursor-2")

        // A failed loadMore emits nothing, sets an error append state, and leaves the query at
        // page 1 and "start", so the retry below asks for page 2 again.
        assertTrue(pager.loadMore().toList().isEmpty())
        assertTrue(pager.state.value.appendState is LoadStateError)
        assertEquals(1, query.query.currentPage)
        assertEquals("start", query.stateQuery.currentState)

        fail = false
        assertEquals("page2", pager.loadMore().toList().single().result)
    }

    @Test
    fun refreshStartsAgainFromTheFirstPage() = runBlocking {
        val pager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<String>>, String>(query, { q ->
            PagingParams("page${q.query.currentPage}", true, false)
        })
        // loadMore first moves past page 1, yet refresh still returns page1, so refresh starts
        // again from the first page.
        query.stateQuery.updateNext("n")
        pager.loadMore().toList()
        assertEquals("page1", pager.refresh().toList().single().result)
        assertEquals(LoadState.loaded, pager.state.value.refreshState)
    }

    @Test
    fun dataLoadHelperPassesOnlySuccessAndMarksFailure() = runBlocking {
        // load runs the first flow and refresh the second, as the results below show.
        val helper = DataLoadHelper(
            { emit(PagingParams("home", false, false)) },
            { emit(LoadResultError(RuntimeException("boom"))) },
        )
        assertEquals(listOf("home"), helper.load().toList().map { it.data })
        // The result reported no further page, so the append state is loadedPageEnd.
        assertEquals(LoadState.loadedPageEnd, helper.state.value.appendState)
        assertTrue(helper.refresh().toList().isEmpty())
        assertTrue(helper.state.value.refreshState is LoadStateError)
    }
}
