/*
 * Renders each label as a row from UserSettingsGroupItemBinding and reports taps as the position
 * plus the label. The label list is fixed at construction and its size is the item count.
 * SettingItemGroup sets the listener that receives the taps.
 */
package com.renvovia.user.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.user.databinding.UserSettingsGroupItemBinding

class SettingItemGroupAdapter(
    private val context: Context,
    private val labels: List<CharSequence>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: SettingItemGroup.OnItemClickListener? = null

    fun setOnItemClickListener(listener: SettingItemGroup.OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserSettingsGroupItemBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return SettingItemGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SettingItemGroupViewHolder, so this cast holds for every
        // holder it made.
        val viewHolder = holder as SettingItemGroupViewHolder
        val label = labels[position]

        //bind click
        viewHolder.binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(position, label)
        }

        viewHolder.binding.tvLabel.text = label

        // constrainedWidth lets a wrap_content label be limited by its constraints, so long text
        // stays within them. The arrow gets the same width rule below.
        viewHolder.binding.tvLabel.layoutParams =  (viewHolder.binding.tvLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
            constrainedWidth = true
            constrainedHeight =false
        }

        viewHolder.binding.arrow.layoutParams =  (viewHolder.binding.arrow.layoutParams as ConstraintLayout.LayoutParams).apply {
            constrainedWidth = true
        }
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    class SettingItemGroupViewHolder(val binding: UserSettingsGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
