/*
 * An image-load callback that handles a successful result in one of two ways, chosen by which
 * constructor built it. Mode 0 wraps a universal-module item binding and its HomeModuleBinder: it
 * shows the drawable in the top video cover, starts any animation, reports the image end and the
 * banner, and clears the pending URLs. Mode 1 wraps a BannerExposeTracker and its Pager and only
 * reports. Failures trigger nothing.
 */
package com.renvovia.home.binder

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.databinding.ItemHomeModuleUniversalBinding
import imageload.ImageLoadListener as ImageLoadCallback
import com.bumptech.glide.request.target.Target as GlideTarget

class ImageLoadListener : ImageLoadCallback {

    /**
     * owner and target are typed Any and cast in onSuccess according to mode; each constructor
     * pairs them so that those casts match.
     */
    private val owner: Any
    private val mode: Int
    private val target: Any
    private val trackId: String?
    private val homeModule: HomeModule

    constructor(
        target: ItemHomeModuleUniversalBinding,
        trackId: String?,
        owner: HomeModuleBinder,
        homeModule: HomeModule
    ) {
        this.mode = 0
        this.target = target;
        this.trackId = trackId
        this.owner = owner
        this.homeModule = homeModule
    }

    constructor(
        trackId: String?,
        target: BannerExposeTracker,
        homeModule: HomeModule,
        owner: Pager
    ) {
        this.mode = 1
        this.trackId = trackId
        this.target = target
        this.homeModule = homeModule
        this.owner = owner
    }

    override fun onFail(
        e: GlideException?,
        model: Any,
        target: GlideTarget<*>,
        firstResource: Boolean
    ) {
    }

    override fun onSuccess(
        resource: Drawable,
        model: Any,
        target: GlideTarget<*>,
        dataSource: DataSource,
        firstResource: Boolean
    ) {
        when (mode) {
            0 -> {
                val view = this.target as ItemHomeModuleUniversalBinding
                // Acts only while this listener is still the cover view's tag, so a result that
                // arrives after the view was rebound to another request is dropped.
                if (this == view.topVideo.coverView.getTag()) {
                    view.topVideo.coverView.setImageDrawable(resource)
                    if (resource is GifDrawable) {
                        resource.start()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                        resource.start()
                    }
                    // Mode 0 reports the image end with code 2 and mode 1 with code 1. Both skip
                    // that report when trackId is null, but both always report the banner by
                    // module id.
                    if (trackId != null) {
                        (owner as HomeModuleBinder).itemPager.reportImageEnd(2, trackId)
                    }
                    (owner as HomeModuleBinder).homeContext.reportBanner(homeModule.id)
                    HomePageRepoCenter.pendingUrls.clear()
                }
            }
            else -> {
                if (trackId != null) {
                    (owner as Pager).reportImageEnd(1, trackId)
                }
                (this.target as BannerExposeTracker).reportBanner(homeModule.id)
            }
        }
    }
}
