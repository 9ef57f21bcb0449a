/*
 * Loads one page of goods for a fixed activity through GoodsDomainImpl and maps the outcome as
 * AbstractCommonPaging does. The page number comes from the PageCounter. The screen filter, top
 * goods ids and visited goods ids come from the GoodsFlowListState held by the state query. On
 * success, hasNextPage is read from the body as GoodsFlowListDto. There is no withContext here, so
 * the request runs on whatever dispatcher calls load.
 */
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

class ActivityListPagingImpl(private val activityId: String) {

    /**
     * This val is fixed at null, so every request sends a null activityType.
     */
    private val extraParam: String? = null

    private val goodsDomain by lazy { GoodsDomainImpl }

    suspend fun load(query: CompositePagingQuery<*, *>): PagingBase {
        // Only the request itself is guarded; response handling runs outside
        val result = runCatching {
            // The state cast and the three currentState casts all run inside runCatching, so a
            // state of another type comes back as LoadResultError.
            val state = query.stateQuery as StatePagingQuery<*>
            goodsDomain.getActivityGoodsList(
                activityId = activityId,
                pageNumber = (query.query as PageCounter).currentPage,
                activityType = extraParam,
                screenParam = (state.currentState as GoodsFlowListState).screenParam,
                topGoodsIds = (state.currentState as GoodsFlowListState).topGoodsIdList,
                visitedGoodsIds = (state.currentState as GoodsFlowListState).visitedGoodsIdList
            )
        }
        return if (result.isSuccess) {
            val response = result.getOrNull()!!
            if (response.isSuccess) {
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
