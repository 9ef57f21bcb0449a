/*
 * Holds search filter options plus an optional jumpUrl; screenList overrides the member declared
 * in FilterSortItemDefaultCheckPlugin.
 */
package com.renvovia.business.body.goods

import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.FilterSortItemDefaultCheckPlugin

data class SearchResultFilterOptionsResponseBean(
    override val screenList: List<FilterListBody>?,
    val jumpUrl: String? = null,
) : FilterSortItemDefaultCheckPlugin()
