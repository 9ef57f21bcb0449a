/*
 * Preloads goods-card images for an AbsListView ahead of the visible rows. onScroll works out the
 * scroll direction and gives preload a starting position. preload builds a window of up to
 * maxPreload positions past that edge, skips positions the previous call already covered, and
 * walks the window in scroll order. For each position, getPreloadItems reads the host screen's
 * adapter data, and preloadItem rewrites each image URL and builds a Glide request through
 * TaggedDelegate. Every request loads into a target taken in turn from a pool of 11, so older
 * preloads are replaced by newer ones.
 */
package com.bumptech.glide

import android.content.Context
import android.net.Uri
import android.widget.AbsListView
import app.bridge.TaggedDelegate
import com.renvovia.common.imageloader.ImagePreloadData
import com.renvovia.common.imageloader.ImageUrlProcessor
import com.renvovia.goods.activity.ActivityPageActivity
import com.renvovia.goods.activity.TypedItem
import com.renvovia.goods.category.detail.CategoryDetailActivity
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.renvovia.goods.search.view.SearchImageListActivity
import com.renvovia.home.NewBrandHomeFragment
import app.glide.AppRequestManager
import app.goods.image.GoodsImageHelper
import app.item.ContentItemBean
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader
import com.bumptech.glide.util.Executors
import i1.ImagePresetResolver
import preload.PreloadModelProvider
import preload.ViewSizeHolder

/**
 * The model provider must be a TypedItem: getPreloadItems and preloadItem cast it back and switch
 * on its type to find the host screen and its adapter.
 */
