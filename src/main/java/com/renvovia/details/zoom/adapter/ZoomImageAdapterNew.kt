/*
 * A full-screen RecyclerView adapter for goods images, where each item's picType is its view type.
 * Type 4 items get a zoomable image with a SimpleVideoView stacked over it. All other types get a
 * draggable zoomable image loaded from originalPic, with a picThumb request handed over as its
 * request manager. Every bound video view is kept in videoViews and tagged with its adapter
 * position. onVideoPageSelected(position) then plays the video whose tag matches and pauses the
 * rest, while onViewRecycled pauses a video and clears its tag. progressBottomMargin is pushed to
 * a video only when it is bound or selected.
 */
package com.renvovia.details.zoom.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.bumptech.glide.Priority
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.media.SimpleVideoView
import com.renvovia.details.R
import com.renvovia.zoomimage.SmoothZoomImageView
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import i1.ImagePresetResolver
import app.task.ImageOverrideSize
import network.NetworkUtils
import app.bridge.TaggedDelegate as GlideTaggedDelegate
import com.renvovia.theme.ThemeDefaults

/**
 * The list passed in is held as goodsImages without a copy, so changes the caller makes to it show
 * here only after the caller notifies the adapter.
 */
class ZoomImageAdapterNew(data: ArrayList<DetailsGoodsImage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Finds its views by the ids assigned in onCreateViewHolder; videoView is null for non-video
     * layouts because only type 4 adds a view with that id.
     */
    class ZoomImageHolder(view: FrameLayout) :
        RecyclerView.ViewHolder(view) {
        @kotlin.jvm.JvmField
        val imageView: SmoothZoomImageView

        @kotlin.jvm.JvmField
        val videoView: SimpleVideoView?

        init {
            imageView = view.findViewById(R.id.goods_details_zoom_imageview)
            videoView = view.findViewById(R.id.goods_details_zoom_video)
        }
    }

    /**
     * Read at bind time and in onVideoPageSelected, so a new value reaches a video only on its
     * next bind or page selection.
     */
    @kotlin.jvm.JvmField
    var progressBottomMargin = 0

    @kotlin.jvm.JvmField
    val goodsImages: List<DetailsGoodsImage>

    /**
     * Each distinct SimpleVideoView is added once, on its first bind (the contains check stops
     * duplicates), and nothing here removes it.
     */
    @kotlin.jvm.JvmField
    val videoViews: ArrayList<SimpleVideoView> = ArrayList()

    init {
        goodsImages = data
    }

    override fun getItemCount(): Int {
        return goodsImages.size
    }

    /**
     * Returns picType unchanged, so a value of 4 selects the image-plus-video layout in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val type = goodsImages[position].picType
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frameLayout: FrameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The video view is added after the image, so it sits above the image in the FrameLayout's
        // drawing order.
        if (viewType == 4) {
            val shoesImageView = SmoothZoomImageView(parent.context)
            shoesImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val frameParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            shoesImageView.id = R.id.goods_details_zoom_imageview
            // Called on the class rather than on the new instance, so this sets a shared flag, not
            // a per-view one.
            SmoothZoomImageView.setIsScale(true)
            frameLayout.addView(
                shoesImageView, frameParams
            )

            val video = SimpleVideoView(parent.context)
            video.setZoomPage(true)
            val videoParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            video.id = R.id.goods_details_zoom_video
            frameLayout.addView(video, videoParams)
        } else {
            val shoesImageView = SmoothZoomImageView(parent.context)
            shoesImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val frameParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            shoesImageView.id = R.id.goods_details_zoom_imageview
            SmoothZoomImageView.setIsScale(true)
            // Only non-video items get drag enabled, with 0.1f passed as the second argument.
            shoesImageView.setDrag(true, 0.1f)
            frameLayout.addView(
                shoesImageView, frameParams
            )
        }
        return ZoomImageHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is a ZoomImageHolder, so this cast matches what
        // this adapter creates.
        val viewHolder = holder as ZoomImageHolder
        val imageInfo = goodsImages[position]
        val type = getItemViewType(position)
        if (type == 4) {
            val video = viewHolder.videoView
            video?.goodsId = imageInfo.goodsId
            video?.colorId = imageInfo.colorId
            video?.muteOnStart = true
            // The cover is set only when a poster is present; an empty or null poster leaves the
            // cover view as it was.
            if (!TextUtils.isEmpty(imageInfo.poster)) {
                video?.coverImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                video?.apply {
                    setCoverImage(imageInfo.poster)
                }
            }
            if (!TextUtils.isEmpty(imageInfo.picThumb)) {
                // For video items picThumb is the playback source, not a thumbnail image.
                video?.setDataSource(imageInfo.picThumb)
            }
            video?.apply {
                // The position tag is what onVideoPageSelected compares against; onViewRecycled
                // clears it again.
                tag = position
                if (!videoViews.contains(this)) {
                    videoViews.add(this)
                }
            }
            video?.setProgressBottomMargin(progressBottomMargin)
        } else {
            // This first request, built from picThumb at IMMEDIATE priority, is passed below as
            // requestManager for the originalPic display.
            val config = GlideRequestConfig()
            config.source = imageInfo.picThumb
            config.priority = Priority.IMMEDIATE
            config.overrideSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
            GlideTaggedDelegate(22)
            val request = GlideTaggedDelegate.buildGlideRequest(
                viewHolder.imageView.context, ImageRequest(
                    config
                )
            )

            val imageView: ImageView = viewHolder.imageView
            val context = imageView.context

            // With a null rule, options stays null and the image is displayed without the quality
            // and width settings.
            val spaceRule = ImagePresetResolver.resolveRule(context, 0)
            var options: DisplayOptions? =
                null
            if (spaceRule != null) {
                options = DisplayOptions(5, 1)
                options.quality = spaceRule.q
                options.width = spaceRule.hd
            }
            ImageLoader.getInstance().display(
                imageView, ImageRequest(
                    GlideRequestConfig().apply {
                        source = imageInfo.originalPic
                        target = imageView
                        displayOptions = options
                        placeholder = ThemeDefaults.placeholder()
                        requestManager = request
                    })
            )
        }
        // Set for both layouts, since type 4 holders also contain an image view with this id.
        holder.imageView.tag = "image_detail_banner_$position"
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ZoomImageHolder)?.videoView?.let { video ->
            if (video.isPlaying) {
                video.pause()
            }
            // Kept in videoViews, so the screen still releases its player at destroy; untagged, so
            // no page selection plays it while it waits in the pool.
            video.tag = null
        }
    }

    /**
     * For example, with videos tagged 0 and 2 and position 2, the tag-2 video starts if it is
     * paused and playback is allowed, and the tag-0 video is paused if playing; untagged videos
     * never match and are only paused.
     */
    fun onVideoPageSelected(position: Int) {
        for (video in videoViews) {
            if (video.tag == position) {
                // A video that is already playing is left running and only gets its margin
                // updated.
                if (video.paused) {
                    val countryVideoAutoPlay = SiteConfigHolder.instance.countryIsAutoPlayMap
                    var countryCode = CountryManager.getCurrentCountry()
                    // Autoplay unless the current country explicitly disables it; otherwise only on Wi-Fi
                    if (countryVideoAutoPlay[countryCode] != false) {
                        video.play()
                    } else {
                        // Any network type other than the exact string "WIFI" leaves the video
                        // paused.
                        if (NetworkUtils.getNetworkType() == "WIFI") {
                            video.play()
                        }
                    }
                }
                // Applied even when the video was already playing, so the latest margin takes
                // effect on every selection.
                video.setProgressBottomMargin(progressBottomMargin)
            } else {
                if (video.isPlaying) {
                    video.pause()
                }
            }
        }
    }
}
