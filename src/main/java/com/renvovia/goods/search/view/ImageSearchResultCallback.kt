/*
 * Takes the image picked through the router and, when its path is present and not blank, stores it
 * with its mode on the crop screen and reloads it.
 */
package com.renvovia.goods.search.view

import android.content.Intent
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class ImageSearchResultCallback(@JvmField val activity: ImagePreviewClipActivity) :
    BiCallback.BiCallbackAdapter<Intent>() {
    override fun onSuccess(result: RouterResult, intent: Intent) {
        val path = intent.getStringExtra("search_image_path")
        if (path.isNullOrBlank()) return
        activity.imagePath = path
        // Mode defaults to 2 when the extra is missing.
        activity.mode = intent.getIntExtra("search_image_mode", 2)
        activity.loadImage()
        activity.updateButtons()
    }
}
