/*
 * Shows a fixed list of SelectItemBean rows, each with its text and a marker icon displayed only
 * for selected items, and passes a tapped row's bean and position to the optional listener.
 */
package com.renvovia.basemodule.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.basemodule.databinding.BaseModuleBottomSelectItemBinding
import option.SelectItemBean
import select.ItemSelectListener

class BottomSelectAdapter(
    val items: List<SelectItemBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemSelectListener? = null

    class SelectItemHolder(val binding: BaseModuleBottomSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BaseModuleBottomSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectItemHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates SelectItemHolder.
        val holder = viewHolder as SelectItemHolder
        val bean = items[position]
        holder.binding.selectItemText.text = bean.itemText

        if(bean.isSelected) {
            holder.binding.selectItemIcon.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE frees the icon's space; setting the visibility in both
            // branches stops a recycled holder from keeping a stale icon.
            holder.binding.selectItemIcon.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener {
            listener?.onSelect(bean , position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