class GoodsListPreloader(
    requestManager: AppRequestManager,
    modelProvider: TypedItem,
    sizeProvider: ViewSizeHolder,
) : AbsListView.OnScrollListener {

    val requestManager: RequestManager = requestManager
    val modelProvider: PreloadModelProvider = modelProvider
    val sizeProvider: ViewSizeHolder = sizeProvider
    val maxPreload: Int = 10
    /**
     * Holds one more target than maxPreload. Targets are reused in turn by polling the head and
     * offering it back to the tail.
     */
    val preloadTargetQueue: PreloadTargetQueue = PreloadTargetQueue(11)
    /**
     * lastStart and lastEnd are the lower (inclusive) and upper (exclusive) bounds of the previous
     * window, after clamping. Both start at 0.
     */
    var lastEnd: Int = 0
    var lastStart: Int = 0
    /**
     * The item count from the latest onScroll. preload uses it to clamp its window.
     */
    var totalItemCount: Int = 0
    var lastFirstVisible: Int = -1
    var isIncreasing: Boolean = true

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // The list was empty before and is still empty, so nothing is stored or preloaded. A list
        // that becomes empty still records 0.
        if (this.totalItemCount == 0 && totalItemCount == 0) {
            return
        }
        this.totalItemCount = totalItemCount
        val lastFirst = lastFirstVisible
        // Direction comes from the previous first visible position; lastFirstVisible starts at -1, so the first
        // call at position 0 counts as scrolling down.
        if (firstVisibleItem > lastFirst) {
            // Scrolling down, the window starts just past the last visible row. First visible 5
            // with 4 visible gives offset 9.
            preload(visibleItemCount + firstVisibleItem, true)
        } else if (firstVisibleItem < lastFirst) {
            // Scrolling up, the window runs backward from the first visible row. An unchanged
            // first position preloads nothing.
            preload(firstVisibleItem, false)
        }
        lastFirstVisible = firstVisibleItem
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
    }

    fun preload(offset: Int, down: Boolean) {
        if (this.isIncreasing != down) {
            this.isIncreasing = down
            // direction changed: reset and clear every pooled target
            for (idx in 0 until preloadTargetQueue.queue.size) {
                // Polling and offering each target once rotates the whole queue back to its
                // original order. Zeroing the size and clearing the target cancels its pending
                // load.
                val target = preloadTargetQueue.queue.poll()
                preloadTargetQueue.queue.offer(target)
                target.photoWidth = 0
                target.photoHeight = 0
                requestManager.clear(target)
            }
        }
        // The window is maxPreload positions past the visible edge. Scrolling down at offset 20 with maxPreload = 10
        // gives 20 until 30, starting no earlier than lastEnd.
        val maxCount = if (down) maxPreload else -maxPreload
        val newMax = offset + maxCount
        val minIdx: Int
        val maxIdx: Int
        if (offset < newMax) {
            // Starting at lastEnd skips positions already requested by the previous call in the same
            // direction.
            minIdx = maxOf(lastEnd, offset)
            maxIdx = newMax
        } else {
            // Upward example: offset 15 gives newMax 5. With lastStart 12, the window becomes 5
            // until 12, so positions 12 to 14 are not requested again.
            maxIdx = minOf(lastStart, offset)
            minIdx = newMax
        }
        // Despite the names, minInclusive is the exclusive upper bound and maxInclusive the lower
        // bound. Both are clamped to the item count, so with totalItemCount = 25 the range 20..30 becomes 20
        // until 25.
        val minInclusive = minOf(this.totalItemCount, maxIdx)
        val maxInclusive = minOf(this.totalItemCount, maxOf(0, minIdx))
        if (offset < newMax) {
            for (pos in maxInclusive until minInclusive) {
                preloadItems(pos, getPreloadItems(pos), true)
            }
        } else {
            // Walks from the position nearest the visible rows outward, so the closest images are
            // requested first.
            for (pos in minInclusive - 1 downTo maxInclusive) {
                preloadItems(pos, getPreloadItems(pos), false)
            }
        }
        // Stored so the next call in the same direction starts where this window ended.
        lastStart = maxInclusive
        lastEnd = minInclusive
    }

    /**
     * The images to preload for the row at [position] of the host's list (the model provider's
     * part): a goods card's selected colour image, nothing for other rows or past the list end.
     */
    fun getPreloadItems(position: Int): List<Any?> {
        val holder = modelProvider as TypedItem
        // Types 0 to 3 select specific hosts, and any other value selects NewBrandHomeFragment. A
        // payload of a different class makes the cast throw.
        val rows: List<*>? = when (holder.type) {
            0 -> (holder.payload as ActivityPageActivity).adapter?.data
            1 -> (holder.payload as CategoryDetailActivity).adapter?.data
            2 -> (holder.payload as TextSearchResultFragment).searchResultAdapter?.data
            3 -> (holder.payload as SearchImageListActivity).mBaseGoodsAdapter.data
            else -> (holder.payload as NewBrandHomeFragment).adapter.data
        }
        // Returns nothing for positions outside the data, null data, null rows, or rows that are
        // not ContentItemBean.
        val row = rows?.getOrNull(position) as? ContentItemBean ?: return emptyList()
        val goods = row.action ?: return emptyList()
        val items = ArrayList<ImagePreloadData>()
        GoodsImageHelper.collectColorImages(items, goods)
        return items
    }

    /**
     * preload passes true for this flag when scrolling down. Items then go in list order, and in
     * reverse order otherwise.
     */
    fun preloadItems(position: Int, items: List<Any?>, up: Boolean) {
        var i = items.size
        if (up) {
            for (idx in 0 until i) {
                preloadItem(items[idx])
            }
        } else {
            i -= 1
            while (i >= 0) {
                preloadItem(items[i])
                i -= 1
            }
        }
    }

    fun preloadItem(item: Any?) {
        if (item == null) {
            return
        }
        // A null size skips the item. Otherwise size[0] is used as the width and size[1] as the
        // height of the target.
        val size = sizeProvider.getPreloadSize(item, 0, 0) ?: return
        val data = item as ImagePreloadData
        val holder = modelProvider as TypedItem
        var viewContext: Context? = null
        // the provider's host decides where the context comes from
        viewContext = when (holder.type) {
            0 -> {
                holder.payload as ActivityPageActivity
            }
            1 -> {
                holder.payload as CategoryDetailActivity
            }
            2 -> {
                (holder.payload as TextSearchResultFragment).requireContext()
            }
            3 -> {
                holder.payload as SearchImageListActivity
            }
            else -> {
                (holder.payload as NewBrandHomeFragment).context
            }
        }
        var request: RequestBuilder<Any>? = null
        if (viewContext != null) {
            val configBuilder = GlideRequestConfig()
            configBuilder.source = data.url
            configBuilder.displayOptions = data.imageQuality
            var requestObj = ImageRequest(configBuilder)
            val delegate = ImageLoader.getInstance().delegate
            // Without a loader delegate, request stays null and the method returns before any
            // target is used.
            if (delegate != null) {
                val helper = ImageUrlProcessor
                val originUrl = requestObj.source
                val processedUrl = originUrl?.let { ImageUrlProcessor.remapHostByCountry(it) }
                // Only URLs that are non-null after remapping and that pass isSupportedImageUrl
                // are rewritten. Any other URL is loaded as configured.
                if (processedUrl != null && ImageUrlProcessor.isSupportedImageUrl(processedUrl)) {
                    val builderCopy = requestObj.toConfig()
                    var newUrl = ImageUrlProcessor.normalizeUrl(processedUrl)
                    val uriObj = Uri.parse(newUrl)
                    val path = uriObj.path
                    if (path != null) {
                        // Removes the heightRegex matches from the path. When a preset rule
                        // resolves for the context and scene, its width and quality are written
                        // into the path.
                        var pathCopy = ImageUrlProcessor.heightRegex.replace(path, "")
                        val opts = requestObj.displayOptions
                        val aspectRatio = ImagePresetResolver.resolveRule(viewContext, opts?.scene)
                        if (aspectRatio != null) {
                            pathCopy = helper.applyWidth(aspectRatio.hd, pathCopy)
                            pathCopy = helper.applyQuality(aspectRatio.q, pathCopy)
                        }
                        // Only the path is replaced, so the scheme, host and query of the
                        // normalized URL are kept.
                        newUrl = uriObj.buildUpon().path(pathCopy).toString()
                        if (opts != null) {
                            when (opts.loadMode) {
                                1 -> {
                                    // A width of 0 means no separate thumbnail is built.
                                    if (opts.width != 0) {
                                        // build a separate thumbnail request from the option's own size and quality
                                        val uriBuilder = uriObj.buildUpon()
                                        // Applies the option's own width first and then its
                                        // quality to the already rewritten path.
                                        val adjustedPath = helper.applyQuality(opts.quality, helper.applyWidth(opts.width, pathCopy))
                                        val thumbUrl = uriBuilder.path(adjustedPath).toString()
                                        TaggedDelegate(22)
                                        val thumbBuilder = requestObj.toConfig()
                                        thumbBuilder.source = thumbUrl
                                        thumbBuilder.displayOptions = null
                                        // The thumbnail request is attached to the copied config,
                                        // not to the main request object.
                                        builderCopy.requestManager = TaggedDelegate.buildGlideRequest(viewContext, ImageRequest(thumbBuilder))
                                    }
                                }
                                2 -> {
                                    // Mode 2 hands the rule, the parsed URI and the rewritten path
                                    // to convertThumbnail, which updates builderCopy. Other modes
                                    // add no thumbnail.
                                    helper.convertThumbnail(aspectRatio, uriObj, pathCopy, builderCopy, viewContext, requestObj)
                                }
                            }
                        }
                    }
                    // If the URI had no path, this is just the normalized URL.
                    builderCopy.source = newUrl
                    requestObj = ImageRequest(builderCopy)
                }
                request = TaggedDelegate.buildGlideRequest(viewContext, requestObj) as RequestBuilder<Any>
            }
        }
        if (request == null) return
        val w = size[0]
        val h = size[1]
        val targetContainer = preloadTargetQueue.queue
        // Same rotation as the reset loop. Each load takes the oldest target, so the 12th load
        // reuses the first target and replaces its request.
        val target = targetContainer.poll()
        targetContainer.offer(target)
        target.photoWidth = w
        target.photoHeight = h
        // The load's callbacks are delivered on Glide's main-thread executor.
        request.into(target, null, Executors.mainThreadExecutor())
    }
}
