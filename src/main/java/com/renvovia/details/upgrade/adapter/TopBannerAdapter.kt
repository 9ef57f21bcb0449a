/*
 * Feeds the goods detail top banner. Each DetailsGoodsImage in images becomes one page whose
 * picType picks a video player (type 4) or a zoomable image, both stacked under a spacer as tall
 * as the status bar. Image pages load through ImageLoader with a BannerImageListener, and video
 * pages set their cover with a TopBannerColorListener; both color that spacer from the picture.
 * Bound videos are collected in videoViews and tagged with their position, so playVideoAt and
 * pauseAllVideos can start the one on screen and stop the rest.
 */
package com.renvovia.details.upgrade.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.PageCallbacks
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.media.SimpleVideoView
import com.renvovia.zoomimage.SmoothZoomImageView
import image.ImageLoader
import me.jessyan.autosize.utils.ScreenUtils
import network.NetworkUtils
import com.renvovia.theme.ThemeDefaults

/**
 * The adapter for the top banner.
 *
 * @property pager The pager for the goods detail.
 */
class TopBannerAdapter(val pager: Pager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The banner data. getItemCount and getItemViewType read it directly, so it must hold an entry
     * for every position the RecyclerView asks about.
     */
    val images = ArrayList<DetailsGoodsImage>()
    /**
     * Every bound video item's view is kept here once; playVideoAt and pauseAllVideos act on every
     * entry.
     */
    val videoViews = ArrayList<SimpleVideoView>()
    /**
     * Read at bind time, so a listener set later reaches only plain ImageView pages bound after
     * that. SmoothZoomImageView pages use BannerImageClickHandler instead.
     */
    @JvmField
    var imageClickListener: View.OnClickListener? = null
    /**
     * Set by the first successful BannerImageListener, so the exposure event is sent once per
     * adapter.
     */
    var bannerExposed = false
    var nestedRecyclerView: ParentNestedRecyclerView? = null
    var onImageLoaded: (() -> Unit)? = null

    init {
        images.clear()
    }

    fun pauseAllVideos() {
        videoViews.forEach { videoView ->
            if (videoView.isPlaying) {
                videoView.pause()
            }
        }
    }

    /**
     * Matches by the tag set in onBindViewHolder. The video tagged with position starts only if it
     * is paused, and every other video that is playing is paused.
     */
    fun playVideoAt(position: Int) {
        videoViews.forEach { videoView ->
            if (videoView.tag == position) {
                if (videoView.paused) {
                    // Plays unless the current site is set to false; then only on Wi-Fi
                    val isCellularAutoPlay =
                        SiteConfigHolder.instance.countryIsAutoPlayMap[CountryManager.getCurrentCountry()] != false
                    // A missing country entry yields null, which is not false, so playback starts
                    // on any network. Only an explicit false waits for a network type of WIFI.
                    if (isCellularAutoPlay) {
                        videoView.play()
                    } else {
                        if (NetworkUtils.getNetworkType() == "WIFI") {
                            videoView.play()
                        }
                    }
                }
            } else {
                if (videoView.isPlaying) {
                    videoView.pause()
                }
            }
        }
    }

    /**
     * Builds the same frame for every type: the status bar spacer is added first and the content
     * second. TopBannerViewHolder relies on that order when it reads children 0 and 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Status bar spacer
        val statusBarView = View(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight()
            )
        }

        // Container layout
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(statusBarView)
        }

        val view: FrameLayout
        // View type 4 is a video
        if (viewType == 4) {
            val videoPlayer = SimpleVideoView(parent.context).apply {
                zoomPage = false
            }
            videoPlayer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Pushes the player below the spacer so the two don't overlap; the image view uses
                // the same margin.
                topMargin = ScreenUtils.getStatusBarHeight()
            }
            container.addView(videoPlayer)
            view = container
        } else {
            val smoothImageView = SmoothZoomImageView(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    topMargin = ScreenUtils.getStatusBarHeight()
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                SmoothZoomImageView.setIsScale(true)
            }
            container.addView(smoothImageView)
            view = container
        }
        return TopBannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * picType doubles as the RecyclerView view type, so videos and images are recycled in separate
     * pools.
     */
    override fun getItemViewType(position: Int): Int {
        return images[position].picType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: TopBannerViewHolder = holder as TopBannerViewHolder
        val goodsImage: DetailsGoodsImage = images[position]

        val contentView: View? = viewHolder.contentView

        if (getItemViewType(position) == 4) {
            if (contentView is SimpleVideoView) {
                contentView.goodsId = goodsImage.goodsId
                contentView.colorId = goodsImage.colorId
                contentView.muteOnStart = true
                if (!TextUtils.isEmpty(goodsImage.poster)) {
                    contentView.setCoverImage(goodsImage.poster, TopBannerColorListener(viewHolder))
                }
                if (!TextUtils.isEmpty(goodsImage.picThumb)) {
                    contentView.setDataSource(goodsImage.picThumb)
                }
                // Entries are not removed when views are recycled, so the check keeps a rebound
                // view from being added twice; onViewRecycled clears its tag instead.
                if (!videoViews.contains(contentView)) {
                    videoViews.add(contentView)
                }
                contentView.setTag(position)
            }
        } else {
            if (contentView is ImageView) {
                // Clears any picture left from a previous binding of this recycled view before the
                // new load arrives.
                contentView.setImageDrawable(ThemeDefaults.placeholder())

                val imageUrl: String = goodsImage.picThumb
                // Opens the timing that BannerImageListener closes with reportImageEnd for the
                // first image to load.
                pager.reportImageStart(2, imageUrl)

                ImageLoader.load(imageUrl, BannerImageListener(contentView, viewHolder, this, goodsImage, imageUrl), goodsImage.isForPreview)
                contentView.tag = position

                // Zoomable images get tap, drag and scale listeners tied to this adapter; any
                // other ImageView just gets imageClickListener.
                if (contentView is SmoothZoomImageView) {
                    contentView.setOnPhotoTapListener(BannerImageClickHandler(contentView, this))
                    contentView.setOnDragListener(BannerAdapterHolder(this))
                    contentView.setOnGestureScaleListener(PageCallbacks(this, 23))
                } else {
                    contentView.setOnClickListener(imageClickListener)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A pooled video keeps no position, so playVideoAt does not start it off screen.
        ((holder as TopBannerViewHolder).contentView as? SimpleVideoView)?.tag = null
    }

    /**
     * Same effect as assigning imageClickListener directly.
     */
    fun setImageClickListener(listener: View.OnClickListener?) {
        imageClickListener = listener
    }

    /**
     * ViewHolder holder of top banner
     */
    class TopBannerViewHolder(rootView: FrameLayout) : RecyclerView.ViewHolder(rootView) {

        /**
         * 1. play video
         * 2. show image
         */
        val contentView: View? = rootView.getChildAt(1)

        /**
         * Status bar spacer
         */
        val statusBarSpacer: View? = rootView.getChildAt(0)
    }
}
