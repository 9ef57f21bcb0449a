package com.renvovia.business.body.list

/**
 * Basic info of an activity list page: its filter groups, the sort group among them.
 */
data class GetActionListBasicInfoResponseBody(
    override val screenList: List<FilterListBody>?,
) : FilterSortItemDefaultCheckPlugin()
