/*
 * Handles the result of one top banner image load started by TopBannerAdapter. On success it shows
 * the drawable, colors the holder's status bar spacer with DeliveryInfoUtils.averageEdgeColor of
 * the bitmap, calls the adapter's onImageLoaded and, once per adapter, reports banner exposure. On
 * failure nothing changes, so the placeholder set at bind time stays.
 */
package com.renvovia.details.upgrade.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.delivery.DeliveryInfoUtils
import app.tracking.TrackingReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.renvovia.business.body.details.DetailsGoodsImage
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget

class BannerImageListener(
    val imageView: View,
    val holder: TopBannerAdapter.TopBannerViewHolder,
    val adapter: TopBannerAdapter,
    val image: DetailsGoodsImage,
    val url: String
) : ImageLoadListener {
    override fun onSuccess(
        resource: Drawable,
        model: Any,
        target: GlideTarget<*>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) {
        (imageView as ImageView).setImageDrawable(resource)

        if (resource is BitmapDrawable) {
            if (resource.bitmap != null) {
                val statusBarSpacer = holder.statusBarSpacer
                statusBarSpacer?.setBackgroundColor(
                    DeliveryInfoUtils.averageEdgeColor(resource.bitmap)
                )
            }
        }
        // Runs on every successful load, not just the first.
        adapter.onImageLoaded?.invoke()

        // The banner exposure is reported only for the first loaded image
        if (adapter.bannerExposed) {
            return
        }

        // The flag lives on the adapter, so only the first image to finish among all its items
        // sends the performance event. It also closes the timing that reportImageStart opened in
        // onBindViewHolder.
        adapter.bannerExposed = true
        TrackingReporter.trackPerformance("productDetail", "banner", "${image.goodsId}")
        adapter.pager.reportImageEnd(2, url)
    }

    override fun onFail(
        e: GlideException?,
        model: Any,
        target: GlideTarget<*>,
        isFirstResource: Boolean
    ) {
    }
}
