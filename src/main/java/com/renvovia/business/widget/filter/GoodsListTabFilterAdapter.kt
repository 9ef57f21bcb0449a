package com.renvovia.business.widget.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvovia.business.R

import goodstab.GoodsTabClickListener

/**
 * 顶部Filter的Tab
 */
internal class GoodsListTabFilterAdapter : RecyclerView.Adapter<GoodsListTabFilterViewHolder>() {

    override fun onBindViewHolder(holder: GoodsListTabFilterViewHolder, position: Int) {
        throw NullPointerException()
    }

    /**
     * The item is inflated against the parent so its layout params apply, but not attached:
     * RecyclerView attaches holders itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsListTabFilterViewHolder {
        val view = LayoutInflater.from(null).inflate(R.layout.goods_list_tab_filter_item, parent, false)
        return GoodsListTabFilterViewHolder(view)
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    fun setOnTabClickListener(listener: GoodsTabClickListener) {
    }
}
