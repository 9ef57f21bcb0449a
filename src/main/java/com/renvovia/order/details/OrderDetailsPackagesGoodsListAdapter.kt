/*
 * Shows at most four goods thumbnails with their quantities for one package. When there are more
 * goods than that, the rest are left out and the fourth cell shows a more indicator.
 */
package com.renvovia.order.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.order.details.OrderSkuBean
import com.renvovia.order.databinding.ItemOrderPackagesGoodsBinding
import image.ImageLoader
import java.util.Locale

class OrderDetailsPackagesGoodsListAdapter(
    private val context: Context?,
    private val goods: ArrayList<OrderSkuBean>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is non-null here because getItemCount returns 0 for a null list, so no bind happens
        // in that case.
        val goods = goods!!
        val item = goods[position]
        (holder as OrderDetailsPackagesGoodsListViewHolder).binding.run {
            ImageLoader.getInstance().loadImage(ivGoods, item?.coverImage)
            // With 6 goods only positions 0 to 3 are bound and position 3 shows the indicator;
            // with exactly 4 goods no cell shows it.
            if (goods.size > 4 && position == 3) {
                ivIndicatorMore.visibility = View.VISIBLE
            } else {
                ivIndicatorMore.visibility = View.GONE
            }
            // Formats the quantity as x followed by the number, for example x2.
            tvCount.text = String.format(Locale.getDefault(), "x%d", item?.skuCnt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderDetailsPackagesGoodsListViewHolder(
            ItemOrderPackagesGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return goods?.size?.coerceAtMost(4) ?: 0
    }

    class OrderDetailsPackagesGoodsListViewHolder(val binding: ItemOrderPackagesGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
