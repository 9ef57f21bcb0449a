/*
 * Renders each option as one text row and reports taps through onItemClickListener with the row's
 * position and text. Rows use MediaPickerItemViewHolder, and the listener is read at click time,
 * so it may be set after the adapter is attached.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.databinding.DialogMediaPickerChooserItemBinding

class MediaPickerChooserAdapter (private val context:Context,private val options:List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener:((selection:Int,text:CharSequence)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DialogMediaPickerChooserItemBinding.inflate(LayoutInflater.from(context),parent,false)

        return MediaPickerItemViewHolder(binding)
    }

    /**
     * The row count is the size of the list given at construction.
     */
    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MediaPickerItemViewHolder
        // Every element must be a CharSequence, or this cast throws when its row is bound.
        val item = options[position] as CharSequence

        holder.binding.tvItem.text = item

        // The click listener is replaced on each bind, so a recycled row reports the position and
        // text from its latest bind.
        holder.binding.tvItem.setOnClickListener {
            onItemClickListener?.invoke(position, item)
        }
    }

}
