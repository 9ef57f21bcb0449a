/*
 * Binds the express info card. The JSON data is parsed into a bean, and its text segments are
 * joined with single spaces into a styled string for the delivery-time view. Each segment is
 * colored when its style gives a parseable color.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.text.color
import androidx.core.view.isVisible
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewExpressInfoCardBean
import com.renvovia.components.databinding.CompOrderPreviewExpressInfoCardBinding
import com.renvovia.loki.lopt.component.DomBlock

class OrderPreviewExpressInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : Component<CompOrderPreviewExpressInfoCardBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(dom: DomBlock?, data: String?, position: Int) {
        super.bindDomBlock(dom, data, position)
        // A parse failure gives null data, which hides the delivery-time view below.
        binding.data = try {
            getGson.fromJson(data, OrderPreviewExpressInfoCardBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data?.text?.let {
            SpannableStringBuilder().apply {
                // A space is added before every index after the first, even when that element is
                // null or has no data. For example, segments A, null, B give "A  B" with two
                // spaces.
                it.forEachIndexed { index, textBean ->
                    if (index != 0) {
                        append(" ")
                    }
                    if (textBean != null) {
                        val content = textBean.data
                        if (content != null) {
                            // Color strings that Color.parseColor rejects fall back to the default
                            // text color instead of throwing.
                            val textColor = textBean.style?.color?.let { color ->
                                runCatching { Color.parseColor(color) }.getOrNull()
                            }
                            if (textColor != null) {
                                color(textColor) {
                                    append(content)
                                }
                            } else {
                                append(content)
                            }
                        }
                    }
                }
            }.also {
                binding.tvDeliveryTime.text = it
            }
        }
        // Visibility depends only on the text list, so a non-empty list of null segments still
        // shows an empty view.
        binding.tvDeliveryTime.isVisible = !binding.data?.text.isNullOrEmpty()
    }
}
