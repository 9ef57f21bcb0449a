package com.renvovia.business.body.list

import com.renvovia.business.body.common.ImageCommonBody
import com.renvovia.business.body.goods.GoodsItemResponseBody

/**
 * A page of the wish list: its goods, an optional banner above them, and the key (wp) of the next
 * page while more exist.
 */
class AddWishListInfoResponseBody {

    var banner: ImageCommonBody? = null

    var items: List<GoodsItemResponseBody> = emptyList()

    var hasMore: Boolean = false

    val isHasMore: Boolean
        get() = hasMore

    var wp: String? = null
}
