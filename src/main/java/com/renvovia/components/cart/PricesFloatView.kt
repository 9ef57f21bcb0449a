/*
 * Shows price details in a view. bind fills a vertical list with the flattened child components
 * through a LokiViewAdapter, and bindDomBlock binds the parsed PricesFloatViewBean plus tracking
 * on the root, the close icon and the mask. Each attach stretches the root to its parent's height,
 * clears the background and makes the view visible.
 */
package com.renvovia.components.cart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.PricesFloatViewBean
import com.renvovia.components.databinding.CompPricesFloatViewBinding
import com.renvovia.components.decor.SpaceItemDecoration
import com.renvovia.loki.LokiContext
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import app.richtext.RichTextHelper

class PricesFloatView(
    context: Context
) : Component<CompPricesFloatViewBinding>(context) {

    init {
        // The list is set up once here; bind only swaps the adapter.
        binding.rvPrices.layoutManager = LinearLayoutManager(context)
        binding.rvPrices.addItemDecoration(SpaceItemDecoration(5f, 0, 5))
        binding.rvPrices.setHasFixedSize(true)
    }

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, adapterPosition: Int) {
        super.bind(lokiContext, outerData, adapterPosition)
        // A new adapter is created on every bind, over children flattened by RichTextHelper.
        binding.rvPrices.adapter = LokiViewAdapter(
            lokiContext,
            RichTextHelper.flattenComponents(outerData.children),
            false
        )
    }

    override fun bindDomBlock(bean: DomBlock?, domBlocksInfo: String?, adapterPosition: Int) {
        parseTracking(binding.root, lokiContext, bean?.tracking, (this as Any) is CheckoutBar)
        // A failed parse binds null.
        binding.data = (try {
            getGson.fromJson(domBlocksInfo, PricesFloatViewBean::class.java)
        } catch (e: Exception) {
            null
        })
        binding.lokiContext = this@PricesFloatView.lokiContext
        // These read binding.data, so they must follow its assignment; a failed parse gives null
        // tracking.
        parseTracking(binding.ivClose, this@PricesFloatView.lokiContext, binding.data?.icon?.tracking)
        parseTracking(binding.viewMask, this@PricesFloatView.lokiContext, binding.data?.mask?.tracking)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundColor(Color.TRANSPARENT)
        visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
    }

}
