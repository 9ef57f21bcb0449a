/*
 * Shows each URL in images as one image row, loaded through ImageLoader. The list object belongs
 * to a FaqsDetailsAdapter view holder, which clears and refills it in place. This adapter
 * therefore reads whatever the holder last put there.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.user.databinding.FaqsDetailsImagesItemBinding
import image.ImageLoader

class FaqsDetailsImagesAdapter
    (private val context: Context, private val images: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqsDetailsImagesItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FaqsDetailsImagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FaqsDetailsImagesViewHolder
        val url = images[position]
        // Runs on every bind, so a recycled row is given the URL for its new position.
        ImageLoader.getInstance().loadWithPlaceholder(viewHolder.binding.ivImage, 0, url)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    private inner class FaqsDetailsImagesViewHolder(val binding: FaqsDetailsImagesItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
