/*
 * Carries one page of recommended goods plus paging state for fetching the next page.
 */
package com.renvovia.business.body.recommend

class ListRecommendResponseBody {

    var hasNextPage: Boolean = false

    /**
     * Read-only view of hasNextPage with no separate state of its own.
     */
    val isHasNextPage: Boolean
        get() = hasNextPage

    var nextPageSign: String? = null

    var informationBOList: List<RecommendGoodsItemResponseBody>? = null

    var scrollIdSimilar: String? = null
        private set

    var scrollIdDifferent: String? = null
        private set

    var mixedLayout = false

}
