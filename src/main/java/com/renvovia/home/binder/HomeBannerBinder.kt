/*
 * Binds one home banner row: applies the module's margin, title and action text, theme colors and
 * marquee state, then attaches click and exposure tracking keyed by the module. The constructor's
 * type decides the view type, the layout and the convert branch together, so a placeholder
 * instance never touches module data. Because holders are recycled, every visual property is set
 * on each bind, including visibility, colors and marquee state.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.EventBeans

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import bean.HomeMultiTypeBean
import bean.PlaceholderBannerItem
import app.ui.click.ClickDispatcher
import util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.R
import com.renvovia.home.databinding.ItemHomeModuleBannerBinding
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.task.bean.EventBean
import com.renvovia.theme.R as ThemeR
import provider.PagerItemProvider

// Type 0 renders the banner module; any other type renders an empty placeholder.
class HomeBannerBinder(
    val context: Context,
    val pager: Pager,
    lifecycleOwner: LifecycleOwner,
    val type: Int

) : PagerItemProvider<Any>(pager) {

    /**
     * A type of 0 maps to view type 2 and any other value maps to 999, and the adapter's item
     * types must match these.
     */
    override fun viewType(): Int =
        if (type == 0) 2 else 999

    override fun layout(): Int =
        if (type == 0) R.layout.item_home_module_banner else R.layout.item_home_resource_null


    /**
     * Each branch casts the item to the bean class its type expects, so a mismatched item throws
     * ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any, position: Int) {
        when (type) {
            0 -> {
                // The cast allows null data, but the event setup further down dereferences module
                // with !!, so this row needs non-null data to bind.
                val module = (item as HomeMultiTypeBean).data as HomeModule?
                HomeViewUtils.applyMargin(holder.itemView, module?.theme?.extend?.margin)
                HomeViewUtils.recordRecentModule(module)

                // The binding wraps the recycled itemView instead of inflating, so each call
                // rewrites every field below.
                val binding = ItemHomeModuleBannerBinding.bind(holder.itemView)
                TextViewCompat.setTextAppearance(binding.title, ThemeR.style.thm_text_brand)
                TextViewCompat.setTextAppearance(binding.desc, ThemeR.style.thm_text_semi_bold)
                // The "lnum" OpenType feature asks the font for lining figures in the title.
                binding.title.fontFeatureSettings = "lnum"
                binding.title.text = module?.extend?.title?.text
                // The description is made INVISIBLE rather than GONE, so it keeps its space and
                // the title does not shift when the action text is missing.
                if (module?.extend?.action?.text.isNullOrEmpty()) binding.desc.visibility =
                    View.INVISIBLE
                else {
                    binding.desc.visibility = View.VISIBLE
                    binding.desc.text = module?.extend?.action?.text
                }
                // With no theme color, text falls back to black and background to white.
                module?.theme?.color?.let { color ->
                    binding.title.paint.color = color.fontColor.let {
                        // Color.parseColor throws on a malformed string, so only a value that
                        // passes AppTextHelpers.isColor is parsed; a null or rejected fontColor
                        // gives black.
                        if (it != null && AppTextHelpers.isColor(it)) Color.parseColor(it)
                        else Color.BLACK
                    }

                    binding.title.setTextColor(
                        color.fontColor.let {
                            if (it != null && AppTextHelpers.isColor(it)) Color.parseColor(it)
                            else Color.BLACK
                        }
                    )
                    binding.desc.setTextColor(
                        color.fontColor.let {
                            if (it != null && AppTextHelpers.isColor(it)) Color.parseColor(it)
                            else Color.BLACK
                        }
                    )
                    binding.root.setBackgroundColor(
                        color.backgroundColor.let {
                            // A missing or rejected backgroundColor falls back to white, matching
                            // the no-theme branch below.
                            if (it != null && AppTextHelpers.isColor(it)) Color.parseColor(it)
                            else Color.WHITE
                        }
                    )
                } ?: run {
                    binding.title.paint.color = Color.BLACK
                    binding.title.setTextColor(Color.BLACK)
                    binding.desc.setTextColor(Color.BLACK)
                    binding.root.setBackgroundColor(Color.WHITE)
                }
                // The marquee is stopped explicitly when isCarousel is false or null, because a
                // recycled title may still be scrolling from an earlier bind.
                if (module?.extend?.title?.isCarousel == true) {
                    binding.title.startMarquee()
                } else {
                    binding.title.stopMarquee()

                }
                // The action's jumpUrl wins when it is non-empty; otherwise the title's jumpUrl is
                // used. For example, an empty action URL and a title URL of "x" give "x", and link
                // can still end up null.
                var link = if (!module?.extend?.action?.jumpUrl.isNullOrEmpty()) {
                    module?.extend?.action?.jumpUrl
                } else {
                    module?.extend?.title?.jumpUrl
                }
                val param = EventBeans.n("module", "scene:list", "app-e8b03f56").apply {
                    sceneId = module!!.id
                    sceneType = module!!.type
                    extend = mapOf(
                        "link" to link,
                        "title" to module?.extend?.title?.text,
                        "actionText" to module?.extend?.action?.text
                    )
                }

                // With type "banner" and id 7 the key is "HOME:extend:banner:7".
                val extendKey = StringUtils.format("HOME:extend:%1\$s:%2\$s", module!!.type, module!!.id)
                // The action text is added as a third segment only when present, so title "A" and
                // link "L" give "title:A:L", and an action text "Go" gives "title:A:L:Go".
                val titleKey = if (module?.extend?.action?.text.isNullOrEmpty()) {
                    StringUtils.format("title:%1\$s:%2\$s", module?.extend?.title?.text, link)
                } else {
                    StringUtils.format(
                        "title:%1\$s:%2\$s:%3\$s",
                        module?.extend?.title?.text,
                        link,
                        module?.extend?.action?.text
                    )
                }
                val bee = EventBean(
                    ec = extendKey,
                    el = titleKey
                )
                val exposeHolder = ExposeEventHolder(param, bee)
                // The null-or-empty link reaches the click dispatcher as an empty string, while
                // the event param and key carry the same link.
                ClickTracker.bindClick(
                    ClickDispatcher(3, this, link.orEmpty()),
                    binding.root,
                    exposeHolder,
                    pager
                )
            }
            else -> {
                // A placeholder row only checks the item's class, since its layout has nothing to
                // fill.
                item as PlaceholderBannerItem
            }
        }
    }


}
