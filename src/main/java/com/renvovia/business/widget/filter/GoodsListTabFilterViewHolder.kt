/*
 * Holds the tab label and indicator views of one filter tab row, looked up once when the holder is
 * created.
 */
package com.renvovia.business.widget.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvovia.business.R

internal class GoodsListTabFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTab: TextView = itemView.findViewById(R.id.tv_tab)
    val ivIndicator: ImageView = itemView.findViewById(R.id.iv_indicator)
}
