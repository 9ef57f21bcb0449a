/*
 * Passes a photo path to SearchHelper.openImageSearch with 1. If the dialog has no photoHandler,
 * it does nothing.
 */
package com.renvovia.goods.search.base

import app.imagesearch.SearchHelper

class CameraPhotoCallback(private val dialog: CameraSelectDialog) : (String) -> Unit {
    override fun invoke(photoPath: String) {
        dialog.photoHandler?.let { SearchHelper.openImageSearch(it.activity, 1, photoPath) }
    }
}
