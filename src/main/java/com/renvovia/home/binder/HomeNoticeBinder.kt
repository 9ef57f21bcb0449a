/*
 * Binds a home-list notice row that shows one line of module title text. The item is cast to
 * HomeMultiTypeBean and its HomeModule is read. The row is hidden when the module has no title
 * text. Otherwise the row is coloured from the theme, filled with the title, and either scrolled
 * as a marquee or centred depending on the measured width. Click and exposure tracking are then
 * attached with a link that prefers the action jumpUrl over the title jumpUrl.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.EventBeans

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import bean.HomeMultiTypeBean
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.firebase.crashlytics.internal.common.DisplayUtils
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.R
import com.renvovia.home.databinding.ItemHomeModuleNoticeBinding
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.task.bean.EventBean
import util.StringUtils
import provider.PagerItemProvider

class HomeNoticeBinder(
    internal val context: Context,
    private val pager: Pager,
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
) : PagerItemProvider<Any>(pager) {
    /**
     * The multi-type adapter uses this value to route notice items to this binder.
     */
    override fun viewType(): Int = 0

    override fun layout(): Int = R.layout.item_home_module_notice

    /**
     * This runs for every bind, including recycled rows, so each branch below must reset any view
     * state that an earlier bind could have changed.
     */
    override fun convert(holder: BaseViewHolder, homeMultiTypeBean: Any, position: Int) {
        // Smart-cast: any other item type throws ClassCastException here.
        homeMultiTypeBean as HomeMultiTypeBean
        // A missing module or theme passes null for the margin.
        HomeViewUtils.applyMargin(holder.itemView, (homeMultiTypeBean.bean as? HomeModule)?.theme?.extend?.margin)
        HomeViewUtils.recordRecentModule(homeMultiTypeBean.bean as HomeModule?)
        val binding = ItemHomeModuleNoticeBinding.bind(holder.itemView)
        val bean = homeMultiTypeBean.bean as? HomeModule
        val title = bean?.extend?.title?.text
        // An early return leaves the row collapsed. Because rows are recycled, the next line must
        // set visibility back to true for rows that do have a title.
        if (title == null) {
            binding.root.isVisible = false
            return
        }
        binding.root.isVisible = true
        // Each colour string is parsed only if AppTextHelpers.isColor accepts it. A missing or
        // rejected value falls back to black text on a white background.
        bean?.theme?.color?.let {
            binding.text.paint.setColor(
                it.fontColor?.takeIf(AppTextHelpers::isColor)?.let(Color::parseColor) ?: Color.BLACK,
            )
            binding.text.setTextColor(
                it.fontColor?.takeIf(AppTextHelpers::isColor)?.let(Color::parseColor) ?: Color.BLACK,
            )
            binding.root.setBackgroundColor(
                it.backgroundColor?.takeIf(AppTextHelpers::isColor)?.let(Color::parseColor) ?: Color.WHITE,
            )
        } ?: run {
            binding.text.paint.setColor(Color.BLACK)
            binding.text.setTextColor(Color.BLACK)
            binding.root.setBackgroundColor(Color.WHITE)
        }

        binding.text.text = title
        // Declared var because a non-empty action jumpUrl replaces it below.
        var jumpUrlDeep = bean?.extend?.title?.jumpUrl

        // Titles wider than the screen scroll as a marquee, shorter ones are centred
        if (binding.text.paint.measureText(title) > DisplayUtils.screenWidth()) {
            binding.text.startMarquee()
            binding.text.gravity = Gravity.NO_GRAVITY
        } else {
            binding.text.stopMarquee()
            binding.text.gravity = Gravity.CENTER
        }

        // Example: title jumpUrl "a" with action jumpUrl "b" gives "b". An action jumpUrl that is
        // null or "" keeps "a".
        if (!bean?.extend?.action?.jumpUrl.isNullOrEmpty()) {
            jumpUrlDeep = bean?.extend?.action?.jumpUrl

        }
        val title2 = bean?.extend?.title?.text
        val bi = EventBeans.n("module", "scene:list", "app-62c1f471").apply {
            sceneId = bean!!.id
            sceneType = bean!!.type
            extend = mapOf(
                "link" to jumpUrlDeep,
                "title" to title2
            )
        }
        // The tracking category joins module type and id. For example, type "notice" and id "7"
        // give "HOME:extend:notice:7".
        val name = StringUtils.format("HOME:extend:%1\$s:%2\$s", bean!!.type, bean!!.id)
        val value = StringUtils.format("title:%1\$s:%2\$s", title, jumpUrlDeep)
        val ssExposeHolder = ExposeEventHolder(bi, EventBean(ec = name, el = value))
        // When there is no link, an empty string is passed instead of null. The same
        // ExposeEventHolder carries the module and link data for the row.
        ClickTracker.bindClick(ClickDispatcher(4, this, jumpUrlDeep.orEmpty()), binding.root, ssExposeHolder, pager)

    }

}
