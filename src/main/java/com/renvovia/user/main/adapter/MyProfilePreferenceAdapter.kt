/*
 * Shows profile preference options as rows that toggle on tap. A tap flips checked on the item in
 * dataList itself, marks the tapped view as selected to match, and reports the item's type and
 * position to itemClickListener. Binding restores the selected look on tvPreference from checked,
 * so the state survives recycling.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.body.user.MyProfilePreferenceResponseBody
import com.renvovia.user.databinding.ItemMyProfilePreferencesBinding

class MyProfilePreferenceAdapter(
    private val context: Context, private val dataList: ArrayList<MyProfilePreferenceResponseBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and optional; it is checked for null on each tap, so it can be assigned at any time.
     */
    var itemClickListener: ((type: String?, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyProfilePreferencesBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return MyProfilePreferenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyProfilePreferenceViewHolder
        val item = dataList[position]
        viewHolder.binding.tvPreference.setText(item.desc)
        viewHolder.binding.root.setOnClickListener { v: View ->
            item.checked = !item.checked
            v.isSelected = item.checked
            // The position passed here is the one captured when the row was bound.
            if (itemClickListener != null) itemClickListener!!.invoke(item.type, position)
        }
        viewHolder.binding.tvPreference.isSelected = item.checked
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private class MyProfilePreferenceViewHolder(val binding: ItemMyProfilePreferencesBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
