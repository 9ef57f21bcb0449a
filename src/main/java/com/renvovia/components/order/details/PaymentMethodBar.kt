/*
 * Binds a payment method bar by letting the base class handle the block first, then parsing the
 * JSON into a PaymentMethodBarDataBean for the data-binding layout.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.PaymentMethodBarDataBean
import com.renvovia.components.databinding.CompPaymentMethodBarBinding
import com.renvovia.loki.lopt.component.DomBlock

class PaymentMethodBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompPaymentMethodBarBinding>(context, attrs, defStyleAttr) {
  override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
    super.bindDomBlock(block, json, index)
    // A parse failure yields null data rather than an exception.
    val domBlockData = kotlin.runCatching {
      getGson.fromJson(json, PaymentMethodBarDataBean::class.java)
    }.getOrNull()
    binding.data = domBlockData
  }
}
