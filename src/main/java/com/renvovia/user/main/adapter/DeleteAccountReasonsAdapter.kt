/*
 * Shows a checkable list of account-deletion reasons and lets the user type free text on one of
 * them. The items in dataList are changed in place: typed text goes into reason.reason and is also
 * reported to the InputReasonChangeListener. A tap only reports the position to ItemClickListener,
 * so the caller must change checked and rebind for the row to update. Each view holder keeps the
 * TextWatcher it last attached, so the next bind can detach it first.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.body.user.DeleteAccountReasonsResponseBody
import com.renvovia.user.databinding.AdapterDeleteAccountReasonsBinding

class DeleteAccountReasonsAdapter(
    private val context: Context, private val dataList: ArrayList<DeleteAccountReasonsResponseBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners are optional and are read when an event fires, not when a row is bound.
     */
    private var inputReasonChangeListener: InputReasonChangeListener? = null
    private var itemClickListener: ItemClickListener? = null

    fun setOnInputReasonChangeListener(listener: InputReasonChangeListener) {
        this.inputReasonChangeListener = listener
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    interface InputReasonChangeListener {
        fun onReasonChanged(reason: String?)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterDeleteAccountReasonsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DeleteAccountReasonsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeleteAccountReasonsViewHolder
        val reason = dataList[position]
        // The position captured here is the one from this bind, and it is passed unchanged to
        // onItemClick.
        viewHolder.binding.root.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(position)
            }
        }
        viewHolder.binding.tvReason.setText(reason.desc)
        viewHolder.binding.clCheck.setChecked(reason.checked)
        // The text box is shown only for the reason whose type is "4", and only while that reason
        // is checked. The divider is hidden whenever the box is shown.
        if ("4" == reason.type && reason.checked) {
            viewHolder.binding.etDesc.visibility = View.VISIBLE
            viewHolder.binding.lineSplit.visibility = View.GONE
        } else {
            viewHolder.binding.etDesc.visibility = View.GONE
            viewHolder.binding.lineSplit.visibility = View.VISIBLE
        }
        // Detaching the old watcher before setText serves two purposes. A recycled row's previous
        // watcher cannot write this item's text into the item it was bound to before. And this
        // bind's own setText does not trigger a change callback.
        viewHolder.watcher?.let { viewHolder.binding.etDesc.removeTextChangedListener(it) }
        viewHolder.binding.etDesc.setText(reason.reason)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // An empty box stores "" in reason.reason and reports "" to the listener.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    reason.reason = ""
                    if (inputReasonChangeListener != null) {
                        inputReasonChangeListener!!.onReasonChanged(reason.reason)
                    }
                } else {
                    reason.reason = s.toString()
                    if (inputReasonChangeListener != null) {
                        inputReasonChangeListener!!.onReasonChanged(reason.reason)
                    }
                }
            }
        }
        viewHolder.watcher = watcher
        viewHolder.binding.etDesc.addTextChangedListener(watcher)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private class DeleteAccountReasonsViewHolder(val binding: AdapterDeleteAccountReasonsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        var watcher: TextWatcher? = null
    }
}
