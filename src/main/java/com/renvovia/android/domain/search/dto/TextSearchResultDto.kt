package com.renvovia.android.domain.search.dto

import androidx.annotation.Keep
import com.renvovia.business.body.goods.GoodsItemResponseBody

/**
 * 文本搜索结果

 */
@Keep
data class TextSearchResultDto(

    val goodsList: List<GoodsItemResponseBody>?,
    val hasNextPage: Boolean,
    val totalNum: Int
)
