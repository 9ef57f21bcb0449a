/*
 * Binds a video resource card for a home module. On each bind it detaches the recycled video view
 * from the player and clears the old click listener. It sizes the video to the material's aspect
 * ratio, shows and loads the cover, then binds the material URL through the player manager.
 * Exposure and click tracking are attached only while the item's list-wide position is below
 * limit. The title follows the module theme's alignment and size. playerManager must be a
 * VideoPlayerManagerImpl, or the cast fails.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.ClickTracker.bindExposureClick

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.renvovia.ClickDispatcher
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.R
import com.renvovia.home.VideoPlayerManagerImpl
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.task.bean.EventBean
import bean.ResourceBean
import util.StringUtils
import app.player.PlayerManager
import provider.PagerItemProvider

class HomeVideoBinder(
    internal val context: Context,
    private val pager: Pager,
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    private val width: Int,
    private val playerManager: PlayerManager,
    private val homeModule: HomeModule,
    private val homeContext: BannerExposeTracker,
    // 分页加载需要
    private val currentPageSize: Int?,
    private val currentPage: Int?,
    private val limit: Int?,
) : PagerItemProvider<Any>(pager) {

    override fun convert(holder: BaseViewHolder, o: Any, position: Int) {
        val item = o as ResourceBean
        holder.itemView.layoutParams.width = width
        val video = holder.getView<View>(R.id.video_view) as UucVideoView
        val videoManager = playerManager as VideoPlayerManagerImpl
        // Holders are reused, so the view is first detached from any video it played for an
        // earlier item.
        videoManager.removeVideoView(video)
        // Tracking is attached conditionally below, so a holder past the limit would otherwise
        // keep the previous item's listener.
        holder.itemView.setOnClickListener(null)
        val data = item.data as ResourceImageData?

        data?.let {
            // A 1920 by 1080 material gives "1920:1080"; the ratio is applied only when the params
            // are ConstraintLayout ones.
            val ratioStr = "${it.material.width}:${it.material.height}"
            val params = video.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.dimensionRatio = ratioStr
            }
            video.coverView.visibility = View.VISIBLE
            HomeViewUtils.loadModuleImage(video.coverView, homeModule, pager, homeContext, it.material.videoCover)
            videoManager.bindVideo(video, data.material.url)

            val jumpUrl = it.material.jumpUrl
            var pos = holder.adapterPosition
            // The adapter position becomes a list-wide index. Page 2 with page size 10 turns
            // position 3 into 23. If either value is null, the adapter position is used unchanged.
            if (currentPageSize != null && currentPage != null) pos += currentPage * currentPageSize
            // A null limit means there is no cap. With a limit of 20, position 23 gets neither
            // exposure tracking nor a click listener.
            if (limit == null || pos < limit) {
                val defaultFlag = BeeFlags.defaultFlag
                val module = item.module
                val nbEventBean = EventBeans.m("video:card", "scene:list", "app-8e3017eb").apply {
                    sceneType = module.type
                    sceneId = module.id
                    index = pos
                    extend = mapOf(
                            "link" to jumpUrl,
                            "title" to it.title,
                            "url" to it.material?.url,
                            "resourceId" to it.material?.resourceId,
                            "setId" to module.setId,
                            "itemTrack" to it.itemTrack,
                            "duration" to it.duration?.toString(),
                            "type" to it.pinType
                        )
                }
                // In ev, resourceId and setId are quoted, but itemTrack is inserted without
                // quotes.
                val eventBean = EventBean(
                    ec = StringUtils.format("HOME:dataList:%1\$s:%2\$s", module.type, module.id),
                    el = StringUtils.format("video:%1\$s:%2\$s:%3\$s:%4\$s", it.material.url, jumpUrl, it.title, pos),
                    ev = """
                        {"resourceId": "${it.material?.resourceId}", "setId": "${module.setId}", "itemTrack": ${it.itemTrack}}
                    """.trimIndent()
                )
                val protoBean = ExposeEventHolder(nbEventBean, eventBean)
                // A single call registers both exposure and click, and reports exposures through
                // homeContext's callback.
                holder.itemView.bindExposureClick(pager, protoBean, ClickDispatcher(this, 19, jumpUrl, item), homeContext.exposeCallback)
            }
        }
        val title = data?.title
        // A null data item also yields a null title, so it takes this branch.
        if (title.isNullOrEmpty()) {
            holder.setGone(R.id.title, false)
        } else {
            holder.setVisible(R.id.title, true)
            holder.setText(R.id.title, title)
            holder.getView<TextView>(R.id.title).let { titleView ->
                val alignment = homeModule.theme?.align?.subTitle
                HomeViewUtils.applyGravity(titleView, alignment)
                val size = homeModule.theme?.textSize?.subTitle
                // 12f is passed with the theme's subtitle size, which may be null.
                HomeViewUtils.applyTextSize(titleView, size, 12f)
            }
        }
    }

    override fun layout(): Int = R.layout.item_home_resource_video

    override fun viewType(): Int = 1002
}
