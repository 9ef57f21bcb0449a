/*
 * Shows FAQ entries as collapsible rows, where tapping the title toggles a description and a
 * nested image list. Expansion state lives on each FaqsDetailsBean, so it survives scrolling and
 * recycling. Each view holder creates one image URL list and one FaqsDetailsImagesAdapter when it
 * is built. Binding refills that list in place rather than making a new adapter.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.body.user.FaqsDetailsBean
import com.renvovia.user.databinding.FaqsDetailsItemBinding

class FaqsDetailsAdapter(
    private val context: Context, private val dataList: ArrayList<FaqsDetailsBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqsDetailsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FaqsDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FaqsDetailsViewHolder
        val item = dataList[position]
        viewHolder.binding.tvTitle.setText(item.title)
        viewHolder.binding.tvDetails.setText(item.description)
        // The last row hides its divider. In a 3-item list, positions 0 and 1 show it and position
        // 2 does not.
        if (position == dataList.size - 1) {
            viewHolder.binding.lineSplit.visibility = View.GONE
        } else {
            viewHolder.binding.lineSplit.visibility = View.VISIBLE
        }
        // The images adapter holds this same list object, so the list is cleared and refilled
        // rather than replaced, and then the adapter is told to redraw.
        viewHolder.imageUrls.clear()
        viewHolder.imageUrls.addAll(item.imageList)
        viewHolder.binding.rvImages.adapter?.notifyDataSetChanged()
        viewHolder.binding.tvDetails.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        viewHolder.binding.rvImages.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        // A tap flips isExpanded on the item and changes the two views directly, without notifying
        // the adapter. A later rebind reads the same flag and shows the same state.
        viewHolder.binding.tvTitle.setOnClickListener { v: View? ->
            item.isExpanded = !item.isExpanded
            viewHolder.binding.tvDetails.visibility =
                if (item.isExpanded) View.VISIBLE else View.GONE
            viewHolder.binding.rvImages.visibility =
                if (item.isExpanded) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private inner class FaqsDetailsViewHolder(val binding: FaqsDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageUrls: ArrayList<String> = ArrayList()

        /**
         * Declared inner so this init block can use the adapter's context.
         */
        init {
            val imagesAdapter = FaqsDetailsImagesAdapter(context, imageUrls)
            binding.rvImages.adapter = imagesAdapter
            binding.rvImages.layoutManager = VerticalScrollDisabledLinearLayoutManager(context)
        }
    }
}
