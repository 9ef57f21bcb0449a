/*
 * Shows a full-screen pager of goods images and videos and animates it in from, and back out to,
 * the rectangle passed as thumbRect. handleIntent reads the image list, SKU data, start position
 * and rectangle from the intent. initData finishes at once when no images came in; otherwise it
 * plays the enter transform from the static transitionBitmap, builds the adapter and indicator,
 * and registers the page callback. Each page change updates currentPosition, moves the indicator
 * or switches the color group, sets up that page's zoom view and tracking, and marks the matching
 * SKU view. onResume builds the SKU row once, and back or the exit transform closes the page.
 */
package com.renvovia.details.zoom.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.click2.ClickHandler
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.filter.FilterItemClickListener
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher as IndicatorChangeCallback
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemImageView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemTextView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemView
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.details.databinding.DetailsMainZoomImageNewBinding
import com.renvovia.details.upgrade.fragment.PagerEventListener
import com.renvovia.details.zoom.adapter.ZoomImageAdapterNew
import com.renvovia.library.bean.NbEventBean
import com.renvovia.zoomimage.SmoothZoomImageView
import com.renvovia.zoomimage.ZoomAnimationCallback
import com.xiaojinzi.component.anno.RouterAnno
import app.delivery.DeliveryInfoUtils
import app.dispatch3.CallbackDispatcher
import app.env.EnvManager
import detailsevent.ImageDetailEvent
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import pageroute.RoutePage as Route
import util.StringUtils
import app.tracking.TrackingReporter
import app.goods.zoom.ImageZoomReporter
import app.goods.zoom.ZoomActionRunnable
import app.goods.zoom.ZoomImageCallback

@Route("details/imageDetail")
@RouterAnno(host = "details", path = "goods_zoom_image_new")
class GoodsImageZoomActivity : RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, DetailsMainZoomImageNewBinding>() {

    /**
     * The full list across all colors; the pager adapter is built over it, and currentPosition
     * indexes into it.
     */
    var imageList: ArrayList<DetailsGoodsImage>? = null
    var goodsId = 0
    var skuItemBean: SkuItemBean? = null
    /**
     * Maps a colorId to a (start, end) pair into imageList, which selectColorImages reads as
     * subList bounds, so start is inclusive and end exclusive.
     */
    val colorRanges = SparseArray<Pair<Int, Int>>()
    /**
     * Stays -1 until the first selectColorImages call; each selected page's colorId is compared
     * with it to decide between moving the indicator and switching the color group.
     */
    var selectedColorId = -1
    /**
     * A subList of imageList for the selected color; positions sent to the indicator are indexes
     * into this list, not into imageList.
     */
    var currentImages: List<DetailsGoodsImage>? = null
    /**
     * The index into imageList of the shown page; getCurrentZoomView builds its tag lookup from
     * it, so it must be updated before that lookup.
     */
    var currentPosition = 0
    var skuViewsInitialized = false
    var hasEnteredZoom = false
    var thumbRect: Rect? = null
    /**
     * Set when the exit transform starts; transformOut returns early while it is true, so repeated
     * back presses do not restart the exit.
     */
    var transforming = false
    var adapter: ZoomImageAdapterNew? = null
    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    /**
     * The open show event for the current page; it gets its endTime and is tracked when the next
     * zoom view is set up.
     */
    var pageEvent: NbEventBean? = null


    /**
     * A RuntimeException thrown during touch dispatch is printed, and the event is reported as not
     * handled instead of crashing the activity.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            false
        }
    }


    /**
     * When EnvManager.pendingCodeB is set, it is applied over the theme from getSuperTheme with
     * force set to true; otherwise that theme is returned unchanged.
     */
    override fun getTheme(): Resources.Theme {
        val themeStyle = EnvManager.pendingCodeB
        if (themeStyle != null) {
            val theme = getSuperTheme()
            theme.applyStyle(themeStyle, true)
            return theme
        }
        return getSuperTheme()
    }

