/*
 * Lists the shipping packages of an order, one row per tracking entry, each with a carrier name,
 * an optional logo and tracking number, a nested goods grid and a localized item count. Each view
 * holder owns a goods list that its nested OrderDetailsPackagesGoodsListAdapter reads. Binding
 * refills that list and notifies the nested adapter, so a recycled row shows the current package's
 * goods. Clicks on the tracking number and on the whole row both go to a TrackingClickListener
 * built with the package.
 */
package com.renvovia.order.details

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.bean.order.details.OrderSkuBean
import com.renvovia.business.bean.order.details.TrackingInfoVO
import com.renvovia.order.databinding.ItemOrderPackagesBinding
import image.ImageLoader
import listener.ViewTouchListener

class OrderDetailsPackagesListAdapter(
    val context: Context?,
    private val dataList: ArrayList<TrackingInfoVO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val packagesItem = dataList[position]
        (holder as OrderDetailsPackagesListViewHolder).binding.run {
            tvName.text = packagesItem.shippingName
            // The logo and tracking-number views are hidden when their value is null or empty, so
            // a recycled row does not keep the previous package's values.
            if (!TextUtils.isEmpty(packagesItem.shippingNameImage)) {
                ivLogo.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(ivLogo, packagesItem.shippingNameImage)
            } else ivLogo.visibility = View.GONE
            if (!TextUtils.isEmpty(packagesItem.shippingNo)) {
                llTrackingNo.visibility = View.VISIBLE
                tvTrackingNo.text = packagesItem.shippingNo
            } else llTrackingNo.visibility = View.GONE
            llTrackingNo.setOnClickListener(TrackingClickListener(packagesItem, this@OrderDetailsPackagesListAdapter))
            // Sums skuCnt over all skus and counts a null entry or null count as 0; for example,
            // counts 2, null and 3 give 5.
            val totalItemCount = packagesItem.skus?.sumOf { it?.skuCnt ?: 0 } ?: 0
            holder.goodsItems.apply {
                // The list is cleared first because it is reused across binds, and null sku
                // entries are skipped when refilling it.
                clear()
                packagesItem.skus?.forEach {
                    it?.run {
                        add(it)
                    }
                }
                rvGoodsList.adapter?.notifyDataSetChanged()
            }
            // The string is chosen by total quantity: 0 or 1 uses the single string and anything
            // above 1 uses the multi string.
            var itemCount = if (totalItemCount > 1) R.string.ubc_items_multi else R.string.ubc_items_single
            tvCount.text = context?.resources?.getString(itemCount, totalItemCount)
            root.setOnClickListener(TrackingClickListener(this@OrderDetailsPackagesListAdapter, packagesItem))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderDetailsPackagesListViewHolder(
            context,
            ItemOrderPackagesBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class OrderDetailsPackagesListViewHolder(context: Context?, val binding: ItemOrderPackagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The nested adapter created in init holds this same list, so it must be changed in place
         * and never replaced.
         */
        val goodsItems = ArrayList<OrderSkuBean>()


        companion object {
            const val initialValue = 0
        }

        init {
            binding.rvGoodsList.run {
                adapter = OrderDetailsPackagesGoodsListAdapter(context, goodsItems)
                layoutManager = SteadyGridLayoutManager(context)
                setOnTouchListener(ViewTouchListener(this@OrderDetailsPackagesListViewHolder, 1))
            }
        }
    }
}
