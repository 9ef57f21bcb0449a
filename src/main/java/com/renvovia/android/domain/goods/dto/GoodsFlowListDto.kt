/*
 * Holds one page of a goods listing: its status, paging state, total size, title, theme, banner,
 * quick options, filters and goods items, where every list may be null.
 */
package com.renvovia.android.domain.goods.dto

import androidx.annotation.Keep
import com.renvovia.business.body.common.ImageCommonBody
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.list.FilterListBody

@Keep
data class GoodsFlowListDto(
    val id: String,
    val status: String?,
    val statusTip: String?,
    val hasNextPage: Boolean,
    val totalSize: Int,
    val title: String?,
    val themeColor: ThemeColor?,
    val topBanner: ImageCommonBody?,
    val quickOptionList: List<QuickOption>?,
    val screenList: List<FilterListBody>?,
    val goodsList: List<GoodsItemResponseBody>?,
) {
    fun isNotAvailable(): Boolean {
        // Only the exact strings NOT_STARTED and EXPIRED count as unavailable, so a null or any
        // other status returns false.
        return status == "NOT_STARTED" || status == "EXPIRED"
    }
}