    override fun initView() {
        binding.zoomImageBanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once the pager has laid out the page on show, that page gets its zoom handlers.
                val zoomView = getCurrentZoomView() ?: return
                // The listener is removed before setup so later layout passes do not attach the
                // handlers again; later pages are set up from onPageSelected.
                binding.zoomImageBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupZoomView(zoomView)
            }
        })
        binding.zoomImageBack.setOnClickListener(ClickHandler(this, 13))

        val lp = binding.zoomImageBack.layoutParams as FrameLayout.LayoutParams
        // The back button sits 4.5dp below the status bar; the cast requires its parent to be a
        // FrameLayout.
        lp.topMargin = ScreenUtils.getStatusBarHeight() + AppHelpers.fractionalDpToPx(this, 4.5f)
    }

    /**
     * Switches the indicator to the color group of image. colorRanges must hold image.colorId, or
     * the !! throws. Example: for range (3, 7), currentImages is imageList[3..6], and the image at
     * position 5 gives onPageChanged(4, 2).
     */
    fun selectColorImages(position: Int, image: DetailsGoodsImage, scrollPosition: Boolean) {
        selectedColorId = image.colorId

        if (scrollPosition) {
            // Only the first call from initData passes true; from onPageSelected the pager is
            // already on that page.
            binding.zoomImageBanner.setCurrentItem(position, false)
        }

        val range = colorRanges[selectedColorId]!!
        currentImages = imageList!!.subList(range.first, range.second)


        // Each ends as the last index in the group with picType 4 or 7, or -1 when the group has
        // none; they are handed to the indicator as videoIndex and picIndex.
        var type4Index = -1
        var type7Index = -1

        currentImages!!.forEachIndexed { i, img ->
            when (img.picType) {
                4 -> type4Index = i
                7 -> type7Index = i
            }
        }

        binding.zoomImageIndicator.run {
            videoIndex = type4Index
            picIndex = type7Index
            onPageChanged(range.second - range.first, currentImages!!.indexOf(image))
        }
    }

    /**
     * ViewPager2 holds its pages in an inner RecyclerView at child 0; the page is found by its
     * tag, so this returns null while that page is not attached.
     */
    fun getCurrentZoomView(): SmoothZoomImageView? {
        if (binding == null) return null
        val recyclerView = binding.zoomImageBanner.getChildAt(0) as RecyclerView

        return recyclerView.findViewWithTag("image_detail_banner_$currentPosition")
    }

    /**
     * Called from the first layout pass and from each page change; it returns early on a null view
     * or a closing activity.
     */
    fun setupZoomView(imageView: SmoothZoomImageView?) {
        if (imageView == null || isFinishing || isDestroyed) return
        imageView.setThumbRect(thumbRect)
        imageView.setOnPhotoTapListener(ZoomImageCallback(this, imageView))
        imageView.setTransformOutListener { transformOut(imageView) }
        // Bounds check, because the tag lookup and page callbacks can run with a position the list
        // does not cover.
        if (currentPosition >= 0 && currentPosition < imageList!!.size) {
            val image = imageList!![currentPosition]
            // The tracked position is the index within the color group: 0 when currentImages is
            // null, and -1 when the image is not in the group.
            val position = currentImages?.indexOf(image) ?: 0
            TrackingReporter.trackShow(
                "GOODS:imageDetail",
                "image:$goodsId:${image.picId}:${image.picType}:${image.colorId}:$position"
            )

            // Closes the previous page's event before opening this one, so each event spans from
            // one page's setup to the next page's setup.
            pageEvent?.run {
                endTime = System.currentTimeMillis()
                NBConfigHolder.getInstance().trackEvent(pager, this)
            }

            pageEvent = NbEventBean(
                eventType = "show",
                startTime = System.currentTimeMillis(),
                targetType = "image",
                scene = "goods:imageDetail",
                goodsId = image.goodsId.toString(),
                index = position,
                bizId = image.picId.toString(),
                extend = mapOf(
                    "picType" to image.picType.toString(),
                    "colorId" to image.colorId.toString()
                ),
                code = "app-79117300"
            )
        }
        imageView.setOnScaleChangeListener(ImageZoomReporter(this))
    }

    fun scrollSkuToCenter(view: View) {
        if (binding == null) return
        val location = IntArray(2)
        // getLocationOnScreen gives the left edge, so the view's width plays no part in the scroll
        // amount.
        view.getLocationOnScreen(location)
        // With AppHelpers.screenWidth() at 1080, centerX is 540 and diffX is 270. A view at x = 100 scrolls by -170,
        // and one at x = 700 scrolls by 160. Views between 270 and 540 do not move.
        val centerX = AppHelpers.screenWidth() shr 1
        val diffX = AppHelpers.screenWidth() shr 2
        val diff = location[0] - diffX

        if (location[0] < diffX) {
            binding.zoomImageSkuScroll.smoothScrollBy(diff, 0)
        } else if (location[0] > centerX) {
            binding.zoomImageSkuScroll.smoothScrollBy(location[0] - centerX, 0)
        }
    }

    /**
     * Runs once per activity because of the transforming flag. The finish happens in the transform
     * callback, not here.
     */
    fun transformOut(zoomView: SmoothZoomImageView?) {
        if (!transforming && zoomView != null) {
            zoomView.setDrag(false, 0.1f)
            transforming = true
            SmoothZoomImageView.setFullscreen(true)
            zoomView.setThumbRect(thumbRect)

            // When the exit transform ends the page closes without a window animation.
            val callback = ZoomAnimationCallback {
                finish()
                overridePendingTransition(0, 0)
            }

            // Any offset or scale on the view is undone, so it sits at its layout origin at scale
            // 1 before the out transform is drawn.
            if (zoomView.getTop() != 0) {
                zoomView.offsetTopAndBottom(-zoomView.getTop())
            }

            if (zoomView.getLeft() != 0) {
                zoomView.offsetLeftAndRight(-zoomView.getLeft())
            }

            if (zoomView.scaleX != 1f) {
                zoomView.scaleX = 1f
                zoomView.scaleY = 1f
            }

            zoomView.setOnTransformListener(callback)
            // Setting STATE_OUT and then invalidating makes the view redraw with the out status.
            zoomView.transforming = true
            zoomView.status = SmoothZoomImageView.Status.STATE_OUT
            zoomView.invalidate()
        }
    }

    override fun onDestroy() {
        pageChangeListener?.let {
            // Unregistered before super.onDestroy, while the binding is still reachable.
            binding?.zoomImageBanner?.unregisterOnPageChangeCallback(it)
        }
        super.onDestroy()
        // Clearing the static field stops the companion object from holding the bitmap after this
        // activity is gone.
        transitionBitmap = null
        // Each video player is released and its visibility callback stopped, then the list is
        // emptied.
        adapter?.let { adapter ->
            adapter.videoViews.forEach { videoView ->
                videoView.player?.release()
                videoView.fullscreen = false
                videoView.visibilityCallback.stop()
            }
            adapter.videoViews.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only videos that are playing are paused; nothing here resumes them.
        adapter?.let { adapter ->
            adapter.videoViews.forEach { videoView ->
                if (videoView.isPlaying) {
                    videoView.pause()
                }
            }
        }
    }

    override fun onResume() {
        // Set before super.onResume, so it is already current when the base class's onResume runs.
        pagePath = goodsId.toString()
        super.onResume()
        // Builds the SKU row only on the first resume that has both skuItemBean and a binding.
        if (!skuViewsInitialized && skuItemBean != null && binding != null) {
            skuViewsInitialized = true
            val marginPx = AppHelpers.dpToPx(this, 10)
            for (i in 0 until skuItemBean!!.skuItemAttributes.size) {
                val attr = skuItemBean!!.skuItemAttributes[i]
                // shared with the click handler, which reads the view through it
                val skuView = Ref.ObjectRef<SkuItemView>()
                val lp: LinearLayout.LayoutParams
                val tag: String

                // An attribute with no color image gets a text view: wrap-content width (-2), 32dp
                // tall, and a minimum width of a quarter of the screen minus 40dp. For example,
                // (1080 - 120) / 4 = 240 px at density 3. Otherwise it gets a 38dp square image
                // view.
                if (StringUtils.isEmpty(attr.colorImageUrl)) {
                    skuView.element = SkuItemTextView(this)
                    lp = LinearLayout.LayoutParams(-2, AppHelpers.dpToPx(this, 32))
                    // Every view but the last gets a 10dp right margin.
                    if (i < skuItemBean!!.skuItemAttributes.size - 1) {
                        lp.rightMargin = marginPx
                    }
                    (skuView.element as SkuItemTextView).minWidth = (AppHelpers.screenWidth() - AppHelpers.dpToPx(this, 40)) / 4
                    skuView.element.setViewLayoutParams(lp)

                    tag = "color:text"
                } else {
                    skuView.element = SkuItemImageView(this)
                    lp = LinearLayout.LayoutParams(AppHelpers.dpToPx(this, 38), AppHelpers.dpToPx(this, 38))
                    if (i < skuItemBean!!.skuItemAttributes.size - 1) {
                        lp.rightMargin = marginPx
                    }
                    skuView.element.setViewLayoutParams(lp)
                    tag = "color:img"
                }
                // Each view gets a generated unique id.
                skuView.element.setViewId(View.generateViewId())
                skuView.element.data = attr
                // The click event carries the view's index, the goodsId and the attribute's
                // skuValueId, and it is bound together with the click listener.
                val clickEvent = EventBeans.o(tag, "goods:skcSelect", "app-4eb0f80b")
                clickEvent.goodsId = goodsId.toString()
                clickEvent.bizId = attr.skuValueId.toString()
                clickEvent.index = i
                ClickTracker.bindClick(
                    skuView.element as View,
                    pager,
                    clickEvent,
                    FilterItemClickListener(this, i, skuView, attr, 6)
                )
                binding.zoomImageSkuContainer.addView(skuView.element as View)
            }
            // Posted 300 ms after the views are added, through the container.
            binding.zoomImageSkuContainer.postDelayed(ZoomActionRunnable(this, 0), 300L)
        }

        TrackingReporter.trackShow("GOODS:imageDetail", "imageDetail:$goodsId")
        // Runs on every resume, including the first, with the page that is current at that time.
        adapter?.onVideoPageSelected(currentPosition)
    }

    override fun handleIntent(intent: Intent) {
        // An unchecked cast, so imageList stays null when the extra is missing; initData then
        // finishes the activity.
        imageList = intent.getSerializableExtra("image_detail_banner_data") as ArrayList<DetailsGoodsImage>?
        skuItemBean = intent.getSerializableExtra("image_detail_sku_item") as SkuItemBean?
        currentPosition = intent.getIntExtra("image_detail_position", 0)
        thumbRect = intent.getParcelableExtra("image_detail_rect")

        // colorRanges is indexed only when a list came in; selectColorImages depends on it.
        imageList?.let { DeliveryInfoUtils.indexColorRanges(it, colorRanges) }
    }

    override fun initData(bundle: Bundle?) {

        // Everything below relies on imageList with !! and reads its entries, so a missing or empty
        // list ends the activity here.
        if (imageList.isNullOrEmpty()) {
            finish()
            return
        }
        // shared with the enter transform listener
        val transformState = Ref.IntRef()

        // The enter transform runs only when transitionBitmap is set. The drawable takes the
        // bitmap's own density, so it is not rescaled to the display density.
        transitionBitmap?.run {
            binding.zoomImageTransform.setImageDrawable(BitmapDrawable(this).apply {
                setTargetDensity(this@run.density)
            })
            SmoothZoomImageView.setFullscreen(true)
            binding.zoomImageTransform.setThumbRect(thumbRect)
            binding.zoomImageTransform.run {
                val readyAction = CallbackDispatcher(9, this@GoodsImageZoomActivity, transformState)
                setOnTransformListener(readyAction)
                transforming = true
                status = SmoothZoomImageView.Status.STATE_IN
                invalidate()
            }
        }

        if (!imageList.isNullOrEmpty()) {
            // goodsId is taken from the first image and later used in tracking and as pagePath.
            goodsId = imageList!![0].goodsId
        }

        adapter = ZoomImageAdapterNew(imageList!!)
        // Keeps one page on each side attached beside the current one.
        binding.zoomImageBanner.offscreenPageLimit = 1
        binding.zoomImageBanner.adapter = adapter

        val checkRadius = AppHelpers.dpToPx(this, 10)

        // Normal and selected dots share a 10dp width and differ only in white alpha (7F versus
        // E6).
        binding.zoomImageIndicator.getIndicatorConfig().setIndicatorSpace(AppHelpers.dpToPx(this, 14)).setNormalColor(Color.parseColor("#7FFFFFFF")).setSelectedColor(Color.parseColor("#E6FFFFFF")).setSelectedWidth(checkRadius).setNormalWidth(checkRadius)


        val videoIcon = BitmapFactory.decodeResource(this.resources, R.drawable.ui_component_icon_video)
        val picIcon = BitmapFactory.decodeResource(this.resources, R.drawable.ui_component_icon_material)

        binding.zoomImageIndicator.setVideoIcon(videoIcon, AppHelpers.dpToPx(this, 14))
        binding.zoomImageIndicator.setPicIcon(picIcon, AppHelpers.dpToPx(this, 14))

        binding.zoomImageIndicator.indicatorChangeListener = IndicatorChangeCallback(this, 1)

        // Must come after the adapter is set, since it moves the pager. It throws when the
        // intent's position is outside imageList.
        selectColorImages(currentPosition, imageList!![currentPosition], true)

        pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (binding == null) return
                // Updated first, because getCurrentZoomView and setupZoomView both read it.
                currentPosition = position
                val currentZoomView = getCurrentZoomView()

                EventBus.getDefault().post(ImageDetailEvent(1, currentPosition))

                val image = imageList!![position]

                // A page of the same color only moves the indicator, while a page of another color
                // rebuilds the group.
                if (image.colorId == selectedColorId) {
                    currentImages?.let {
                        binding.zoomImageIndicator.onPageSelected(it.indexOf(image))
                    }
                } else {
                    selectColorImages(position, image, false)
                }

                // The view may still be null here if the page is not laid out yet; setupZoomView
                // then returns early.
                setupZoomView(currentZoomView)


                val selectedColor = image.colorId

                if (binding != null && binding.zoomImageSkuContainer.childCount != 0) {
                    // Children that are not SkuItemView are skipped.
                    for (k in 0 until binding.zoomImageSkuContainer.childCount) {
                        val v = binding.zoomImageSkuContainer.getChildAt(k)
                        if (v !is SkuItemView) continue
                        // Only the SKU view whose skuValueId equals the shown image's colorId is
                        // selected; all the others are refresh()ed.
                        if (v.data.skuValueId == selectedColor) {
                            v.setItemSelected()
                        } else {
                            v.refresh()
                        }
                    }
                }
                adapter?.onVideoPageSelected(position)
            }
        }

        binding.zoomImageBanner.registerOnPageChangeCallback(pageChangeListener!!)

        pager.pagerCallbackList.add(PagerEventListener(this, 1))
    }

    /**
     * super is not called, so back runs only through transformOut; the page closes from its
     * transform callback.
     */
    override fun onBackPressed() {
        transformOut(getCurrentZoomView())
    }

    companion object {
        /**
         * Static, so a bitmap can reach this activity without going through the intent; initData
         * reads it and onDestroy clears it.
         */
        @JvmField
        var transitionBitmap: Bitmap? = null
    }
}
