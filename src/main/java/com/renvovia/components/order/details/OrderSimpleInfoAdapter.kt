/*
 * Shows order details as key/value rows in a RecyclerView, one row per bean. Each row's item view
 * gets the key text, the value text and, only when present, an action icon.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.bean.details.OrderSimpleInfoBean
import com.renvovia.components.databinding.CompItemOrderSimpleInfoBinding

/**
 * <pre>
 *     desc   : 订单信息适配器
 * </pre>
 */
class OrderSimpleInfoAdapter(
    val context: Context,
    dataList: ArrayList<OrderSimpleInfoBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object as dataList, not a copy, so later changes to it show only after
     * a notify call.
     */
    val beans: List<OrderSimpleInfoBean> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CompItemOrderSimpleInfoBinding.inflate(LayoutInflater.from(context))
        return OrderSimpleInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = beans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as OrderSimpleInfoViewHolder
        val bean = beans[position]
        viewHolder.binding.item.setKeyText(bean.key)
        viewHolder.binding.item.setValueText(bean.value)
        bean.actionIconUrl?.let {
            viewHolder.binding.item.setActionIcon(it)
        }

    }

    class OrderSimpleInfoViewHolder(
        val binding: CompItemOrderSimpleInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
