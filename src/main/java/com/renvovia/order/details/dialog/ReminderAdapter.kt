/*
 * Shows each Info message from infoList as one plain text row, without clicks or selection; the
 * list is read as given and never changed here.
 */
package com.renvovia.order.details.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.order.cancel.Info

internal class ReminderAdapter(
    private val context: Context,
    private val infoList: List<Info>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.details_item_cancel_reason_reminder, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ReminderViewHolder
        // instances.
        val viewHolder = holder as ReminderViewHolder
        val info = infoList[position]
        viewHolder.messageText.text = info.message
    }

    override fun getItemCount(): Int = infoList.size

}
