package com.renvovia.goods.search.view

import app.imagesearch.SearchHelper

/**
 * Result of the image-search result page's picked album image: a new image search (source 2) on that
 * file, opened over the result page.
 */
class SearchImageListPickCallback(private val activity: SearchImageListActivity) : (Any?) -> Unit {
    override fun invoke(imagePath: Any?) {
        SearchHelper.openImageSearch(activity, 2, imagePath as String)
    }
}
