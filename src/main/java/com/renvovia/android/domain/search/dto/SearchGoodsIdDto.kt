/*
 * Wraps a nullable list of goods items; @Keep stops the shrinker removing or renaming it.
 */
package com.renvovia.android.domain.search.dto

import androidx.annotation.Keep
import com.renvovia.business.body.goods.GoodsItemResponseBody

@Keep
data class SearchGoodsIdDto(
    val goods: List<GoodsItemResponseBody>?
)
