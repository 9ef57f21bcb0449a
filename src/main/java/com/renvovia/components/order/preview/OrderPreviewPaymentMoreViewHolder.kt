/*
 * Wraps the sub-option "more" item binding as a RecyclerView row, so an adapter can reach its
 * views.
 */
package com.renvovia.components.order.preview

import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubMoreItemBinding

class OrderPreviewPaymentMoreViewHolder(val binding: CompOrderPreviewPaymentSubMoreItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
