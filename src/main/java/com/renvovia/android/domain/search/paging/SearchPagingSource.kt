package com.renvovia.android.domain.search.paging

import app.search.SearchGoodsListState
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.android.libray.paging.StatePagingQuery

/**
 * The pages of one text search (keyword and where it was typed). Each page's data is its goods
 * list; the page counter keeps the total count the server reports in its extra.
 */
class SearchPagingSource(private val keyword: String, private val source: Int) {

    suspend fun loadPage(query: CompositePagingQuery<*, *>): PagingBase {
        val page = query.query as PageCounter
        val result = runCatching {
            val state = (query.stateQuery as StatePagingQuery<*>).currentState as SearchGoodsListState
            @Suppress("UNCHECKED_CAST")
            SearchDomainApiImpl.getTextSearchResult(
                keyword, source, state.screenParam.orEmpty() as Map<Int, String?>, state.topGoodsIdList.orEmpty(),
                state.visitedGoodsIdList, page.currentPage, page.pageSize,
            )
        }
        return result.fold({
            page.extra = it.totalNum
            PagingParams(it.goodsList, it.hasNextPage, false)
        }, { LoadResultError(it) })
    }
}
