/*
 * Binds a two-type home list in which type 1 rows show a goods card and type 2 rows show a section
 * head, both wrapped in an exposure layout. The constructor's scene fields go into each row's
 * ExposureActionBean, and its page index goes into the exposure tag. For each row, convert first
 * tags the item view with exposure data, then toggles the top spacer, and only then fills views by
 * the holder's view type. Goods price views are handed to GoodsItemBinder as one group, so convert
 * sets none of them itself.
 */
package com.renvovia.goods.home.multilayout.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import binder.GoodsItemBinder
import callback.ItemClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.goods.R
import com.renvovia.library.expose.view.BeeExposureLayout
import tracking.event.TrackingExposeEventBean
import imageclick.GoodsImageClickListener
import image.ImageLoader
import listener.PayClickListener
import model.GoodsMultiItem
import bean.ExposureActionBean
import util.StringUtils
import com.renvovia.library.R as LibraryR

/**
 * Scene name, type and id feed every row's ExposureActionBean, and pageIndex is part of the
 * exposure tag's page key.
 */
class TopSellingTypeAdapter(
    val sceneName: String,
    val sceneType: String,
    val sceneId: Int,
    val channel: String,
    val pageIndex: Int,
    list: MutableList<GoodsMultiItem>?
) : BaseMultiItemQuickAdapter<GoodsMultiItem, BaseViewHolder>(list) {
    var itemClickListener: ItemClickListener? = null

    /**
     * The type numbers registered here must match the cases in convert's when. The spacer and
     * exposure views are looked up for both types, so both layouts are expected to have them.
     */
    init {
        // 1: goods row, 2: section head
        addItemType(1, R.layout.adapter_item_goods_onerow_twocolumn)
        addItemType(2, R.layout.adapter_item_head_subcategory)
    }

    public override fun convert(holder: BaseViewHolder, item: GoodsMultiItem) {
        holder.itemView?.let {
            // The tag is rebuilt on every bind from the goods id and the current bound position,
            // so a recycled view always carries the row it now shows.
            it.setTag(LibraryR.id.tag_list_item_exposed_data, TrackingExposeEventBean("HOME:Clothing:csi:$pageIndex",
                StringUtils.format("goods:%d:%d", item.goodsId, holder.bindingAdapterPosition), null))
        }
        // only the first row shows the top spacing
        val headSpaceView = holder.getView<View>(R.id.head_group_space)
        // Any row other than 0, including one whose bindingAdapterPosition is not yet known, hides
        // the spacer.
        if (holder.bindingAdapterPosition == 0) {
            headSpaceView.visibility = View.VISIBLE
        } else {
            headSpaceView.visibility = View.GONE
        }
        when (holder.itemViewType) {
            2 -> {
                val exposureView = holder.getView<BeeExposureLayout>(R.id.el_goods_item)
                // Head rows use the three-argument bean with scene fields only. A tap on the head
                // passes this adapter and 1 to PayClickListener.
                exposureView.setExposureActionBean(ExposureActionBean(sceneName,sceneType, sceneId.toString()))
                holder.getView<LinearLayout>(R.id.ll_head).setOnClickListener(PayClickListener(this, 1))
            }
            1 -> {
                val exposureView = holder.getView<BeeExposureLayout>(R.id.el_goods_item)
                // Goods rows use the longer bean, which adds a fixed tag, the goods id and a
                // trailing 0 to the scene fields.
                exposureView.setExposureActionBean(ExposureActionBean("img:goods" ,sceneName, sceneType,
                    sceneId.toString(), item.goodsId.toString(), 0))

                val ivGoods = holder.getView<ImageView>(R.id.iv_item_product_img)
                val tvGoodsDesc = holder.getView<TextView>(R.id.tv_goods_item_description)
                val rlPriceHot = holder.getView<RelativeLayout>(R.id.rl_price_hot)
                val rlPriceClassic = holder.getView<RelativeLayout>(R.id.rl_price_classic)
                val tvPriceHot = holder.getView<TextView>(R.id.tv_price_new_hot)
                val tvPriceEarly = holder.getView<TextView>(R.id.tv_price_new_early)
                val tvPriceClassic = holder.getView<TextView>(R.id.tv_price_new_classic)
                val tvRemind = holder.getView<TextView>(R.id.tv_price_remind_desc)
                val tvDiscount = holder.getView<TextView>(R.id.tv_price_discount)
                val ivGoodsIcon = holder.getView<ImageView>(R.id.iv_price_icon)

                tvGoodsDesc.text = item.goodsName
                ImageLoader.getInstance().load(ivGoods, R.dimen.url_goods_list, item.goodsImageUrl)
                // A new listener is made on each bind and holds this item and holder, so a
                // recycled image never keeps the previous item's listener.
                ivGoods.setOnClickListener(GoodsImageClickListener(this, item, holder))

                // Which of the hot or classic price layouts appears is decided inside the binder
                // from the item.
                GoodsItemBinder.bind(rlPriceHot, rlPriceClassic, tvPriceHot, tvPriceClassic, tvPriceEarly, tvRemind, tvDiscount, ivGoodsIcon, item)
            }
            else -> {}
        }
    }
}
