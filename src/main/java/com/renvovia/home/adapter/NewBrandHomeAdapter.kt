/*
 * Adapts a flat list of beans into a multi-type home feed, choosing each row's renderer by the
 * bean's item type. Each renderer is a provider registered once on the library's provider
 * delegate. The providers share the pager, fragment, parent list, view pool, player manager and
 * banner expose tracker passed in here. The MelteVio provider also gets a click listener and a
 * color-select listener.
 */
package com.renvovia.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.integration.SdkCallbackAdapter
import app.item.MultiItemBean
import app.list.BrandTitleProvider
import app.list.MelteVioProvider
import app.listener.ColorSelectListener
import app.player.PlayerManager
import util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.NewBrandHomeFragment
import com.renvovia.home.binder.HomeBannerBinder
import com.renvovia.home.binder.HomeModuleBinder
import com.renvovia.home.binder.HomeNoticeBinder
import com.renvovia.home.binder.CountDownBinder

class NewBrandHomeAdapter(
    val context: Context,
    val pager: Pager,
    val lifecycleOwner: NewBrandHomeFragment,
    val recyclerView: RecyclerView,
    val recyclerPool: RecyclerView.RecycledViewPool,
    val playerManager: PlayerManager,
    val homeContext: BannerExposeTracker,
    data: ArrayList<MultiItemBean>
) : MultipleItemRvAdapter<MultiItemBean, BaseViewHolder>(data) {

    /**
     * The constructor's property parameters are assigned before this block runs, so the providers
     * built in registerItemProvider receive non-null context, pager and views.
     */
    init {
        finishInitialize()
    }

    /**
     * Rows are routed by the bean's own itemType, so each item type in the data needs a provider
     * registered with that view type.
     */
    override fun getViewType(t: MultiItemBean): Int = t.itemType


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun registerItemProvider() {
        // A single click listener and a single color-select listener are created for each
        // registration and handed to the MelteVio provider below.
        val clickListener = SdkCallbackAdapter(1)
        val colorSelectListener = ColorSelectListener()

        mProviderDelegate.registerProvider(
            HomeModuleBinder(
                context,
                pager,
                lifecycleOwner,
                recyclerView,
                recyclerPool,
                playerManager,
                homeContext
            )
        )
        // With type 0 this binder reports view type 2 and inflates the banner layout rather than
        // the empty placeholder.
        mProviderDelegate.registerProvider(
            HomeBannerBinder(
                context,
                pager,
                lifecycleOwner,
                type = 0
            )
        )
        mProviderDelegate.registerProvider(
            HomeNoticeBinder(
                context,
                pager,
                lifecycleOwner,
                recyclerView
            )
        )
        mProviderDelegate.registerProvider(
            CountDownBinder(
                context,
                homeContext,
                pager,
                lifecycleOwner,
                recyclerView
            )
        )
        // The track prop key is built by formatting 552 into the %d slot, giving
        // "HOME:Clothing:recommend:552".
        mProviderDelegate.registerProvider(
            MelteVioProvider(
                pager,
                MelteVioProp(),
                MelteVioTrackProp(StringUtils.format("HOME:Clothing:recommend:%d", 552)),
                0
            ).also {
                it.clickListener = clickListener
                it.colorSelectListener = colorSelectListener
            }
        )

        mProviderDelegate.registerProvider(BrandTitleProvider(26))
    }


}
