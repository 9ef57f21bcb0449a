/*
 * Lists tracking groups, each row showing an icon, a title and a nested list of detail nodes. Each
 * view holder builds its own nodes list and nested ShippingProcessNodeAdapter once, in its init.
 * On bind, the group's details are copied into that list. Before the nested adapter is notified,
 * its isFirst and isLast flags are set, so it can tell where the group sits in the outer list.
 */
package com.renvovia.order.details

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.renvovia.business.bean.order.details.Detail
import com.renvovia.business.bean.order.details.Tracking
import com.renvovia.order.databinding.ItemShippingProcessBinding

class ShippingProcessAdapter(
    private val context: Context?,
    private val trackings: ArrayList<Tracking>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return trackings?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShippingProcessBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ShippingProcessViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShippingProcessViewHolder
        // Binding only happens for positions below getItemCount, which is 0 when trackings is
        // null, so the list is non-null here.
        val data = trackings!![position]
        ImageLoader.getInstance().loadImage(viewHolder.binding.ivIcon, data.imageUrl)
        viewHolder.binding.tvTitle.setText(data.name)
        // The group at position 0 gets a black title and every later group a grey one.
        if (position == 0) {
            viewHolder.binding.tvTitle.setTextColor(Color.parseColor("#FF000000"))
        } else {
            viewHolder.binding.tvTitle.setTextColor(Color.parseColor("#FFAAAAAA"))
        }
        (viewHolder.binding.rvStatuses.getAdapter() as ShippingProcessNodeAdapter).isFirst = position == 0
        (viewHolder.binding.rvStatuses.getAdapter() as ShippingProcessNodeAdapter).isLast = position == trackings.size - 1
        // Only a non-null details list replaces the holder's nodes; when details is null, the
        // nested list keeps whatever it held before.
        data.details?.let {
            viewHolder.nodes.clear()
            viewHolder.nodes.addAll(it)
            viewHolder.binding.rvStatuses.getAdapter()?.notifyDataSetChanged()
        }
    }

    class ShippingProcessViewHolder(
        context: Context?,
        val binding: ItemShippingProcessBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Backs the nested adapter; the outer bind refills it for each group.
         */
        val nodes = ArrayList<Detail>()
        
        init {
            binding.rvStatuses.setAdapter(ShippingProcessNodeAdapter(context, nodes))
            binding.rvStatuses.setLayoutManager(LinearLayoutManager(context))
        }
    }
}
