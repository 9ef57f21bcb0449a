/*
 * Shows each Info's message as one row of the cancel dialog's reminder list. It inflates the
 * reminder item layout with the adapter's own context rather than the parent's.
 */
package com.renvovia.components.order.details.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.order.cancel.Info
import com.renvovia.components.R

class ReminderAdapter(
    private val context: Context, private val infoList: List<Info>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.loki_dialog_order_cancel_reason_reminder_item, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ReminderViewHolder. infoList is
        // read by position, so it must not shrink without a notify call.
        val viewHolder = holder as ReminderViewHolder
        val data = infoList[position]
        viewHolder.messageView.text = data.message
    }

    override fun getItemCount(): Int {
        return infoList.size
    }


}
