/*
 * Binds a dom block's JSON, parsed as a PricesDetailBarBean, to the layout's data variable after
 * the base bind; JSON that fails to parse binds null, which replaces any data from an earlier
 * bind.
 */
package com.renvovia.components.cart

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.PricesDetailBarBean
import com.renvovia.components.databinding.CompPricesDetailBarBinding
import com.renvovia.loki.lopt.component.DomBlock

class PricesDetailBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompPricesDetailBarBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(bean: DomBlock?, domBlocksInfo: String?, adapterPosition: Int) {
        super.bindDomBlock(bean, domBlocksInfo, adapterPosition)
        binding.data = (try {
            getGson.fromJson(domBlocksInfo, PricesDetailBarBean::class.java)
        } catch (e: Exception) {
            null
        })
    }

}
