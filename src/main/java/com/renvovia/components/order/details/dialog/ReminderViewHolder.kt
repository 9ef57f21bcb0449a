/*
 * Caches the single message TextView of a reminder row for ReminderAdapter to fill.
 */
package com.renvovia.components.order.details.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.R

class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val messageView: TextView = itemView.findViewById(R.id.tv_reminder)
}
