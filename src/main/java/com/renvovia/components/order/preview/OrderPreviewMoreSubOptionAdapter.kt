/*
 * Binds each OrderPreviewPaymentSubOptionItemBean to a row and turns a tap into a single choice.
 * The tapped row's checked flag becomes true and every other becomes false. The chosen option's
 * fields are then copied into lokiContext's extraState. lokiContext is assigned after
 * construction; while it is null, taps still move the check mark, but nothing is stored and
 * tracking gets null.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.preview.OrderPreviewCheckedPaymentSubOptionBean
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean
import com.renvovia.components.databinding.CompOrderPreviewPaymentMoreSubOptionItemBinding
import com.renvovia.loki.LokiContext
import image.ImageLoader
import utils.StringUtils

/**
 * Rows of the "more UPI" area: each sub option with its icon, name and check mark. A tap checks
 * that row alone and keeps its choice under KEY_CHECKED_PAYMENT_SUB_OPTION, where the pay button
 * reads it. [dataList] is the area's own list, refilled in place.
 */
class OrderPreviewMoreSubOptionAdapter(
    private val context: Context,
    val dataList: ArrayList<OrderPreviewPaymentSubOptionItemBean>
) : RecyclerView.Adapter<OrderPreviewMoreSubOptionViewHolder>() {

    var lokiContext: LokiContext? = null

    private var onItemClickListener: OrderPreviewItem? = null

    fun setOnItemClickListener(listener: OrderPreviewItem) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPreviewMoreSubOptionViewHolder =
        OrderPreviewMoreSubOptionViewHolder(
            CompOrderPreviewPaymentMoreSubOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: OrderPreviewMoreSubOptionViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.tvName.text = item.name?.data
        ImageLoader.getInstance().load(holder.binding.ivIcon, item.icon?.data)
        // Read from the bean on every bind, so the check mark follows the flags that selectItem
        // changes once notifyItemChanged rebinds the row.
        holder.binding.ivCheckable.isSelected = item.checked
        StringUtils.resetView(holder.binding.root)
        StringUtils.setOnClick({
            // The position is read at tap time rather than captured at bind time, so a row that
            // has moved since binding selects its current entry.
            selectItem(holder.bindingAdapterPosition)
        }, holder.binding.root)
        parseTracking(holder.binding.root, lokiContext, item.tracking)
    }

    private fun selectItem(position: Int) {
        // An out-of-range position, including RecyclerView's NO_POSITION of -1, leaves every row
        // and extraState unchanged.
        val selected = dataList.getOrNull(position) ?: return
        dataList.forEachIndexed { index, item ->
            val checked = index == position
            // Example: with A checked and B and C not, tapping C at index 2 clears A and sets C.
            // Only indexes 0 and 2 are redrawn, and B is untouched. Tapping the row that is
            // already checked redraws nothing.
            if (item.checked != checked) {
                item.checked = checked
                notifyItemChanged(index)
            }
        }
        // Written on every accepted tap, a repeat included, replacing any earlier value under the
        // same key.
        lokiContext?.extraState?.put(
            "KEY_CHECKED_PAYMENT_SUB_OPTION",
            OrderPreviewCheckedPaymentSubOptionBean(
                selected.name?.data,
                selected.code?.data,
                selected.icon?.data,
                selected.scheme?.data,
                selected.packageName?.data
            )
        )
    }
}
