/*
 * Paged image-search request parameters; pageSize defaults to 20, every other field to null.
 */
package com.renvovia.business.body.search

data class SearchImageListRequestBody(
    var pictureId: String? = null,
    var searchId: String? = null,

    var pageIndex: Int? = null,
    var pageSize: Int = 20,
    var screenParam: MutableMap<Int, String>? = null
)
