/*
 * Renders the order list footer, which always shows the same end-of-list placeholder image.
 * Nothing in domData or outerData changes it, and the image is set again on each bind after the
 * base class has bound.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.databinding.CompOrderListFooterBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R

class OrderListFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListFooterBinding>(context, attrs, defStyleAttr) {
    override fun bindDomBlock(domData: DomBlock?, outerData: String?, position: Int) {
        super.bindDomBlock(domData, outerData, position)

        binding.ivThmLogo.setImageResource(
            R.drawable.thm_load_end_holder
        )
    }
}
