/*
 * Each bind loads the category icon through ImageLoader and sets the category name. The click
 * handler reads the listener when the tap happens, so a listener set after binding still takes
 * effect.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.user.databinding.FaqsCategoriesGridItemBinding
import image.ImageLoader

/**
 * Grid of FAQ categories, each showing an icon and a name. A tap hands the category's id and name
 * to the listener rather than its position.
 */
class FaqsCategoriesGridAdapter(
    private val context: Context,
    private val dataList: ArrayList<FaqsResponseBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; a tap while no listener is set does nothing.
     */
    private var itemClickListener: FaqsCategoryItemClickListener? = null

    fun setOnItemClickListener(listener: FaqsCategoryItemClickListener) {
        this.itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqsCategoriesGridItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FaqsCategoriesGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FaqsCategoriesGridViewHolder
        val category = dataList[position]
        // Called on every bind, so a recycled cell requests the new category's icon each time it
        // is shown.
        ImageLoader.getInstance().loadImage(viewHolder.binding.ivIcon, category.icon)
        viewHolder.binding.tvCategory.setText(category.name)
        viewHolder.binding.root.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                // The values come from the category captured at bind time, so the callback gets
                // that item's id and name rather than a position it would have to look up.
                itemClickListener!!.onItemClick(category.id, category.name)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private inner class FaqsCategoriesGridViewHolder(val binding: FaqsCategoriesGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
