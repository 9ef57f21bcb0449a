/*
 * Shows a payment method's sub-options in a horizontal RecyclerView and tracks which one is
 * checked. bindDomBlock parses the options and actions from key and keeps only options whose
 * package appears in the available-app list, or all of them when none match. It caps the visible
 * list at five entries and moves the overflow into hiddenItems. The three lists are passed to the
 * adapter at construction and are changed only in place, followed by notify calls. bind gives the
 * adapter its LokiContext, and selectItem stores the checked choice in this component's extra
 * state.
 */
package com.renvovia.components.order.preview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.preview.OrderPreviewCheckedPaymentSubOptionBean
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionBean
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubOptionBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import appinfo.AppInfoStore
import org.json.JSONArray
import org.json.JSONObject

class OrderPreviewPaymentSubOption(context: Context) :
    Component<CompOrderPreviewPaymentSubOptionBinding>(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds options beyond the fourth when the list overflows; their click tracking scene is
     * rewritten to pop.
     */
    private val hiddenItems = arrayListOf<OrderPreviewPaymentSubOptionItemBean>()
    private val subOptions = arrayListOf<OrderPreviewPaymentSubOptionItemBean>()
    private val actions = arrayListOf<ActionBean>()
    private val adapter = PaymentSubOptionAdapter(context, subOptions, hiddenItems, actions)

    init {
        binding.root.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.root.adapter = adapter
    }

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(lokiContext, outerData, position)
        adapter.lokiContext = lokiContext
    }

    override fun bindDomBlock(domBlock: DomBlock?, key: String?, position: Int) {
        super.bindDomBlock(domBlock, key, position)
        val data = try {
            getGson.fromJson(key, OrderPreviewPaymentSubOptionBean::class.java)
        } catch (e: Exception) {
            null
        }
        // When key fails to parse, actions, subOptions and hiddenItems all keep their previous
        // contents.
        if (data != null) actions.clear()
        actions.addAll(data?.actions.orEmpty())
        if (data != null && data.subOptions != null) {
            subOptions.clear()
            val ext = AppInfoStore.availableApps
            // keep only the options whose package is listed in the configured app list
            val subOptionsFiltered: List<OrderPreviewPaymentSubOptionItemBean> = data.subOptions.filter { item ->
                val packageName = item.packageName?.data
                // With no app list every option is filtered out, which sends the code to the
                // unfiltered fallback below.
                if (ext.isNullOrEmpty()) {
                    false
                } else {
                    // The app list is reparsed for each option, and each entry is read as a JSON
                    // object string. Invalid JSON here throws out of bindDomBlock, since only the
                    // bean parse above is caught.
                    val items = JSONArray(ext).run {
                        (0 until length()).map { getString(it) }
                    }.toList()
                    items.any {
                        JSONObject(it).optString("packageName") == packageName
                    }
                }
            }
            // Example: seven options with no matches show options 0 to 3 plus an extra null-field
            // entry, and options 4 to 6 go to hiddenItems. Exactly five options show all five.
            val visibleItems: List<OrderPreviewPaymentSubOptionItemBean> = if (subOptionsFiltered.isEmpty()) {
                if (data.subOptions.size > 5) {
                    hiddenItems.clear()
                    hiddenItems.addAll(data.subOptions.subList(4, data.subOptions.size))
                    data.subOptions.subList(0, 4).toMutableList().apply {
                        // This extra entry takes the fifth slot after the first four real options.
                        add(OrderPreviewPaymentSubOptionItemBean(null, null, null, null, null, null, false, 1))
                    }
                } else {
                    data.subOptions
                }
            } else {
                if (subOptionsFiltered.size > 5) {
                    hiddenItems.clear()
                    hiddenItems.addAll(subOptionsFiltered.subList(4, subOptionsFiltered.size))
                    subOptionsFiltered.subList(0, 4).toMutableList().apply {
                        add(OrderPreviewPaymentSubOptionItemBean(null, null, null, null, null, null, false, 1))
                    }
                } else {
                    subOptionsFiltered
                }
            }
            if (hiddenItems.isNotEmpty()) {
                hiddenItems.forEach { item ->
                    item.tracking?.firstOrNull()?.tracking?.firstOrNull { it.eventType == "click" }?.scene = "pop"
                }
            }
            subOptions.addAll(visibleItems)
            adapter.setOnItemClickListener(PaymentSubOptionClickItem(this))
            adapter.setOnMoreClickListener(PaymentSubOptionTapItem(this))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks the row at position alone and keeps its choice under KEY_CHECKED_PAYMENT_SUB_OPTION,
     * where the pay button reads the checked sub option.
     */
    fun selectItem(position: Int) {
        // An out-of-range position changes nothing, neither the checks nor the stored choice.
        val selected = subOptions.getOrNull(position) ?: return
        subOptions.forEachIndexed { index, item ->
            val checked = index == position
            // Only rows whose checked state actually flips are notified.
            if (item.checked != checked) {
                item.checked = checked
                binding.root.adapter?.notifyItemChanged(index)
            }
        }
        lokiContext?.extraState?.put(
            "KEY_CHECKED_PAYMENT_SUB_OPTION",
            OrderPreviewCheckedPaymentSubOptionBean(
                selected.name?.data,
                selected.code?.data,
                selected.icon?.data,
                selected.scheme?.data,
                selected.packageName?.data
            )
        )
    }

    /**
     * Unchecks every row and notifies only the rows that were checked; the stored
     * KEY_CHECKED_PAYMENT_SUB_OPTION entry is left as it is.
     */
    fun setAllItemUnSelect() {
        subOptions.forEachIndexed { index, item ->
            if (item.checked) {
                item.checked = false
                binding.root.adapter?.notifyItemChanged(index)
            }
        }
    }
}
