/*
 * Binds a "view more" card in a paged home list. It treats the item as a ModuleBean and forces the
 * card to the given width. It takes a link from the module and puts it into two tracking events,
 * then hands those events, a ClickDispatcher and the pager to ClickTracker to wire the click. It
 * also applies the item's dimension ratio to the more view. The layout and view type 1000 let the
 * adapter route items to this binder.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.ClickTracker

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.renvovia.ClickDispatcher
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.R
import com.renvovia.task.bean.EventBean
import bean.ModuleBean
import util.StringUtils
import provider.PagerItemProvider

class HomeMoreBinder(
    internal val context: Context,
    private val pager: Pager,
    lifecycleOwner: LifecycleOwner,
    private val width: Int,
) : PagerItemProvider<Any>(pager) {

    override fun convert(holder: BaseViewHolder, o: Any, position: Int) {
        val item = o as ModuleBean
        holder.itemView.layoutParams.width = width
        val module = item.data as HomeModule?
        val link = module?.displayBanner?.material?.jumpUrl ?: module?.extend?.action?.jumpUrl
        val defaultFlag = BeeFlags.defaultFlag
        val nbEventBean = EventBeans.m("btn:viewMore", "scene:list", "app-025d38ec").apply {
            sceneType = module!!.type
            sceneId = module.id
            // The position is read at bind time, so it reflects where the holder sits in the
            // adapter now.
            index = holder.adapterPosition
            extend = mapOf("link" to link)
        }
        // With type "A" and id "7", ec becomes "HOME:dataList:A:7"; el appends the link after
        // "button:viewMore:".
        val eventBean = EventBean(
            ec = StringUtils.format("HOME:dataList:%1\$s:%2\$s", module!!.type, module.id),
            el = StringUtils.format("button:viewMore:%1\$s", link)
        )
        val beeEvent = ExposeEventHolder(nbEventBean, eventBean)
        ClickTracker.bindClick(ClickDispatcher(item, 18, this, link), holder.itemView, beeEvent, pager)
        // The params are read, changed and set back so the view picks up the new ratio.
        val params = holder.getView<View>(R.id.more).layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = item.dimensionRatio
        holder.getView<View>(R.id.more).layoutParams = params
    }

    override fun layout(): Int = R.layout.item_home_resource_more

    override fun viewType(): Int = 1000
}
