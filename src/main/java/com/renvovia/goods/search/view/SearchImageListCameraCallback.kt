package com.renvovia.goods.search.view

import app.imagesearch.SearchHelper

/**
 * Result of the image-search result page's camera photo: a new image search (source 1) on that
 * file, opened over the result page.
 */
class SearchImageListCameraCallback(private val activity: SearchImageListActivity) : (Any?) -> Unit {
    override fun invoke(photoPath: Any?) {
        SearchHelper.openImageSearch(activity, 1, photoPath as String)
    }
}
