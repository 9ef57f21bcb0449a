/*
 * Binds an order profile card from a JSON dom block: the parsed bean, the view model and the
 * context go to the data-binding layout, and tracking is attached to the change text.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.details.OrderProfileCardDataBean
import com.renvovia.components.databinding.CompOrderProfileCardBinding
import com.renvovia.loki.lopt.component.DomBlock

class OrderProfileCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderProfileCardBinding>(context, attrs, defStyleAttr) {
  override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
    // Malformed or null JSON leaves the data null instead of throwing, so the layout binds empty.
    val domBlockData = kotlin.runCatching {
      getGson.fromJson(json, OrderProfileCardDataBean::class.java)
    }.getOrNull()
    binding.data = domBlockData
    if (lokiContext?.viewModel is LokiViewModel) {
      binding.viewModel = lokiContext?.viewModel as LokiViewModel
    }
    binding.lokiContext = lokiContext
    kotlin.runCatching {
      // Tracking comes from the first action's title entry; an empty or missing actions list
      // throws inside runCatching, and the text then gets no tracking.
      binding.tvChange.parseTracking(lokiContext, binding.data?.actions?.get(0)?.get("title")?.tracking)
    }
  }
}
