/*
 * Passes a picked photo path to SearchHelper.openImageSearch with 2. If the dialog has no
 * photoHandler, it does nothing.
 */
package com.renvovia.goods.search.base

import app.imagesearch.SearchHelper

class PickPhotoCallback(private val dialog: CameraSelectDialog) : (String) -> Unit {
    override fun invoke(photoPath: String) {
        dialog.photoHandler?.let { SearchHelper.openImageSearch(it.activity, 2, photoPath) }
    }
}
