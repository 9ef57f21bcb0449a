/*
 * Parses fixedData into a ShippingMethodBean, then fills three areas of the layout. It loads and
 * styles the delivery logo. It rebuilds the content row with one LokiTextAndPicView per entry in
 * contents. It loads and styles the icon of the first action only.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.ShippingMethodBean
import com.renvovia.components.databinding.CompOrderPreviewShippingMethodBinding
import com.renvovia.components.view.LokiTextAndPicView
import com.renvovia.loki.ViewStyler.applyStyle
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader

class OrderPreviewShippingMethod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Component<CompOrderPreviewShippingMethodBinding>(context, attrs, defStyleAttr) {


    override fun bindDomBlock(block: DomBlock?, fixedData: String?, componentIndex: Int) {
        super.bindDomBlock(block, fixedData, componentIndex)
        val data: ShippingMethodBean? = try {
            getGson.fromJson(fixedData, ShippingMethodBean::class.java)
        } catch (e: Exception) {
            null
        }
        ImageLoader.getInstance().loadImage(binding.imgDeliveryLogo, data?.icon?.data)
        // A style is applied only when the icon carries one. Otherwise the view keeps whatever
        // style it had.
        data?.icon?.style?.let { applyStyle(binding.imgDeliveryLogo, it) }

        // Clearing first keeps a rebind from appending a second copy of each content view.
        binding.llContent.removeAllViews()
        data?.contents?.forEach {
            binding.llContent.addView(LokiTextAndPicView(context).apply {
                // The qualified this refers to the component's lokiContext rather than to a member
                // of the new child view.
                bindItems(this@OrderPreviewShippingMethod.lokiContext!!, it)
            })
        }

        // Only the first action is used. An empty actions list makes getOrNull(0) return null, so
        // nothing is styled.
        data?.actions?.let {
            it.getOrNull(0)?.icon?.style?.let { style ->
                applyStyle(binding.iconImg, style)
            }
        }
        ImageLoader.getInstance().loadImage(binding.iconImg, data?.actions?.getOrNull(0)?.icon?.data)
    }
}
