/*
 * Image-search result that adds searchId, pictureId and mode to the shared filter-list response
 * base.
 */
package com.renvovia.business.body.search

import com.renvovia.business.body.filter.FilterListBaseResponseBody

data class SearchImageListResponseBody(
    val searchId: String?,
    var pictureId: String?,
    var mode: Int,
) : FilterListBaseResponseBody() {

    companion object {
        private const val serialVersionUID: Long = -19964
    }
}
