/*
 * Shows a list of code strings in a RecyclerView, one per row. Each row is inflated from the
 * split-code ticket binding and filled from codeList by position.
 */
package com.renvovia.components.order.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.databinding.BraveRaPaymentTicketBarcodeSplitCodeBinding

class OXXOSplitTicketNumberAdapter(val codeList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class OXXOSplitTicketNumberViewHolder(
        val binding: BraveRaPaymentTicketBarcodeSplitCodeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BraveRaPaymentTicketBarcodeSplitCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OXXOSplitTicketNumberViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OXXOSplitTicketNumberViewHolder.
     * codeList is read live, so a change to it shows only after a matching notify call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OXXOSplitTicketNumberViewHolder).binding.tvCode.text = codeList[position]
    }

    override fun getItemCount(): Int {
        return codeList.size
    }
}
