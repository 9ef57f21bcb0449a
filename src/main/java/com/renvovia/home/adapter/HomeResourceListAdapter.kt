/*
 * Renders one list of MultiItemBean entries through several item binders, picked by each item's
 * itemType. The constructors store shared dependencies and optional margins, then call
 * finishInitialize, which has the base class run registerItemProvider. That method builds and
 * registers the goods, image, video, more and banner binders. Only the goods and video binders get
 * playerManager, and only the image and video binders get the margins.
 */
package com.renvovia.home.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.binder.MelteVioBinder
import com.renvovia.home.binder.HomeBannerBinder
import com.renvovia.home.binder.HomeMoreBinder
import com.renvovia.home.binder.HomeResourceImageBinder
import com.renvovia.home.binder.HomeVideoBinder
import ai.HomeFirstExposeListener
import ai.HomeItemClickListener
import util.StringUtils
import app.player.PlayerManager
import app.item.MultiItemBean

internal class HomeResourceListAdapter : MultipleItemRvAdapter<MultiItemBean, BaseViewHolder> {
    private val context: Context
    private val pager: Pager
    private val lifecycleOwner: LifecycleOwner
    private val recyclerView: RecyclerView
    private val spanCount: Int
    private val playerManager: PlayerManager
    val homeModule: HomeModule
    private val homeContext: BannerExposeTracker

    /**
     * Null when the shorter constructor is used; passed unchanged to the image and video binders.
     */
    private val leftMargin: Int?
    private val rightMargin: Int?
    private val bottomMargin: Int?

    constructor(
        context: Context,
        pager: Pager,
        lifecycleOwner: LifecycleOwner,
        recyclerView: RecyclerView,
        spanCount: Int,
        playerManager: PlayerManager,
        homeModule: HomeModule,
        homeContext: BannerExposeTracker,
        dataList: ArrayList<MultiItemBean>
    ) : this(
        context,
        pager,
        lifecycleOwner,
        recyclerView,
        spanCount,
        playerManager,
        homeModule,
        homeContext,
        dataList,
        null,
        null,
        null,
        null
    )

    constructor(
        context: Context,
        pager: Pager,
        lifecycleOwner: LifecycleOwner,
        recyclerView: RecyclerView,
        spanCount: Int,
        playerManager: PlayerManager,
        homeModule: HomeModule,
        homeContext: BannerExposeTracker,
        dataList: List<MultiItemBean>,
        leftMargin: Int?,
        rightMargin: Int?,
        curPos: Int?,
        bottomMargin: Int?
    ) : super(dataList) {
        this.context = context
        this.pager = pager
        this.lifecycleOwner = lifecycleOwner
        this.recyclerView = recyclerView
        this.spanCount = spanCount
        this.playerManager = playerManager
        this.homeModule = homeModule
        this.homeContext = homeContext
        this.leftMargin = leftMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
        // Must stay last: it leads to registerItemProvider, which reads the fields assigned above,
        // so calling it earlier would build binders from unset fields.
        finishInitialize()
    }

    /**
     * The item's own itemType decides which registered provider renders it.
     */
    override fun getViewType(item: MultiItemBean): Int {
        return item.itemType
    }

    override fun registerItemProvider() {
        // titleMargin is null when theme or extend is missing, and showGoodsTitle falls back to
        // true in that case.
        val melteVioProp = MelteVioProp(
            itemSize = spanCount,
            smallCard = false,
            titleMargin = homeModule.theme?.extend?.goodsSetTitleLeftMargin,
            showGoodsTitle = homeModule.theme?.extend?.showGoodsTitle?:true,
            recyclerView = recyclerView
        )
        // The tracking key embeds this module's type and id, so goods cards from different modules
        // are tracked under different prefixes.
        val melteVioTrackProp = MelteVioTrackProp(android.support.v4.media.StringHelpers.join(StringUtils.format("HOME:dataList:%1\$s:%2\$s:", homeModule.type, homeModule.id), "%s"))
        val melteVioBinder = MelteVioBinder(pager, melteVioProp, melteVioTrackProp, playerManager)
        // Both the click and the first-exposure listeners receive this adapter itself.
        melteVioBinder.onMelteVioClickListener = HomeItemClickListener(this)
        melteVioBinder.onFirstItemExposeListener = HomeFirstExposeListener(this)
        mProviderDelegate.registerProvider(melteVioBinder)
        mProviderDelegate.registerProvider(
            HomeResourceImageBinder(
                context,
                pager,
                lifecycleOwner,
                recyclerView,
                spanCount,
                homeModule,
                homeContext,
                leftMargin,
                rightMargin,
                bottomMargin
            )
        )
        mProviderDelegate.registerProvider(
            HomeVideoBinder(
                context,
                pager,
                lifecycleOwner,
                recyclerView,
                spanCount,
                playerManager,
                homeModule,
                homeContext,
                leftMargin,
                rightMargin,
                bottomMargin
            )
        )
        // The more and banner binders get no playerManager, recyclerView or margins; the banner
        // binder's last argument is a fixed 1, where the more binder gets spanCount.
        mProviderDelegate.registerProvider(HomeMoreBinder(context, pager, lifecycleOwner, spanCount))
        mProviderDelegate.registerProvider(HomeBannerBinder(context, pager, lifecycleOwner, 1))
    }
}
