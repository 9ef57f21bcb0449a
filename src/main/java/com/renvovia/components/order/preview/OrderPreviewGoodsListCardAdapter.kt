/*
 * Maps each entry of items to one of two row layouts by its class, inflates the matching binding
 * and forces each row's width to a fifth of the space left after four gaps. Sku entries load their
 * image and show their count; a ViewMoreBean entry shows its action's title.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.bean.preview.OrderPreviewGoodsListCardBean
import com.renvovia.components.bean.preview.ViewMoreBean
import com.renvovia.components.databinding.BraveRaOrderPreviewGoodsListGoodsBinding
import com.renvovia.components.databinding.BraveRaOrderPreviewGoodsListMoreBinding
import com.renvovia.loki.LokiContext

/**
 * The goods strip of [OrderPreviewGoodsListCard]: up to five sku images with their counts, the last
 * one a "view more" entry ([ViewMoreBean]) when the card has an action. [availableWidth] is the
 * width inside the card's padding, shared by five entries with the card's 10dp gaps.
 */
class OrderPreviewGoodsListCardAdapter(
    val lokiContext: LokiContext?,
    val context: Context,
    val items: ArrayList<Any>,
    val availableWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class GoodsViewHolder(val binding: BraveRaOrderPreviewGoodsListGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(val binding: BraveRaOrderPreviewGoodsListMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Recomputed on each access from the current display metrics. Example: availableWidth 1000 px
     * at density 2 gives a 20 px gap, and (1000 - 20 * 4) / 5 = 184. With availableWidth 60 the
     * result would be (60 - 80) / 5 = -4, which coerceAtLeast lifts to 0.
     */
    private val itemWidth: Int
        get() {
            val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
            return ((availableWidth - gap * (MAX_ITEMS - 1)) / MAX_ITEMS).toInt().coerceAtLeast(0)
        }

    /**
     * Only the entry's class decides: any entry that is not a ViewMoreBean, whatever its type,
     * gets the goods layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is ViewMoreBean) TYPE_MORE else TYPE_GOODS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val holder = if (viewType == TYPE_MORE) {
            MoreViewHolder(BraveRaOrderPreviewGoodsListMoreBinding.inflate(inflater, parent, false))
        } else {
            GoodsViewHolder(BraveRaOrderPreviewGoodsListGoodsBinding.inflate(inflater, parent, false))
        }
        // Keeps the layout params the parent generated during inflation and overwrites only their
        // width, so the height from the layout file stays.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = itemWidth }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder and the item must both match. Otherwise nothing is set, and a recycled row
        // keeps the content it showed before.
        if (holder is MoreViewHolder && item is ViewMoreBean) {
            holder.binding.tvViewMore.text = item.action.title.data
        } else if (holder is GoodsViewHolder && item is OrderPreviewGoodsListCardBean.SkuImageDataBean) {
            // A null imageUrl or skuNum passes null on; the callback gets both this adapter and
            // the item.
            holder.binding.gicGoods.loadImage(item.imageUrl?.data, SkuImageLoadCallback(this, item))
            holder.binding.tvCount.text = item.skuNum?.data
        }
    }

    companion object {
        const val TYPE_GOODS = 0
        const val TYPE_MORE = 1
        /**
         * Used only to divide the width. getItemCount reports items.size, so entries beyond five
         * still get rows each a fifth wide.
         */
        const val MAX_ITEMS = 5
    }
}
