package com.renvovia.user.main.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.renvovia.android.infrastructure.component.biz.filter.FilterClickListener
import com.renvovia.business.body.order.OrdersFilterOptionBean

/**
 * The status filters of the orders list as labels; the checked one shows selected. A click checks
 * that option alone and hands it, with its position, to [onOptionClick] (FilterClickListener kind 7).
 */
class OrderListFilterOptionsAdapter(
    private val context: Context,
    val optionList: List<OrdersFilterOptionBean?>,
) : RecyclerView.Adapter<OrderListFilterOptionsAdapter.OptionHolder>() {

    var onOptionClick: Function2<OrdersFilterOptionBean, Int, Any?>? = null

    class OptionHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(TextView(context))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = optionList[position] ?: return
        holder.label.text = option.title
        holder.label.isSelected = option.checked
        holder.label.setOnClickListener(FilterClickListener(this, option, position, 7))
    }

    override fun getItemCount(): Int = optionList.size
}
