/*
 * Binds a fixed list of FilterListBody entries to tab rows inflated from
 * goods_list_tab_filter_item, copying each name and check flag into a
 * GoodsListTabFilterViewHolder. Clicks are forwarded to one GoodsTabClickListener. The list is
 * read only at bind time, so changes to it appear only after the adapter is notified.
 */
package com.renvovia.business.widget.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvovia.business.R
import com.renvovia.business.body.list.FilterListBody

import goodstab.GoodsTabClickListener

/**
 * 顶部Filter的Tab: one tab per filter group shown outside the filter sheet; a checked group's tab
 * shows selected. A tap is handed to the listener by position.
 */
internal class GoodsListTabFilterAdapter(
    private val context: Context,
    private val tabs: List<FilterListBody>,
) : RecyclerView.Adapter<GoodsListTabFilterViewHolder>() {

    /**
     * Null until setOnTabClickListener is called; taps before that are dropped.
     */
    private var listener: GoodsTabClickListener? = null

    override fun onBindViewHolder(holder: GoodsListTabFilterViewHolder, position: Int) {
        val tab = tabs[position]
        holder.tvTab.text = tab.name
        // Label and indicator share the check flag, so both switch to their selected state
        // together.
        holder.tvTab.isSelected = tab.isCheck
        holder.ivIndicator.isSelected = tab.isCheck
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after items move; it can be RecyclerView.NO_POSITION (-1) while the holder is being
        // removed.
        holder.itemView.setOnClickListener { listener?.onTabClick(holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsListTabFilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.goods_list_tab_filter_item, parent, false)
        return GoodsListTabFilterViewHolder(view)
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Replaces any earlier listener; bound rows read the field on each tap, so a listener set
     * after binding still gets their clicks.
     */
    fun setOnTabClickListener(listener: GoodsTabClickListener) {
        this.listener = listener
    }
}
