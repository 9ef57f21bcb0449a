package com.renvovia.business.body.filter

import com.renvovia.business.body.category.FilterMenuBody
import com.renvovia.business.body.goods.GoodsItemResponseBody
import java.io.Serializable

/**
 * A goods list answer that carries its filter menus: the menus (screenList), one page of goods and
 * whether another page follows.
 */
open class FilterListBaseResponseBody : Serializable {
    var screenList: List<FilterMenuBody>? = null
    var goodsInfo: List<GoodsItemResponseBody>? = null
    var hasNextPage: Boolean = false
}
