/*
 * Binds an order status card from a JSON dom block. The parsed bean drives the layout, and the
 * details text is built by filling the content format string with formatted shipping start and end
 * dates. The date line joins a tip prefix to a formatted timestamp. All dates use the app locale
 * from CountryManager. Parsing, formatting and tracking are each wrapped in runCatching, so a bad
 * field changes the text instead of stopping the bind.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.OrderStatusCardDataBean
import com.renvovia.components.databinding.CompOrderStatusCardBinding
import com.renvovia.loki.lopt.component.DomBlock
import java.text.SimpleDateFormat
import java.util.Date

class OrderStatusCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderStatusCardBinding>(context, attrs, defStyleAttr) {
  override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
    val domBlockData = kotlin.runCatching {
      getGson.fromJson(json, OrderStatusCardDataBean::class.java)
    }.getOrNull()
    binding.data = domBlockData
    // Details are set only when the content is non-empty, which is why the !! below cannot fail;
    // if formatting throws, the raw content string is shown instead.
    if (!TextUtils.isEmpty(domBlockData?.content?.data)) binding.tvDetails.text =
      runCatching {
        val shippingStartDateLong =
          if (!TextUtils.isEmpty(domBlockData?.shippingDateStartTime?.timeFormat?.data)) {
            SimpleDateFormat(
              domBlockData?.shippingDateStartTime?.timeFormat?.data,
              CountryManager.getAppLocale()
            ).format(
              Date(
                domBlockData?.shippingDateStartTime?.timestamp?.data?.toLong() ?: 0L
              )
            )
          } else null
        val shippingEndDateLong =
          if (!TextUtils.isEmpty(domBlockData?.shippingDateEndTime?.timeFormat?.data)) {
            SimpleDateFormat(
              domBlockData?.shippingDateEndTime?.timeFormat?.data,
              CountryManager.getAppLocale()
            ).format(
              Date(
                domBlockData?.shippingDateEndTime?.timestamp?.data?.toLong() ?: 0L
              )
            )
          } else null
        String.format(
          domBlockData?.content?.data!!, shippingStartDateLong, shippingEndDateLong
        )
      }.getOrElse {
        domBlockData?.content?.data!!
      }
    domBlockData?.let { data ->
      data.date?.let { dateData ->
        if (dateData.timestamp != null && dateData.timeFormat != null) runCatching {
          val format = SimpleDateFormat(dateData.timeFormat?.data, CountryManager.getAppLocale())
          binding.tvDate.text =
            "${domBlockData.dateTip?.data}" + format.format(Date(dateData.timestamp?.data?.toLong() ?: 0L))
        }
      }
    }
    kotlin.runCatching {
      binding.btnViewDetails.parseTracking(lokiContext, domBlockData?.actions?.get(0)?.get("title")?.tracking)
    }
  }
}
