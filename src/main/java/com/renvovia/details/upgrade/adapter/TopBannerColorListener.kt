/*
 * Colors a banner holder's status bar spacer with DeliveryInfoUtils.averageEdgeColor of a loaded
 * bitmap. TopBannerAdapter attaches it to a video page's cover image.
 */
package com.renvovia.details.upgrade.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.delivery.DeliveryInfoUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget

class TopBannerColorListener(val holder: TopBannerAdapter.TopBannerViewHolder) :
    ImageLoadListener {
    override fun onSuccess(
        resource: Drawable?,
        model: Any?,
        target: GlideTarget<*>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) {
        // Only a BitmapDrawable with a bitmap changes the color; any other drawable, a null
        // resource or a failed load leaves the spacer as it was.
        if (resource is BitmapDrawable) {
            if (resource.bitmap != null) {
                val statusBarSpacer = holder.statusBarSpacer
                statusBarSpacer?.setBackgroundColor(
                    DeliveryInfoUtils.averageEdgeColor(resource.bitmap)
                )
            }
        }
    }

    override fun onFail(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<*>?,
        isFirstResource: Boolean
    ) {
    }
}
