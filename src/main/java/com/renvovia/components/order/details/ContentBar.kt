/*
 * Binds a text line and an icon from the block's JSON, setting tvContent from content and loading
 * ivIcon through ImageLoader from icon.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import image.ImageLoader
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.OrderContentBarBean
import com.renvovia.components.databinding.CompOrderContentBarBinding
import com.renvovia.loki.lopt.component.DomBlock

class ContentBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderContentBarBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
        super.bindDomBlock(block, json, index)
        // When parsing yields null, the run block is skipped, so both views keep whatever they
        // showed before; null fields inside a parsed bean reach the views as null.
        parseViewData(json, OrderContentBarBean::class.java)?.run{
            binding.tvContent.text = content?.data
            ImageLoader.getInstance().load(binding.ivIcon, icon?.data)
        }
    }
}
