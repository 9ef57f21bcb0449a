/*
 * Binds the card's DOM block by parsing its JSON data string into an
 * OrderPreviewAddAddressCardBean and giving it to the data-binding layout.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewAddAddressCardBean
import com.renvovia.components.databinding.CompOrderPreviewAddAddressCardBinding
import com.renvovia.loki.lopt.component.DomBlock

class OrderPreviewAddAddressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : Component<CompOrderPreviewAddAddressCardBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(dom: DomBlock?, data: String?, position: Int) {
        super.bindDomBlock(dom, data, position)
        // A parse failure sets the binding data to null instead of throwing, and a null data
        // string also gives null from Gson.
        binding.data = try {
            getGson.fromJson(data, OrderPreviewAddAddressCardBean::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
