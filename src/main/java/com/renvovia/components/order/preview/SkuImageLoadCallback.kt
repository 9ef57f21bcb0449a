/*
 * Handles image-load results for SKU images in the goods list card adapter. A successful load
 * reports the image's end to the pager found through the adapter's lokiContext. A failed or
 * cleared load does nothing.
 */
package com.renvovia.components.order.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.bean.preview.OrderPreviewGoodsListCardBean
import imageload.ImageLoadCallback
import com.bumptech.glide.request.transition.Transition as LoadTransition

class SkuImageLoadCallback(
    val owner: OrderPreviewGoodsListCardAdapter,
    val imageData: OrderPreviewGoodsListCardBean.SkuImageDataBean
) : ImageLoadCallback {
    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceReady(bitmap: Bitmap, transition: LoadTransition<in Bitmap>?) {
        val mPager = owner.lokiContext.obtainPager(owner.context)
        // Throws if imageUrl or its data is null.
        val imageUrl = imageData.imageUrl!!.data!!
        mPager.reportImageEnd(1, imageUrl)
    }

    override fun onLoadCleared() {

    }
}
