/*
 * Takes the picture id produced by the upload and records it in a shared reference for later
 * readers. It returns the image search request for that id, passing 1 as its third argument.
 */
package com.renvovia.goods.search.viewmodel

import app.rx.functions.Function5
import kotlin.jvm.internal.Ref

class SearchImageRequestFunction(
    val uploadPictureId: Ref.ObjectRef<Any>,
    val viewModel: SearchFilterViewModel
) : Function5 {

    override fun apply(id: Any?): Any? {
        val pictureId = id as String
        uploadPictureId.element = pictureId
        return viewModel.lifecycleHolder.searchImage(pictureId, null, 1, null)
    }
}
