/*
 * Parses fixedData into an OrderPreviewRedemptionCardBean and shows its SKU list in a horizontal
 * RecyclerView. The adapter is created once and keeps a reference to skuItems. Each bind refills
 * that same list in place and notifies the adapter, rather than replacing it. Each bind also
 * attaches a click-tracking event built from constant strings to the help button.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean
import com.renvovia.components.bean.tracking.OldTrackingSimpleBean
import com.renvovia.components.databinding.CompOrderPreviewRedemptionCardBinding
import com.renvovia.components.decor.SpaceItemDecoration
import com.renvovia.components.order.preview.adapter.OrderPreviewRedemptionAdapter
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomTracking
import viewext.prepareTracking

class OrderPreviewRedemptionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Component<CompOrderPreviewRedemptionCardBinding>(context, attrs, defStyleAttr) {
    /**
     * The adapter holds this exact list instance, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing old items.
     */
    private val skuItems: ArrayList<OrderPreviewRedemptionCardBean.SkuBean> = arrayListOf()

    /**
     * The layout manager and spacing decoration are set once here, because adding a decoration on
     * every bind would stack the spacing.
     */
    init {
        binding.rvGoodsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGoodsList.addItemDecoration(SpaceItemDecoration(10f, 0, 1))
    }
    override fun bindDomBlock(block: DomBlock?, fixedData: String?, componentIndex: Int) {
        super.bindDomBlock(block, fixedData, componentIndex)
        binding.ibHelp.prepareTracking()
        binding.lokiContext = lokiContext
        val data:OrderPreviewRedemptionCardBean? = try {
            getGson.fromJson(fixedData,OrderPreviewRedemptionCardBean::class.java)
        } catch (e:Exception) {
            null
        }
        binding.data = data
        // The adapter is built only on the first bind, using lokiContext. Later binds reuse it and
        // change only skuItems.
        if(binding.rvGoodsList.adapter == null) {
            binding.rvGoodsList.adapter = OrderPreviewRedemptionAdapter(context,lokiContext!!,skuItems)
        }
        skuItems.clear()
        // Null entries are dropped, so [a, null, b] gives 2 items. A null bean or a missing
        // skuList leaves the list empty.
        binding.data?.skuList?.let { skuItems.addAll(it.filterNotNull()) }
        binding.rvGoodsList.adapter?.notifyDataSetChanged()

        // All values here are constants, so the same tracking is attached on every bind, whatever
        // the data.
        val ubaTrackingBean = OldTrackingSimpleBean(null, "PLACEORDER:RedemptionQuestionMark", "PlaceOrder:Redemption").toString()
        val nbTrackBean = NbEventBean(
            eventType = "click",
            targetType = "RedemptionQuestionMark",
            extend = mapOf("uba" to ubaTrackingBean)
        )
        // The single event is registered under the "onClick" trigger before it is parsed onto the
        // help button.
        val domTracking = DomTracking("onClick", listOf(nbTrackBean))
        binding.ibHelp.parseTracking(lokiContext, listOf<DomTracking>(domTracking))
    }

}
