/*
 * Renders the detail nodes of one tracking group as a timeline. Each node's status color and the
 * visibility of its line and dot depend on its position and on the isFirst and isLast flags. Bind
 * reads those flags, so the parent adapter must set them before notifying this adapter.
 */
package com.renvovia.order.details

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.order.details.Detail
import com.renvovia.order.databinding.ItemShippingProcessNodeBinding

class ShippingProcessNodeAdapter(
    private val context: Context?,
    private val details: ArrayList<Detail>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isFirst = false
    var isLast = false
    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShippingProcessNodeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ShippingProcessNodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShippingProcessNodeViewHolder
        val data = details!![position]
        viewHolder.binding.tvStatus.setText(data.getContent())
        // Only node 0 of the first group is black. Otherwise, status 1 turns grey, and any other
        // status gets the color the layout gave tvStatus.
        if (isFirst && position == 0) {
            viewHolder.binding.tvStatus.setTextColor(Color.parseColor("#FF000000"))
        } else if (data.status != null && data.status == 1) {
            viewHolder.binding.tvStatus.setTextColor(Color.parseColor("#FF999999"))
        } else {
            viewHolder.binding.tvStatus.setTextColor(viewHolder.defaultStatusColors)
        }
        viewHolder.binding.tvDate.setText(data.date)
        // In the last group, the final node hides both line and dot; with 3 details, that is
        // position 2. Everywhere else the line shows, and position 0 also hides its dot.
        if (isLast && position >= details.size - 1) {
            viewHolder.binding.timeline.setVisibility(View.INVISIBLE)
            viewHolder.binding.timelineNode.setVisibility(View.INVISIBLE)
        } else {
            viewHolder.binding.timeline.setVisibility(View.VISIBLE)
            if (position == 0) {
                viewHolder.binding.timelineNode.setVisibility(View.INVISIBLE)
            } else {
                viewHolder.binding.timelineNode.setVisibility(View.VISIBLE)
            }
        }
    }

    class ShippingProcessNodeViewHolder(val binding: ItemShippingProcessNodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any setTextColor call, so recycled holders
         * can be set back to the layout's own colors.
         */
        val defaultStatusColors = binding.tvStatus.textColors
    }
}
