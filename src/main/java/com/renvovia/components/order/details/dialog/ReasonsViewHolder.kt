/*
 * Holds the views of one cancel-reason row. They are looked up once when the holder is created, so
 * ReasonsAdapter and its listeners reuse them on every bind.
 */
package com.renvovia.components.order.details.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.R

class ReasonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val reasonText: TextView = itemView.findViewById(R.id.tv_reason)
    val checkBox: CheckBox = itemView.findViewById(R.id.cb_check_box)
    val editArea: LinearLayout = itemView.findViewById(R.id.ll_edit_area)
    /**
     * Free-text input inside editArea, visible only for a checked custom-input reason.
     */
    val description: EditText = itemView.findViewById(R.id.et_description)
    val countIndicator: TextView = itemView.findViewById(R.id.tv_indicator)
}
