/*
 * Bundles a keyword and integer source with optional filters and ids; paging defaults to index 1,
 * size 20.
 */
package com.renvovia.android.domain.search.body

data class TextSearchReqBody(
    val keyword: String,
    val source: Int,
    val screenParam: Map<Int, String>? = null,
    val topGoodsIdList: String? = null,
    val visitedGoodsIdList: List<String>? = null,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
)
