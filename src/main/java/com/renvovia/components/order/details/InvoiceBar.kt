/*
 * Binds an invoice button component from a JSON string. bindDomBlock parses the string into
 * InvoiceBarDataBean and passes it, with lokiContext, to the data binding. It then fixes the
 * button's text size and height, and attaches tracking taken from the first action's title.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.InvoiceBarDataBean
import com.renvovia.components.databinding.CompInvoiceBarBinding
import com.renvovia.loki.lopt.component.DomBlock

class InvoiceBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompInvoiceBarBinding>(context, attrs, defStyleAttr) {


    override fun bindDomBlock(
        dom: DomBlock?, data: String?, index: Int
    ) {
        super.bindDomBlock(dom, data, index)
        var bean: InvoiceBarDataBean? = null
        try {
            // Any parse exception is swallowed, so malformed or null data leaves bean null and the
            // binding receives null data.
            bean = getGson.fromJson(data, InvoiceBarDataBean::class.java)
        } catch (e: Exception) {

        }

        binding.data = bean
        binding.lokiContext = lokiContext
        binding.btnInvoice.textSize = 14F
        binding.btnInvoice.buttonHeight = 32
        val actions = binding.data?.actions
        if (!actions.isNullOrEmpty()) {
            parseTracking(
                binding.btnInvoice, lokiContext, actions[0]?.get("title")?.tracking
            )
        }
    }
}
