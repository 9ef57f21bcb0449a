/*
 * Keeps a sub-option row's binding so an adapter can reach its views when binding rows.
 */
package com.renvovia.components.order.preview

import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.databinding.CompOrderPreviewPaymentMoreSubOptionItemBinding

class OrderPreviewMoreSubOptionViewHolder(
    val binding: CompOrderPreviewPaymentMoreSubOptionItemBinding
) : RecyclerView.ViewHolder(binding.root)
