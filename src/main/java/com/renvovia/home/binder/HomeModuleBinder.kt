/*
 * Binds one home-feed module row: a background image, an optional top banner that can play video,
 * a title and an action label, then the module's content in one of three layouts (paged banner,
 * horizontal slide list or column grid). The HomeModule in HomeMultiTypeBean.data drives every
 * step of convert. buildItems turns its display data into list items, and calculateColumnWidth
 * sizes each item for the child adapters. The recycled view pool and the player manager (cast to
 * VideoPlayerManagerImpl) are shared by every bind, so player and listener state left by the
 * previous bind is detached before the views are set up again. Each visible piece gets an exposure
 * event and a click listener registered through the pager.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.ClickTracker.bindExposureClick

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.LinkClickListener
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceGoodsData
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.infrastructure.component.ui.banner.HookBannerLifecycleOwner
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.common.recyclerview.itemdecoration.GridCenterSpaceDecoration
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration
import com.renvovia.home.R
import com.renvovia.home.VideoPlayerManagerImpl
import com.renvovia.home.adapter.HomeBannerAdapter
import com.renvovia.home.adapter.HomeResourceListAdapter
import com.renvovia.home.databinding.ItemHomeModuleUniversalBinding
import com.renvovia.task.bean.EventBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import app.player.PlayerManager
import app.item.MultiItemBean
import provider.PagerItemProvider
import bean.ResourceImageItem
import bean.ResourceBean
import bean.ModuleBean
import bean.PlaceholderBannerItem
import bean.HomeMultiTypeBean
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.ClickDispatcher
import com.google.android.play.core.internal.EventBeans
import util.StringUtils
import image.ImageLoader
import app.env.EnvManager
import com.google.firebase.crashlytics.internal.common.AppHelpers
import java.util.ArrayList
import kotlin.math.ceil

/**
 * Provider for view type 1 that fills the universal module layout from a HomeModule. The pager,
 * lifecycle owner, outer recyclerView, recyclerPool, playerManager and homeContext are passed on
 * to the child adapters, so all modules bound by one instance share one view pool and one player
 * manager.
 */
