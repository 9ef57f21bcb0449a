/*
 * Shows the delete-account agreement as sections, each a title string resource with a nested list
 * of lines. Every bind gives the section's inner RecyclerView a new
 * DeleteAccountAgreementSubItemsAdapter and LinearLayoutManager. The inner list is therefore
 * rebuilt each time a row is bound or recycled.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.user.databinding.AdapterDeleteAccountAgreementBinding

class DeleteAccountAgreementAdapter(
    private val context: Context, private val dataList: List<Pair<Int, List<String>>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterDeleteAccountAgreementBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DeleteAccountAgreementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeleteAccountAgreementViewHolder
        val section = dataList[position]
        // section.first is an Int, so setText treats it as a string resource id rather than as
        // literal text.
        viewHolder.binding.tvTitle.setText(section.first)
        viewHolder.binding.rvSubItems.adapter =
            DeleteAccountAgreementSubItemsAdapter(context, section.second)
        viewHolder.binding.rvSubItems.layoutManager = LinearLayoutManager(context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Holds the binding so onBindViewHolder can reach the title and the inner list directly.
     */
    private class DeleteAccountAgreementViewHolder(val binding: AdapterDeleteAccountAgreementBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
