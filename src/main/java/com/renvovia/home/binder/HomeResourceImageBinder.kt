/*
 * Binds one image card inside a resource-image module list. Each card gets the fixed itemWidth,
 * and its image loads through HomeViewUtils.loadModuleImage with the module, pager and
 * BannerExposeTracker. The image's aspect ratio comes from the material's width and height. The
 * card's position across pages is derived from pageIndex and pageSize, and exposure and click
 * tracking are bound only while that position is below maxCount. An optional title is shown with
 * the theme's subtitle alignment and text size.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.EventBeans

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import bean.ResourceImageItem
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.ClickTracker.bindExposureClick
import com.renvovia.ClickDispatcher
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.R
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.task.bean.EventBean
import util.StringUtils
import provider.PagerItemProvider

class HomeResourceImageBinder(
    internal val context: Context,
    private val pager: Pager,
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    private val itemWidth: Int,
    private val homeModule: HomeModule,
    private val homeContext: BannerExposeTracker,
    private val pageIndex: Int?,
    private val pageSize: Int?,
    private val maxCount: Int?
) : PagerItemProvider<Any>(pager) {
    /**
     * The adapter uses this value to route resource image items to this binder.
     */
    override fun viewType(): Int = 1001

    override fun layout(): Int = R.layout.item_home_resource_image

    override fun convert(holder: BaseViewHolder, homeMultiTypeBean: Any, position: Int) {
        // Smart-cast: an item that is not a ResourceImageItem throws here.
        homeMultiTypeBean as ResourceImageItem
        val bean = homeMultiTypeBean.bean as ResourceImageData?
        holder.itemView.layoutParams.width = itemWidth
        HomeViewUtils.loadModuleImage(
            holder.getView<ImageView>(R.id.image),
            homeModule,
            pager,
            homeContext,
            bean?.material?.url
        )
        // With the width fixed, ConstraintLayout sizes the image height from this ratio. For
        // example, material 750×300 gives "750:300", so a 300px-wide card is 120px tall.
        val lp = holder.getView<View>(R.id.image).layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            lp.dimensionRatio =
                "${bean?.material?.width}:${bean?.material?.height}"
        }
        val jumpUrlDeep = bean?.material?.jumpUrl
        // The old listener is cleared first, so a recycled view that now falls past maxCount is
        // not left with the previous card's click handler.
        holder.itemView.setOnClickListener(null)

        // Position across all pages, used for the expose limit and tracking index
        var rPosition = holder.adapterPosition
        // The page offset is added only when both values are present. Example: pageIndex 2,
        // pageSize 4 and adapterPosition 1 give rPosition 9.
        if (pageIndex != null && pageSize != null) {
            rPosition += pageIndex * pageSize
        }
        // A null maxCount means no limit. With maxCount 9, positions 0 to 8 are tracked and
        // position 9 onward are not.
        if (maxCount == null || rPosition < maxCount) {
            val bi = EventBeans.n(
                "img:card", "scene:list", "app-36b88f5f"
            ).apply {
                sceneType = homeMultiTypeBean.homeModule.type
                sceneId = homeMultiTypeBean.homeModule.id
                index = rPosition
                extend = mapOf(
                    "link" to jumpUrlDeep,
                    "title" to bean?.title,
                    "url" to bean?.material?.url,
                    "resourceId" to bean?.material?.resourceId,
                    "setId" to homeMultiTypeBean.homeModule.setId,
                    "itemTrack" to bean?.itemTrack,
                    "duration" to bean?.duration.toString(),
                    "type" to bean?.pinType
                )
            }
            // The category joins the module type and id, as in the notice binder.
            val name = StringUtils.format(
                "HOME:dataList:%1\$s:%2\$s",
                homeMultiTypeBean.homeModule.type,
                homeMultiTypeBean.homeModule.id
            )
            // The label joins the image url, link, title and cross-page position with colons.
            val value = StringUtils.format(
                "img:%1\$s:%2\$s:%3\$s:%4\$s",
                bean?.material?.url,
                bean?.material?.jumpUrl,
                bean?.title,
                rPosition
            )
            // The ev payload is JSON text built by interpolation. resourceId and setId are quoted,
            // while itemTrack is inserted unquoted.
            val ssExposeHolder = ExposeEventHolder(
                bi, EventBean(
                    ec = name, el = value, ev = """
                        {"resourceId": "${bean?.material?.resourceId}", "setId": "${homeMultiTypeBean.homeModule.setId}", "itemTrack":${bean?.itemTrack}}
                    """.trimIndent()
                )
            )
            // Exposure tracking, the click dispatcher and the tracker's expose callback are
            // attached to the whole card in one call.
            holder.itemView.bindExposureClick(
                pager,
                ssExposeHolder,
                ClickDispatcher(this, 17, jumpUrlDeep, homeMultiTypeBean),
                homeContext.exposeCallback
            )
        }

        // Cards without a title hide the title view. Otherwise it is shown and styled from the
        // module theme, with 12f passed alongside the theme's subtitle size.
        if (bean?.title.isNullOrEmpty()) {
            holder.setGone(R.id.title, false)
        } else {
            holder.setVisible(R.id.title, true)
            holder.setText(R.id.title, bean?.title)
            HomeViewUtils.applyGravity(
                holder.getView(R.id.title),
                homeModule.theme?.align?.subTitle
            )
            HomeViewUtils.applyTextSize(
                holder.getView(R.id.title),
                homeModule.theme?.textSize?.subTitle,
                12f
            )
        }

    }


}
