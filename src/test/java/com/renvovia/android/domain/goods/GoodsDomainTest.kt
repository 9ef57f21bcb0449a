/*
 * Calls the search and category goods-list domain APIs against the server that the ScreenStart
 * rule provides. One test checks the suggestions returned for a typed prefix. The other stops the
 * server first and expects the first page load to return a LoadResultError instead of throwing.
 */
package com.renvovia.android.domain.goods

import android.app.Application
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.start.ScreenStart
import goods.state.GoodsFlowListState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search and goods-list calls of the domain layer, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GoodsDomainTest {

    /**
     * The rule exposes the server, which the failure test stops.
     */
    @get:Rule
    val screen = ScreenStart()

    @Test
    fun typedTextGivesTheMatchingSuggestions() = runBlocking {
        // The prefix "snea" must give exactly these three queries, in this order.
        val suggestions = SearchDomainApiImpl.getSuggestionKeyword("snea")
        assertEquals(listOf("Sneakers", "Chunky Sole Sneakers", "Canvas Low Top Sneakers"), suggestions.map { it.query })
    }

    @Test
    fun aFailedRequestBecomesAnErrorResult() = runBlocking {
        // Stopped before the request, so the page load cannot reach the server.
        screen.server.stop()
        // Page 1 with a list state whose three fields are all null.
        val firstPage = CompositePagingQuery(PageCounter(1), StatePagingQuery(GoodsFlowListState(null, null, null)))
        assertTrue(CategoryDetailGoodsListPagingImpl("1", null).load(firstPage) is LoadResultError)
    }
}
