/*
 * Renders an order's title row: text, an optional icon, and a remaining-time countdown. When the
 * countdown ends, the whole page is refreshed.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import image.ImageLoader
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListItemTitleBean
import com.renvovia.components.databinding.CompOrderListItemTitleBinding
import com.renvovia.loki.lopt.component.DomBlock
import util.StringUtils
import kotlin.jvm.JvmOverloads

class OrderListItemTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemTitleBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bindDomBlock(block: DomBlock?, domStr: String?, cmpIdx: Int) {
        super.bindDomBlock(block, domStr, cmpIdx)
        val bean = try {
            getGson.fromJson(domStr, OrderListItemTitleBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.title.text = bean?.title?.data
        // The icon is hidden when its URL is empty, and shown and loaded otherwise.
        if (StringUtils.isEmpty(bean?.icon?.data)) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
            ImageLoader.getInstance().load(binding.icon, bean!!.icon.data)
        }
        binding.tvRemainingTime.updateCountdown(bean?.leftTime)
        // The listener is reassigned on each bind. On finish it refreshes everything through
        // lokiContext, and does nothing if that context or its loki is null.
        binding.tvRemainingTime.countdownFinishListener = {
            lokiContext?.loki?.refreshAll()
        }

    }
}
