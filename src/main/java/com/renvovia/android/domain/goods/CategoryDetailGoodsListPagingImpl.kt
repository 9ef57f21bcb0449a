package com.renvovia.android.domain.goods

import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.common.net.model.HttpResponseException
import goods.state.GoodsFlowListState

/**
 * categoryId and extraParam are fixed per instance and sent unchanged with every page request.
 */
class CategoryDetailGoodsListPagingImpl(
    private val categoryId: String,
    private val extraParam: String?
) {

    private val goodsDomain by lazy { GoodsDomainImpl }

    /**
     * Runs on the caller's dispatcher, with no switch to IO. The outcome is mapped in three ways:
     * a thrown request becomes LoadResultError with that exception, a non-success response becomes
     * LoadResultError wrapping HttpResponseException, and a success becomes PagingParams.
     */
    suspend fun load(query: CompositePagingQuery<*, *>): PagingBase {
        // Only the request itself is guarded; response handling runs outside
        val result = runCatching {
            val state = query.stateQuery as StatePagingQuery<*>
            // The page number comes from the PageCounter. The screen filter, top goods ids and
            // visited goods ids come from the GoodsFlowListState held by the state query. A failed
            // cast is caught by runCatching.
            goodsDomain.getCategoryDetailGoodsList(
                categoryId = categoryId,
                pageNum = (query.query as PageCounter).currentPage,
                extraParam = extraParam,
                screenParam = (state.currentState as GoodsFlowListState).screenParam,
                topGoodsIds = (state.currentState as GoodsFlowListState).topGoodsIdList,
                visitedGoodsIds = (state.currentState as GoodsFlowListState).visitedGoodsIdList
            )
        }
        return if (result.isSuccess) {
            val response = result.getOrNull()!!
            if (response.isSuccess) {
                // The next-page flag is read by casting the body to GoodsFlowListDto, outside
                // runCatching.
                PagingParams(
                    response.data!!,
                    (response.data!! as GoodsFlowListDto).hasNextPage,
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
