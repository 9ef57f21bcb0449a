/*
 * Holds the single text view of a reminder row, found once per holder.
 */
package com.renvovia.order.details.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val messageText: TextView = itemView.findViewById(R.id.tv_reminder)
}
