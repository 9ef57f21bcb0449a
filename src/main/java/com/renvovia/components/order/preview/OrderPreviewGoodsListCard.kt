/*
 * Shows a horizontal strip of order item images parsed from a JSON block. The constructor sets up
 * the list once around the items array. Each bindDomBlock call parses the content and trims the
 * images, adding a view-more entry when an action exists. It then refills items in place and
 * refreshes the adapter. Touches are intercepted, so the strip behaves as one tappable card.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewGoodsListCardBean
import com.renvovia.components.bean.preview.ViewMoreBean
import com.renvovia.components.databinding.CompOrderPreviewGoodsListCardBinding
import com.renvovia.components.decor.SpaceItemDecoration
import com.renvovia.loki.lopt.component.DomBlock

class OrderPreviewGoodsListCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderPreviewGoodsListCardBinding>(context, attributeSet, defStyleAttr) {

    /**
     * Handed to the adapter in init and afterwards only cleared and refilled, each time followed
     * by notifyDataSetChanged.
     */
    private val items = arrayListOf<Any>()

    init {
        binding.rvGoodsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val decoration = SpaceItemDecoration(
            10F,
            1,
            0
        )
        binding.rvGoodsList.addItemDecoration(decoration)
        // Last argument: width left for the items inside the padded container
        binding.rvGoodsList.adapter = OrderPreviewGoodsListCardAdapter(
            lokiContext,
            context,
            items,
            com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth() - binding.parentContain.paddingLeft - binding.parentContain.paddingRight
        )
        // Tells RecyclerView that changes to its contents do not change the view's own size.
        binding.rvGoodsList.setHasFixedSize(true)
    }

    override fun bindDomBlock(
        domBlock: DomBlock?,
        content: String?,
        state: Int
    ) {
        super.bindDomBlock(domBlock, content, state)
        // A parse failure sets data to null, which skips the list update below, so items keeps
        // whatever the previous bind put there.
        binding.data = try {
            getGson.fromJson<OrderPreviewGoodsListCardBean>(
                content,
                OrderPreviewGoodsListCardBean::class.java
            )
        } catch (_: Exception) {
            null
        }
        binding.data?.skuImageDataList?.filterNotNull()?.let { validData ->
            // At most five entries; with a view-more action, four images plus the view-more item
            val viewMore = binding.data?.actions?.firstOrNull()
            val newData = if (viewMore != null) {
                // With seven images and an action, subList keeps four and the view-more bean makes
                // five entries; with two images the result is three entries. Without an action,
                // seven images become five.
                val shouldData = validData.subList(0, validData.size.coerceAtMost(4))
                shouldData + ViewMoreBean(viewMore)
            } else {
                validData.subList(0, validData.size.coerceAtMost(5))
            }
            items.clear()
            items.addAll(newData)
            binding.rvGoodsList.adapter?.notifyDataSetChanged()
        }

        // An empty listener makes the card clickable while doing nothing on a click.
        setOnClickListener { }
    }

    // Children never receive touch events; the card handles them itself
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning true on the first event routes the whole gesture to this view's own
        // onTouchEvent.
        return true
    }
}
