/*
 * Binds the empty state of the order list: outerData is parsed as an ActionBean whose title fills
 * the text view and whose optional icon is loaded into the image view. When binding is done,
 * render end is reported to the pager, even if parsing failed.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import image.ImageLoader
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.databinding.CompOrderListEmptyBinding
import com.renvovia.loki.lopt.component.DomBlock

class OrderListEmpty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    Component<CompOrderListEmptyBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(domData: DomBlock?, outerData: String?, position: Int) {
        super.bindDomBlock(domData, outerData, position)
        // Malformed JSON gives null here instead of throwing, and the views then keep whatever
        // they showed before.
        val bean =
            try {
                getGson.fromJson(outerData, ActionBean::class.java)
            } catch (e: Exception) {
                null
            }

        if (bean != null) {
            binding.run {
                tvText.text = bean.title.data
                if (bean.icon != null) {
                    ImageLoader.getInstance().loadImage(ivIcon, bean.icon?.data)
                }
            }
        }

        obtainPager(lokiContext,context).reportRenderEnd()
    }
}
