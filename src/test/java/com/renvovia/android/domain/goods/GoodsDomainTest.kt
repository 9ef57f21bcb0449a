package com.renvovia.android.domain.goods

import android.app.Application
import app.net.DomainRegistry
import androidx.test.core.app.ApplicationProvider
import appcontext.AppContextProvider
import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery
import goods.state.GoodsFlowListState
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** The search and goods-list calls of the domain layer, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GoodsDomainTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The app's API client is built once a test run, with the base URL known then: later servers take its port.
        val port = if (AppContextProvider.baseUrl.isEmpty()) 0 else AppContextProvider.baseUrl.toHttpUrl().port
        server = StubServer.start(port, File("stubs/server/data/catalogue.json"))
        AppContextProvider.application = ApplicationProvider.getApplicationContext()
        if (AppContextProvider.baseUrl.isEmpty()) AppContextProvider.baseUrl = server.baseUrl() + "/"
        // The new-API gateway is where these calls go (their DomainName header).
        synchronized(DomainRegistry.domainUrls) {
            DomainRegistry.domainUrls["domain_name_new_api"] = server.baseUrl().toHttpUrl()
        }
    }

    @After
    fun tearDown() {
        synchronized(DomainRegistry.domainUrls) { DomainRegistry.domainUrls.remove("domain_name_new_api") }
        server.stop()
    }

    private fun firstPage() = CompositePagingQuery(PageCounter(1), StatePagingQuery(GoodsFlowListState(null, null, null)))

    @Test
    fun typedTextGivesTheMatchingSuggestions() = runBlocking {
        val suggestions = SearchDomainApiImpl.getSuggestionKeyword("snea")
        assertEquals(listOf("Sneakers", "Chunky Sole Sneakers", "Canvas Low Top Sneakers"), suggestions.map { it.query })
    }

    @Test
    fun aCategoryListLoadsItsGoodsAndEndsOnItsLastPage() = runBlocking {
        val result = CategoryDetailGoodsListPagingImpl("1", null).load(firstPage()) as PagingParams
        val page = result.data as GoodsFlowListDto
        assertEquals(5, page.goodsList!!.size)
        // the second constructor value is whether another page follows
        assertFalse(result.append)
    }

    @Test
    fun aFailedRequestBecomesAnErrorResult() = runBlocking {
        server.stop()
        assertTrue(CategoryDetailGoodsListPagingImpl("1", null).load(firstPage()) is LoadResultError)
    }
}
