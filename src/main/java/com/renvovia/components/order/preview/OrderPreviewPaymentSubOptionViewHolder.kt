package com.renvovia.components.order.preview

import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.databinding.CompOrderPreviewPaymentSubOptionItemBinding

/**
 * Wraps the sub-option item binding as a RecyclerView row, so an adapter can reach its views.
 */
class OrderPreviewPaymentSubOptionViewHolder(val binding: CompOrderPreviewPaymentSubOptionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
