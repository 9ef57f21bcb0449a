/*
 * Holds a row's binding so the adapter can reach its tvItem text view when binding data.
 */
package com.renvovia.business.widget.dialog

import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.databinding.DialogMediaPickerChooserItemBinding

class MediaPickerItemViewHolder(val binding: DialogMediaPickerChooserItemBinding):RecyclerView.ViewHolder(binding.root) {

}
