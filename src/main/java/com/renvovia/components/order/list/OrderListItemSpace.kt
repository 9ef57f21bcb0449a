/*
 * Draws a plain light-grey divider between order rows; it reads no data from its block.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.databinding.CompOrderListItemSpaceBinding
import com.renvovia.loki.lopt.component.DomBlock
import kotlin.jvm.JvmOverloads

class OrderListItemSpace @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemSpaceBinding>(context, attrs, defStyleAttr) {
    override fun bindDomBlock(block: DomBlock?, domStr: String?, cmpIdx: Int) {
        // The background is set before the base binding runs, on every bind.
        setBackgroundColor(Color.parseColor("#f6f6f6"))
        super.bindDomBlock(block, domStr, cmpIdx)
    }

}
