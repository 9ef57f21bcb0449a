/*
 * Checks how AbstractCommonPaging.load turns one page request into a result. A Paging subclass
 * answers loadPage through a lambda given the page number and the state string. A query starting
 * at page 1 with state "sign-1" is passed to load. A response with code 200 becomes PagingParams.
 * A response with code 500 becomes a LoadResultError wrapping that response in an
 * HttpResponseException. A thrown exception becomes a LoadResultError holding that same exception.
 */
package com.renvovia.android.domain.goods

import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: load() switches to Dispatchers.IO, whose start-up looks for android.os.Build.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AbstractCommonPagingTest {

    /** Answers each page with what [answer] gives for the page number and the current state. */
    private class Paging(val answer: (Int, String) -> HttpResponse<*>) : AbstractCommonPaging() {
        /**
         * The state is cast to String; every query here carries "sign-1".
         */
        override suspend fun loadPage(page: PageCounter, stateQuery: StatePagingQuery<*>): HttpResponse<*> =
            answer(page.currentPage, stateQuery.currentState as String)
    }

    private fun query() = CompositePagingQuery(PageCounter(1), StatePagingQuery("sign-1"))

    /**
     * Builds a response with only its code and data set.
     */
    private fun response(code: Int, body: ListRecommendResponseBody?) =
        HttpResponse<ListRecommendResponseBody>().apply { this.code = code; data = body }

    @Test
    fun aSuccessfulPageCarriesItsBodyAndWhetherMoreFollow() = runBlocking {
        val body = ListRecommendResponseBody().apply { hasNextPage = true }
        var asked = ""
        // The lambda records "page/state" so the test can check what load asked for.
        val result = Paging { page, sign -> asked = "$page/$sign"; response(200, body) }.load(query())

        assertEquals("1/sign-1", asked)
        // A failed cast stops the test, and a passing cast lets result be used as PagingParams
        // below.
        result as PagingParams
        assertSame(body, result.data)
        // append follows the body's hasNextPage, which is true here.
        assertTrue(result.append)
    }

    @Test
    fun aFailedResponseBecomesAnErrorCarryingIt() = runBlocking {
        val failed = response(500, null)
        val result = Paging { _, _ -> failed }.load(query()) as LoadResultError

        // The error keeps the same response object, not a copy.
        assertSame(failed, (result.throwable as HttpResponseException).response)
    }

    @Test
    fun aThrownRequestBecomesAnErrorInsteadOfPropagating() = runBlocking {
        val boom = IOException("offline")
        // The exception comes back as the error's throwable rather than escaping load.
        val result = Paging { _, _ -> throw boom }.load(query()) as LoadResultError

        assertSame(boom, result.throwable)
    }
}
