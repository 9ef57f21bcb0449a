/*
 * Shows a list of strings as grid cells in a RecyclerView: onCreateViewHolder inflates the cell
 * binding, getItemCount gives the list size and onBindViewHolder writes the string at that
 * position into tvCode.
 */
package com.renvovia.order.details.widget.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.order.databinding.ItemOxxoTicketBarcodeSplitCodeBinding

class OXXOSplitTicketNumberAdapter(codeList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object that was passed in, not a copy, and the adapter is not told
     * when that list changes.
     */
    val codes: List<String> = codeList

    class OXXOSplitTicketNumberViewHolder(val binding: ItemOxxoTicketBarcodeSplitCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOxxoTicketBarcodeSplitCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OXXOSplitTicketNumberViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return codes.size
    }

    /**
     * The cast always succeeds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OXXOSplitTicketNumberViewHolder).binding.tvCode.text = codes[position]
    }
}
