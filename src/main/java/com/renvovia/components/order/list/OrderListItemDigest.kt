package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.click2.ClickHandler
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListItemDigestBean
import com.renvovia.components.databinding.CompOrderListItemDigestBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import utils.StringUtils
import kotlin.jvm.JvmOverloads

/**
 * Order digest row: shows transport status text and an order-time countdown parsed from domStr.
 */
class OrderListItemDigest @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemDigestBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bindOuterData(lokiContext: LokiContext, outerData: LokiDomComponent, index: Int) {
        super.bindOuterData(lokiContext, outerData, index)
    }

    override fun bindDomBlock(block: DomBlock?, domStr: String?, cmpIdx: Int) {
        super.bindDomBlock(block, domStr, cmpIdx)

        // Unparsable data yields a null bean, which still resets the views
        val bean = try {
            getGson.fromJson(domStr, OrderListItemDigestBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.tvTransportStatus.text = bean?.digest?.data
        binding.tvOrderTime.updateCountdown(bean?.date)
        // The countdown view takes no space when there is no date, including when parsing failed.
        binding.tvOrderTime.visibility = if (bean?.date == null) View.GONE else View.VISIBLE

        // The click handler is attached even when bean is null, so the row stays clickable after a
        // parse failure.
        StringUtils.setClickHandler(ClickHandler(bean, 3), binding.root)

    }

}
