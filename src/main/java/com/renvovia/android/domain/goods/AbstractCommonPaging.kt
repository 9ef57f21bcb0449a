/*
 * Turns one paging query into a paging result on the IO dispatcher. Subclasses supply loadPage,
 * and load sorts its outcome into one of three results. If the request throws, the result is a
 * LoadResultError with that exception. If the response is not a success, it is a LoadResultError
 * wrapping HttpResponseException. If it succeeds, it is PagingParams with the body and the
 * hasNextPage flag read from it as ListRecommendResponseBody.
 */
package com.renvovia.android.domain.goods

import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AbstractCommonPaging {

    /**
     * Performs the request for one page; anything it throws, including a failed cast of the query
     * parts in load, is caught there.
     */
    protected abstract suspend fun loadPage(
        page: PageCounter,
        stateQuery: StatePagingQuery<*>
    ): HttpResponse<*>

    suspend fun load(query: CompositePagingQuery<*, *>): PagingBase {
        return withContext(Dispatchers.IO) {
            // Only the request itself is guarded; response handling runs outside
            val result = runCatching {
                loadPage(
                    page = query.query as PageCounter,
                    stateQuery = query.stateQuery as StatePagingQuery<*>
                )
            }
            if (result.isSuccess) {
                val response = result.getOrNull()!!
                if (response.isSuccess) {
                    // Every success path passes the body as data, hasNextPage as the next-page
                    // flag, and false as the third argument.
                    PagingParams(
                        response.data!!,
                        (response.data!! as ListRecommendResponseBody).hasNextPage,
                        false
                    )
                } else {
                    LoadResultError(error = HttpResponseException(response))
                }
            } else {
                LoadResultError(error = result.exceptionOrNull()!!)
            }
        }
    }
}
