/*
 * Shows order-state filter options as a list of labels. Each row takes its text and selected state
 * from the OrderListStateInfo at the same position. Taps go to a FilterItemClickListener, which
 * gets the holder, this adapter, the item and its position.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.infrastructure.component.biz.filter.FilterItemClickListener
import com.renvovia.components.R
import com.renvovia.components.bean.list.OrderListStateInfo
import com.renvovia.components.databinding.BraveRaOrderListFilterOptionsBinding

class OrderListFilterOptionsAdapter(
    private val context: Context,
    private val dataList: List<OrderListStateInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val bind = BraveRaOrderListFilterOptionsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        // The background is set once for each new holder, not on every bind, so rebinding only
        // changes the label's selected flag.
        bind.root.setBackgroundResource(
            R.drawable.loki_selector_item_order_list_filter_options_round_bg
        )

        return OrderListFilterOptionsViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val orderListFilterOptionsViewHolder = holder as OrderListFilterOptionsViewHolder

        val bean = dataList[position]

        orderListFilterOptionsViewHolder.binding.run {

            tvLabel.text = bean.title?.data

            // Only the exact string "true" marks the option as selected. Any other value,
            // including "True" or null, leaves it unselected.
            tvLabel.isSelected = bean.selected.data == "true"

            tvLabel.setOnClickListener(FilterItemClickListener(orderListFilterOptionsViewHolder, this@OrderListFilterOptionsAdapter, bean, position, 5))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class OrderListFilterOptionsViewHolder(val binding: BraveRaOrderListFilterOptionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    var itemClickListener: ((OrderListStateInfo, Int) -> Unit)? = null
}