class HomeModuleBinder(
    internal val context: Context,
    private val pager: Pager,
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val recyclerPool: RecyclerView.RecycledViewPool,
    private val playerManager: PlayerManager,
    val homeContext: BannerExposeTracker
) : PagerItemProvider<HomeMultiTypeBean>(pager) {

    /**
     * Maps each displayDataList entry to a list item and drops entries that are neither image nor
     * goods data. The list must be non-null because of the !!. convert only calls this inside its
     * non-empty check. Image items get a span of 12 / columns using integer division: 3 columns
     * give 4 and 5 columns give 2. The index passed for goods is the position in displayDataList,
     * counted before dropped entries are removed.
     */
    private fun buildItems(
        module: HomeModule,
        columns: Int
    ): ArrayList<MultiItemBean> {
        // One goods binder per call is shared by every goods item of this module.
        val callback = HomeModuleGoodsBinder(module)
        return module.displayDataList!!.mapIndexedNotNull { index, data ->
            when (data) {
                is ResourceImageData -> {
                    // Video materials become ResourceBean and still images become
                    // ResourceImageItem, and both carry the same span.
                    if (data.material.isVideo) {
                        ResourceBean(
                            module,
                            data,
                            12 / columns
                        )
                    } else {
                        ResourceImageItem(
                            module,
                            data,
                            12 / columns
                        )
                    }
                }
                is ResourceGoodsData -> {
                    goodsutils.StringUtils.createGoodsItem(
                        null,
                        data,
                        index,
                        false,
                        callback
                    )
                }
                else -> null
            }
        }.let { ArrayList<MultiItemBean>(it) }
    }

    /**
     * Returns the pixel width of one item. The gaps between columns and the module's horizontal
     * margin and layout margin (their h values, passed through dpToPx) are taken off the screen
     * width, and the rest is split evenly and rounded up. Example: 1080 px, 3 columns, 12 px
     * spacing gives 1080 − 24 = 1056. If the two margins convert to 48 px in total, that leaves
     * 1008, and 1008 / 3 = 336.
     */
    private fun calculateColumnWidth(
        screenWidth: Int,
        columns: Float,
        spacing: Int,
        module: HomeModule
    ): Int {
        // columns is a Float so the slide layout's fractional counts work: 2.5 columns give 1.5
        // gaps.
        val totalSpacing = (columns - 1) * spacing
        val availableWidth = screenWidth - totalSpacing
        // Each h value falls back to 0 when theme, extend or the margin object is missing.
        val moduleMargin =
            module.theme?.extend?.margin?.h ?: 0
        val layoutPadding =
            module.theme?.extend?.layoutMargin?.h ?: 0
        val finalWidth =
            availableWidth - AppHelpers.dpToPx(context, moduleMargin) - AppHelpers.dpToPx(context,  layoutPadding)
        // ceil rounds any fraction up, so 1000 / 3 = 333.3 becomes 334.
        return ceil(finalWidth / columns).toInt()
    }

    override fun layout(): Int {
        return R.layout.item_home_module_universal
    }

    override fun viewType(): Int {
        return 1
    }

    /**
     * Order matters: the outer margin is applied, the module is recorded, and then the background,
     * top banner, title, action label and content are each reset and rebound. Holders are
     * recycled, so every view's visibility, ratio, padding, listeners and adapter is set on every
     * path that reaches them.
     */
    override fun convert(
        holder: BaseViewHolder,
        homeMultiTypeBean: HomeMultiTypeBean,
        position: Int
    ) {
        // bind attaches to the holder's existing views instead of inflating new ones.
        val binding = ItemHomeModuleUniversalBinding.bind(holder.itemView)
        HomeViewUtils.applyMargin(
            binding.moduleContainer,
            (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.margin
        )
        // This runs before the null check below, so it also receives a null module.
        HomeViewUtils.recordRecentModule(homeMultiTypeBean.data as HomeModule?)
        val state = homeMultiTypeBean.data as HomeModule?
        val localState = state ?: return
        // A recycled holder may still show another module's background and aspect ratio, so both
        // are cleared before anything is decided.
        binding.moduleBackground.setImageDrawable(null)
        (binding.moduleBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null

        val bgImage = localState.displayBackground

        // The background is only loaded when both displayBackground and its material exist;
        // otherwise it stays cleared.
        if (bgImage != null) {
            val material = bgImage.material
            if (material != null) {
                (binding.moduleBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "${material.width}:${material.height}"
                // The ratio string set just above is width:height from the material, for example
                // "750:300", and ConstraintLayout sizes the view from it.
                val imageUrl = material.url
                // The load callback is kept in the view's tag, so it stays reachable from the view
                // for as long as that tag is not replaced.
                val callback = CallbackDispatcher(binding, 5)
                binding.moduleBackground.tag = callback
                ImageLoader.load(imageUrl, callback)
                // Builds the background's exposure event, with the type tag chosen by whether the
                // material is a video. The extend map records link, URL, ids, track, duration and
                // pin type, each read from displayBackground.
                val nbEvent = run {
                    val typeStr = if (material.isVideo) "background:video" else "background:img"
                    EventBeans.n(
                        typeStr,
                        "scene:list"
                    ).let { event ->
                        event.sceneId = localState.id
                        event.sceneType = localState.type
                        event.code = "app-5bb61bb7"
                        event.extend = mapOf(
                            "link" to material.jumpUrl,
                            "url" to material.url,
                            "resourceId" to material.resourceId,
                            "setId" to localState.setId,
                            "itemTrack" to localState.displayBackground!!.itemTrack,
                            "duration" to localState.displayBackground!!.duration.toString(),
                            "type" to localState.displayBackground!!.pinType
                        )
                        // The background has no secondary EventBean, so null is passed.
                        ExposeEventHolder(event, null)
                    }
                }
                // Clicks on the background go through ClickDispatcher with this module, the binder
                // and the same material.
                val clickListener = ClickDispatcher(
                    localState,
                    16,
                    this,
                    material
                )
                // A single call attaches both the exposure event and the click listener to the
                // view, with homeContext's exposeCallback.
                binding.moduleBackground.bindExposureClick(
                    pager,
                    nbEvent,
                    clickListener,
                    homeContext.exposeCallback
                )
            }
        }
        // The top banner section runs whether or not a background was found.
        val video = localState.displayBanner
        if (video != null) {
            val material = video.material
            val pender = binding.topVideo
            pender.visibility = View.VISIBLE
            // A recycled holder may still own a player from a previous module, so it is stopped
            // and detached before the new material is shown.
            val internalPlayer = pender.playerView
            (internalPlayer.player as ExoPlayer?)?.stop()
            internalPlayer.player = null
            pender.coverView.visibility = View.VISIBLE
            // INVISIBLE hides the player but keeps its size, so the visible cover fills the same
            // area until playback takes over.
            internalPlayer.visibility = View.INVISIBLE

            val songs = (playerManager as VideoPlayerManagerImpl)
            // The view is removed from the player manager before bindVideo may register it again
            // below.
            songs.removeVideoView(binding.topVideo)
            (binding.topVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "${material.width}:${material.height}"
            }
            binding.topVideo.requestLayout()
            // Video banners show their videoCover as the cover, and image banners show the image
            // URL itself.
            val coverUrl = if (material.isVideo) material.videoCover else material.url
            coverUrl?.let {
                // The image-start report is only sent when there is a cover URL to load.
                pager.reportImageStart(2, it)
            }
            val callback = ImageLoadListener(
                binding,
                coverUrl,
                this@HomeModuleBinder,
                localState
            )
            binding.topVideo.coverView.tag = callback
            coverUrl?.let { ImageLoader.load(it, callback) }
            // Image banners are never bound to the player; only their cover is loaded.
            if (material.isVideo) {
                songs.bindVideo(
                    binding.topVideo,
                    material.url
                )
            }
            // Builds the banner's exposure event with the same extend keys as the background. This
            // time they are read from the banner entry.
            val nbEvent = run {
                val typeStr = if (material.isVideo) "banner:video" else "banner:img"
                EventBeans.n(
                    typeStr,
                    "scene:list"
                ).let { event ->
                    event.sceneId = localState.id
                    event.sceneType = localState.type
                    event.code = "app-2539d26f"
                    event.extend = mapOf(
                        "link" to material.jumpUrl,
                        "url" to material.url,
                        "resourceId" to material.resourceId,
                        "setId" to localState.setId,
                        "itemTrack" to video.itemTrack,
                        "duration" to video.duration.toString(),
                        "type" to video.pinType
                    )
                    // The secondary EventBean joins module type and id into ec, and media kind,
                    // URL and link into el. The ev JSON string leaves itemTrack unquoted while the
                    // two ids are quoted.
                    val tbEvent = run {
                        EventBean(
                            ec = StringUtils.formatString(
                                "HOME:topModule:%1\$s:%2\$s", localState.type, localState.id
                            ),
                            el = StringUtils.formatString(
                                "banner:%1\$s:%2\$s:%3\$s",
                                if (material.isVideo) "video" else "img", material.url, material.jumpUrl
                            ),
                            ev = """
                        {"resourceId": "${material.resourceId}", "setId": "${localState.setId}", "itemTrack": ${video.itemTrack}}
                    """.trimIndent()
                        )
                    }
                    ExposeEventHolder(event, tbEvent)
                }
            }

            // The banner's click listener carries the module, the banner entry and its material.
            val clickListener = LinkClickListener(
                6,
                localState,
                video,
                this@HomeModuleBinder,
                material
            )
            pender.bindExposureClick(
                pager,
                nbEvent,
                clickListener,
                homeContext.exposeCallback
            )
        } else {
            // With no banner the view is GONE, so it takes no space in the layout.
            binding.topVideo.visibility = View.GONE
        }
        val text = localState.extend?.title
        // The title is only shown when the title object exists and its text is non-empty.
        if (text != null && !text.text.isNullOrEmpty()) {
            HomeViewUtils.applyMargin(
                binding.topTitle,
                localState.theme?.extend?.titleMargin
            )
            HomeViewUtils.applyGravity(
                binding.topTitle,
                localState.theme?.align?.title
            )
            // Falls back to a text size of 26 when the theme gives none.
            HomeViewUtils.applyTextSize(
                binding.topTitle,
                localState.theme?.textSize?.title,
                26f
            )
            // appearanceApplied is set before the semi-bold appearance is applied.
            if (EnvManager.useSemiBoldTitle()) {
                binding.topTitle.appearanceApplied = true
                TextViewCompat.setTextAppearance(binding.topTitle, com.renvovia.theme.R.style.thm_text_semi_bold)
            }
            binding.topTitle.visibility = View.VISIBLE
            binding.topTitle.text = text.text
            val extendMargin =
                localState.theme?.extend?.margin?.left ?: 0
            // When the module has no positive left margin, the title gets 12 dp of padding on both
            // sides; at a density of 3 that is 36 px. Any positive margin removes the padding.
            val cvtPadding = if (extendMargin <= 0) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.getDisplayMetrics()
            ).toInt() else 0
            binding.topTitle.setPadding(
                cvtPadding, 0, cvtPadding, 0
            )
            // Builds the title's exposure event with its link and text, plus an EventBean using
            // the same ec format as the banner.
            val nbEvent: ExposeEventHolder = run {
                EventBeans.m(
                    "label",
                    "scene:list",
                    "app-59ead0bf"
                ).let { event ->
                    event.sceneType = localState.type
                    event.sceneId = localState.id
                    event.extend = mapOf("link" to text.jumpUrl, "title" to text.text)
                    ExposeEventHolder(event, run {
                        EventBean(
                            ec = StringUtils.formatString("HOME:topModule:%1\$s:%2\$s", localState.type, localState.id),
                            el = StringUtils.formatString("label:%1\$s", text.text)
                        )
                    })
                }
            }
            val clickListener: JumpClickListener = JumpClickListener(
                localState,
                this@HomeModuleBinder,
                text,
                1
            )
            // Registers the title's click listener together with its exposure event.
            ClickTracker.bindClick(
                clickListener,
                binding.topTitle,
                nbEvent,
                pager
            )
        } else {
            binding.topTitle.visibility = View.GONE
            // This also hides the action label, but the action block below runs regardless and
            // shows it again if it has text.
            binding.actionText.visibility = View.GONE
        }
        val text2 = localState.extend?.action
        // The action label follows the same non-empty text rule as the title.
        if (text2 != null && !text2.text.isNullOrEmpty()) {
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text = text2.text
            val i = localState.theme?.extend?.margin?.right ?: 0
            // Same padding rule as the title, but keyed on the right margin.
            val imeone = if (i <= 0) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
                ).toInt()
            } else {
                0
            }
            binding.actionText.setPadding(imeone, 0, imeone, 0)
            // Builds the action label's exposure event; it records only the link, and its
            // EventBean has the label text in el.
            val nbEvent: ExposeEventHolder = run {
                EventBeans.m(
                    "btn:viewMore",
                    "scene:list",
                    "app-025d38ec"
                ).let { event ->
                    event.sceneType = localState.type
                    event.sceneId = localState.id
                    event.extend = mapOf("link" to text2.jumpUrl)
                    ExposeEventHolder(event, run {
                        EventBean(
                            ec = StringUtils.formatString("HOME:topModule:%1\$s:%2\$s", localState.type, localState.id),
                            el = StringUtils.formatString("button:viewMore:%1\$s", text2.text)
                        )
                    })
                }
            }
            val clickListener: JumpClickListener = JumpClickListener(
                localState,
                this@HomeModuleBinder,
                text2,
                0
            )
            ClickTracker.bindClick(
                clickListener,
                binding.actionText,
                nbEvent,
                pager
            )
        } else {
            binding.actionText.visibility = View.GONE
        }
        // Both content containers start hidden; only the chosen layout branch makes one visible
        // again.
        binding.recyclerView.visibility = View.GONE
        binding.bannerLayout.visibility = View.GONE
        val songs2 = (playerManager as VideoPlayerManagerImpl)
        // Listeners from the previous bind are removed from the inner list, namely the attach
        // listener kept under video_attach_tag and the player manager's scroll listener. This
        // happens before a branch below attaches a list again.
        binding.recyclerView.let { rv ->
            val oldLifecycle = rv.getTag(R.id.video_attach_tag) as? View.OnAttachStateChangeListener
            if (oldLifecycle != null) rv.removeOnAttachStateChangeListener(oldLifecycle)
            rv.removeOnScrollListener(songs2.scrollListener)
        }

        (binding.bannerLayout.viewPager2.getChildAt(0) as RecyclerView).let { rv ->
            val oldLifecycle = rv.getTag(R.id.video_attach_tag) as? View.OnAttachStateChangeListener
            if (oldLifecycle != null) rv.removeOnAttachStateChangeListener(oldLifecycle)
            rv.removeOnScrollListener(songs2.scrollListener)
        }
        // An empty or null data list leaves both containers hidden and ends the bind.
        if (!localState.displayDataList.isNullOrEmpty()) {
            // The shared pool lets item views be reused across every module bound by this
            // instance.
            binding.recyclerView.setRecycledViewPool(recyclerPool)
            // The inner list sits inside the scrolling outer list, so its own nested scrolling is
            // turned off.
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.setHasFixedSize(true)
            // Every bind adds exactly one decoration, so all old ones are removed first; otherwise
            // spacing would stack on recycled views.
            while (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
            HomeViewUtils.applyMargin(
                binding.recyclerView,
                (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.layoutMargin
            )
            HomeViewUtils.applyMargin(
                binding.bannerLayout,
                (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.layoutMargin
            )
            HomeViewUtils.applyPadding(
                binding.recyclerView,
                (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.layoutPadding
            )
            HomeViewUtils.applyPadding(
                binding.bannerLayout,
                (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.layoutPadding
            )
            // A white background is only set when the layout padding has at least one non-zero
            // side, so padded content sits on a white card. A null padding or all zeros clears the
            // background.
            val cvtPadding3 = (homeMultiTypeBean.data as HomeModule?)?.theme?.extend?.layoutPadding
            if (cvtPadding3 == null || (cvtPadding3.left == 0 && cvtPadding3.right == 0 && cvtPadding3.top == 0 && cvtPadding3.bottom == 0)) {
                binding.recyclerView.background = null
                binding.bannerLayout.background = null
            } else {
                binding.recyclerView.setBackgroundColor(android.graphics.Color.WHITE)
                binding.bannerLayout.setBackgroundColor(android.graphics.Color.WHITE)
            }
            // Any missing value in the theme → layout → columns chain throws at a !!, and that
            // case falls back to 1 column.
            val columns = try {
                (localState.theme!!.layout!!.columns!!.toInt())
            } catch (e: Throwable) {
                1
            }
            // Swiper layout: items are paged horizontally in the banner's ViewPager2, and each
            // page holds one row of columns items.
            if (localState.theme?.layout?.isSwiper == true) {
                binding.bannerLayout.visibility = View.VISIBLE
                val bannerBannerLayout =
                    binding.bannerLayout.getViewPager2().getChildAt(0) as RecyclerView
                // The player manager watches the ViewPager2's internal RecyclerView so that videos
                // inside pages can be managed.
                songs2.attachRecyclerView(bannerBannerLayout)
                (binding.bannerLayout.viewPager2.getChildAt(0))?.apply {
                    if (this is RecyclerView) {
                        isNestedScrollingEnabled = false
                    }
                }
                // The lifecycle is wrapped before it is handed to the banner as its lifecycle
                // observer source.
                binding.bannerLayout.addBannerLifecycleObserver(HookBannerLifecycleOwner(lifecycleOwner.lifecycle))
                binding.bannerLayout.setIntercept(false)
                // A single column needs no gap; wider pages use 4 dp between items.
                val spaceDp = if (columns == 1) 0 else 4
                // Items are chunked into pages of columns items. For example, 7 items with 3
                // columns give pages of 3, 3 and 1.
                binding.bannerLayout.setAdapter(
                    HomeBannerAdapter(
                        context,
                        pager,
                        lifecycleOwner,
                        recyclerView,
                        recyclerPool,
                        playerManager,
                        localState,
                        homeContext,
                        columns,
                        spaceDp,
                        calculateColumnWidth(
                            AppHelpers.screenWidth(),
                            columns.toFloat(),
                            AppHelpers.dpToPx(context,spaceDp),
                            localState
                        ),
                        buildItems(localState, columns).chunked(columns)
                    )
                )
                // Indicator styling: the normal color masks off the alpha of -1 and ORs in 128 <<
                // 24, which gives 0x80FFFFFF; the selected color -1 is opaque white.
                binding.bannerLayout.setIndicator(RectangleIndicator(context))
                // white at half opacity
                binding.bannerLayout.setIndicatorNormalColor(-1 and 16777215 or (128 shl 24))
                binding.bannerLayout.setIndicatorSelectedColor(-1)
                binding.bannerLayout.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, AppHelpers.dpToPx(context,12)))
                binding.bannerLayout.setIndicatorSpace(AppHelpers.dpToPx(context,6))
                binding.bannerLayout.setIndicatorRadius(
                    AppHelpers.fractionalDpToPx(
                        context,
                        2f
                    )
                )
                binding.bannerLayout.setIndicatorHeight(AppHelpers.dpToPx(mContext,2))
                binding.bannerLayout.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                // The indicator width call receives half of 24 dp as its first width and the full
                // 24 dp as its second.
                val w = AppHelpers.dpToPx(context,24)
                binding.bannerLayout.setIndicatorWidth((w/2), w)
            } else if (localState.theme?.layout?.isSlide == true) {
                binding.recyclerView.visibility = View.VISIBLE
                songs2.attachRecyclerView(binding.recyclerView)
                // column count scaled by 10 so fractional values survive as Int
                val layoutColumns = try {((localState.theme!!.layout!!.columns!!.toFloat()*10.0f).toInt())} catch (e: Throwable) { 4*10 }
                // Dividing by 10 restores the fraction: 25 becomes 2.5 columns, and the fallback
                // of 40 becomes 4.
                val adjustedLayoutColumns = (layoutColumns/10f)
                val margin = localState.theme?.extend?.layoutSpace?.horizontalSpace?:4
                // The horizontal space defaults to 4 dp, and the same value is used for the width
                // calculation and the decoration.
                val itemWidth = calculateColumnWidth(AppHelpers.screenWidth(),adjustedLayoutColumns,AppHelpers.dpToPx(context,margin),localState)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.addItemDecoration(
                    LinearLayoutManagerSpaceDecoration(
                        context,
                        margin,
                        0
                    )
                )
                // Spans use the whole-number part of the column count: 25 / 10 = 2, so the span is
                // 6.
                val items = buildItems(localState,layoutColumns/10)
                val hasMore = localState.theme?.layout?.hasMore == true
                // With hasMore, a ModuleBean is appended at the end of the row. Its aspect ratio
                // is copied from the first entry when that entry is image data, and is "3:4"
                // otherwise.
                if (hasMore){
                    val aspect = if (localState.displayDataList.isNullOrEmpty()) "3:4" else{
                        localState.displayDataList!!.first().let {
                            if (it is ResourceImageData) {
                                "${it.material.width}:${it.material.height}"
                            }else "3:4"
                        }
                    }
                    items.add(ModuleBean(aspect, localState))
                }
                // Passing false to swapAdapter keeps the current views instead of removing and
                // recycling them before the new adapter takes over.
                binding.recyclerView.swapAdapter(
                    HomeResourceListAdapter(
                        context,
                        pager,
                        lifecycleOwner,
                        recyclerView,
                        itemWidth,
                        playerManager,
                        localState,
                        homeContext,
                        items
                    ),
                    false
                )
            }else {
                // Grid layout: columns per row, with spacing defaults of 3 dp horizontal and 18 dp
                // vertical.
                binding.recyclerView.visibility = View.VISIBLE
                songs2.attachRecyclerView(binding.recyclerView)
                val margin = localState.theme?.extend?.layoutSpace?.horizontalSpace?:3
                val vMargin = localState.theme?.extend?.layoutSpace?.verticalSpace?:18
                val itemWidth = calculateColumnWidth(AppHelpers.screenWidth(),columns.toFloat(),
                    AppHelpers.dpToPx(context,margin),localState)
                // The grid span count equals columns, so each item's span from buildItems is
                // separate from this count.
                binding.recyclerView.layoutManager = GridLayoutManager(context, columns)
                binding.recyclerView.addItemDecoration(
                    GridCenterSpaceDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            margin.toFloat(),
                            context.getResources().getDisplayMetrics()
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            vMargin.toFloat(),
                            context.getResources().getDisplayMetrics()
                        ).toInt()
                    )
                )
                val items = buildItems(localState, columns)
                val itemCount:Int = items.size
                val spans:Int = columns
                // Example: 7 items in 3 columns leave a remainder of 1, so 2 placeholders are
                // added and the grid holds 9 cells. An exact multiple adds none.
                val remainder:Int = itemCount % spans
                // pad the last row with placeholders so it fills the grid
                if (remainder > 0) {
                    val numDummies = spans - remainder
                    for (i in 0 until numDummies) {
                        items.add(PlaceholderBannerItem())
                    }
                }
                // Like the slide branch, the grid adapter receives the computed item width and the
                // padded item list.
                binding.recyclerView.swapAdapter(
                    HomeResourceListAdapter(
                        context,
                        pager,
                        lifecycleOwner,
                        recyclerView,
                        itemWidth,
                        playerManager,
                        localState,
                        homeContext,
                        items
                    ),
                    false
                )
            }
        }
    }

}
