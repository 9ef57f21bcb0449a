/*
 * Looks up the views of one reason row once, when the holder is created. Instances also serve as
 * keys in the watcher map of ReasonsAdapter, where they are compared by identity.
 */
package com.renvovia.order.details.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class ReasonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val reasonText: TextView = itemView.findViewById(R.id.tv_reason)
    val checkBox: CheckBox = itemView.findViewById(R.id.cb_check_box)
    val editArea: LinearLayout = itemView.findViewById(R.id.ll_edit_area)
    val description: EditText = itemView.findViewById(R.id.et_description)
    val indicator: TextView = itemView.findViewById(R.id.tv_indicator)
}
