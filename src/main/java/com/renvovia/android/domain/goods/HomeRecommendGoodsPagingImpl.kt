/*
 * Loads one page of recommended goods on the IO dispatcher through GoodsDomainImpl. The page
 * number comes from the PageCounter, and the recommend id is the state query's current state cast
 * to String. The outcome is mapped in three ways: a thrown request becomes LoadResultError with
 * that exception, a non-success response becomes LoadResultError wrapping HttpResponseException,
 * and a success becomes PagingParams.
 */
package com.renvovia.android.domain.goods

import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRecommendGoodsPagingImpl {

    private val goodsDomain by lazy { GoodsDomainImpl }

    suspend fun load(query: CompositePagingQuery<*, *>): PagingBase {
        // The whole call, including response mapping, runs on Dispatchers.IO and returns to the
        // caller's context afterwards.
        return withContext(Dispatchers.IO) {
            // Only the request itself is guarded; response handling runs outside
            val result = runCatching {
                // If the current state is not a String, the cast throws inside runCatching and is
                // returned as LoadResultError.
                goodsDomain.getRecommendGoodsData(
                    pageNumber = (query.query as PageCounter).currentPage,
                    recommendId = (query.stateQuery as StatePagingQuery<*>).currentState as String
                )
            }
            if (result.isSuccess) {
                val response = result.getOrNull()!!
                if (response.isSuccess) {
                    // The next-page flag is read by casting the body to ListRecommendResponseBody.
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
