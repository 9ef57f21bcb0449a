/*
 * Handles the result of one Glide image load for a home module. On success, the drawable is
 * applied only if the ImageView's tag is still this callback instance, so the caller must set that
 * tag before loading. It then starts animated drawables, reports the load end to the pager,
 * reports the banner for the module and clears HomePageRepoCenter.pendingUrls. A failed load does
 * nothing.
 */
package com.renvovia.home.binder

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import imageload.ImageLoadListener
import com.bumptech.glide.request.target.Target as GlideTarget

class ImageLoadCallback(
    private val imageView: ImageView,
    private val homeModule: HomeModule,
    private val pager: Pager,
    private val homeContext: BannerExposeTracker,
    private val url: String?
) : ImageLoadListener {
    override fun onSuccess(
        resource: Drawable,
        model: Any,
        target: GlideTarget<*>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) {
        // Only apply the result if the view is still bound to this request
        if (this == imageView.tag) {
            imageView.setImageDrawable(resource)
            // Animated drawables do not play until started. GIFs are Glide's own GifDrawable.
            if (resource is GifDrawable) {
                resource.start()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // AnimatedImageDrawable exists only from API 28, which is why the SDK check comes
                // before the type test.
                if (resource is AnimatedImageDrawable) resource.start()
            }
            if (url != null) {
                // The load end is reported only when a url was given, tagged with 2.
                pager.reportImageEnd(2, url)
            }
            homeContext.reportBanner(homeModule.id)
            // The whole pending set is cleared on each successful, still-bound load, whatever this
            // callback's url is.
            HomePageRepoCenter.pendingUrls.clear()
        }
    }

    /**
     * On a failed load, the view and all reporting are left untouched.
     */
    override fun onFail(
        e: GlideException?,
        model: Any,
        target: GlideTarget<*>,
        isFirstResource: Boolean
    ) {

    }
}
