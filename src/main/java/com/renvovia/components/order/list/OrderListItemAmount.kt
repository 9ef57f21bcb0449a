/*
 * Fills the amount row of an order entry with three texts: the total amount with its symbol, the
 * amount title and the goods count. Each text comes from an OrderListItemAmountBean parsed from
 * outerData, and each field's optional style is applied to its own view.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListItemAmountBean
import com.renvovia.components.databinding.CompOrderListItemAmountBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock

class OrderListItemAmount @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemAmountBinding>(context, attrs, defStyleAttr) {
    override fun bindDomBlock(domData: DomBlock?, outerData: String?, position: Int) {
        super.bindDomBlock(domData, outerData, position)

        // A parse failure gives a null bean, so all three texts below are set to null and no style
        // is applied.
        val bean = try {
            getGson.fromJson(outerData, OrderListItemAmountBean::class.java)
        } catch (e: Exception) {
            null
        }

        binding.amount.text = bean?.symbolTotalAmount?.data
        // A style is applied after its text has been set, and only when that field carries a
        // style.
        bean?.symbolTotalAmount?.style?.let { style ->
            ViewStyler.applyStyle(binding.amount, style)
        }

        binding.amountTitle.text = bean?.amountTitle?.data
        bean?.amountTitle?.style?.let { style ->
            ViewStyler.applyStyle(binding.amountTitle, style)
        }

        binding.goodsNum.text = bean?.goodsNum?.data
        bean?.goodsNum?.style?.let { style ->
            ViewStyler.applyStyle(binding.goodsNum, style)
        }
    }
}
