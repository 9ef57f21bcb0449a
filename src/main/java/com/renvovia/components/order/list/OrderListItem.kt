/*
 * Hosts one order entry by rendering its nested component tree into the itemContent container with
 * a new LokiRender on each bind.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.databinding.CompOrderListItemBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.LokiRender
import com.renvovia.loki.lopt.component.LokiDomComponent

class OrderListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemBinding>(context, attrs, defStyleAttr) {
    override fun bind(ctx: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(ctx, outerData, position)

        // Old children are cleared first, so a rebound view does not keep the previous order's
        // content under the new one.
        binding.itemContent.removeAllViews()

        val render = LokiRender(ctx, false, 1, false)

        render.renderComponent(outerData, binding.itemContent)

    }
}
