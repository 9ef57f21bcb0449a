/*
 * Lists the lines of one agreement section as plain text rows, one row per string in dataList. The
 * parent agreement adapter creates a new instance of this adapter for each section it binds.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.user.databinding.AdapterDeleteAccountAgreementSubItemsBinding

class DeleteAccountAgreementSubItemsAdapter(
    private val context: Context, private val dataList: List<String?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterDeleteAccountAgreementSubItemsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DeleteAccountAgreementSubItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeleteAccountAgreementSubItemsViewHolder
        val item = dataList[position]
        // This is the CharSequence overload of setText, so a null entry is passed through, and
        // TextView shows null text as empty.
        viewHolder.binding.tvItem.setText(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Exposes the binding so onBindViewHolder can set tvItem without looking views up.
     */
    private class DeleteAccountAgreementSubItemsViewHolder(val binding: AdapterDeleteAccountAgreementSubItemsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
