/*
 * Shows the goods attached to a feed post as a horizontal strip of cards, each with an image, a
 * name and a price. The card width is fixed when each holder is created, based on how many goods
 * the list holds at that moment. onBindViewHolder then picks one of two layouts from
 * AppConfig.responseHeader: a VIP price block, or a standard price with a discount percentage.
 * Clicks go through AddToCartClickListener and GoodsItemClickListener, which receive this adapter
 * and the item. goodsList is the caller's own ArrayList, so the caller fills it and then notifies.
 */
package com.renvovia.feed.view.adapter

import util.DensityUtils
import util.StringUtils
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.feed.R
import com.renvovia.feed.databinding.FeedDetailsItemGoodsBinding
import image.ImageLoader
import listener.AddToCartClickListener
import listener.GoodsItemClickListener
import config.AppConfig

/**
 * @desc: 帖子详情-商品列表
 */
class FeedDetailsGoodsAdapter(context: Context, dataList: ArrayList<FeedDetailsListRespBodyItem.GoodsItemVO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * This is the same list object the caller passed in. Filling it has no visible effect until a
     * notify call follows.
     */
    val goodsList: List<FeedDetailsListRespBodyItem.GoodsItemVO> = dataList
    var addToCartListener: AddToCartListener? = null
    var melteVioListener: MelteVioClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedDetailsItemGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        // The width mode is fixed per holder at creation. If the list grows or shrinks later,
        // existing holders keep the width chosen from the size at that time.
        return FeedDetailsGoodsViewHolder(binding, goodsList.size > 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedDetailsGoodsViewHolder
        val item = goodsList[position]

        viewHolder.binding.gicGoods.loadImage(item.imageUrl)
        // Click wrappers are rebuilt on every bind, so each one holds the item currently at this
        // position.
        viewHolder.binding.ibAdd.setOnClickListener(AddToCartClickListener(viewHolder, this, item))
        viewHolder.binding.root.setOnClickListener(GoodsItemClickListener(this, item))

        // 修改适配VIP商品展示
        if (AppConfig.responseHeader?.isVipPrice == true) {
            // VIP applies only when responseHeader is non-null and isVipPrice is true. The name
            // then goes to tvTitleNew and tvTitle is hidden below; otherwise the reverse happens.
            viewHolder.binding.tvTitleNew.apply {
                this.text = item.goodsName
                this.visibility = View.VISIBLE
            }
        } else {
            viewHolder.binding.tvTitleNew.visibility = View.GONE
        }

        if (AppConfig.responseHeader?.isVipPrice == true) {
            viewHolder.binding.tvTitle.visibility = View.GONE
        } else {
            viewHolder.binding.tvTitle.apply {
                this.text = item.goodsName
                this.visibility = View.VISIBLE
            }
        }

        if (AppConfig.responseHeader?.isVipPrice == true) {
            viewHolder.binding.rlPriceNew.visibility = View.VISIBLE
            // 加载价格角标
            val ivPriceIconVip01 = viewHolder.binding.ivPriceIconVip01
            // The flag is checked again here. The price icon shows only when StringUtils reports
            // priceIconUrl as non-empty.
            if (AppConfig.responseHeader?.isVipPrice == true && !StringUtils.isEmpty(item.priceIconUrl)) {
                ImageLoader.get().load(viewHolder.binding.ivPriceIconVip01, item.priceIconUrl)
                ivPriceIconVip01.visibility = View.VISIBLE
            } else {
                ivPriceIconVip01.visibility = View.GONE
            }

            // A null discountValue counts as 0. Any positive value shows minSalesPriceText struck
            // through and colors the sale price c_E23137; otherwise the sale price is colored
            // c_1e1e1f.
            if ((item.discountValue ?: 0) > 0) {
                viewHolder.binding.tvGoodsPriceOriginalNew.visibility = View.VISIBLE
                viewHolder.binding.tvGoodsPriceOriginalNew.text = item.minSalesPriceText
                // Strike-through is added to the paint flags already set.
                viewHolder.binding.tvGoodsPriceOriginalNew.paintFlags = viewHolder.binding.tvGoodsPriceOriginalNew.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.binding.tvGoodsPriceSaleNew.setTextColor(ContextCompat.getColor(viewHolder.binding.tvGoodsPriceSaleNew.context, R.color.c_E23137))
            } else {
                viewHolder.binding.tvGoodsPriceOriginalNew.visibility = View.GONE
                viewHolder.binding.tvGoodsPriceSaleNew.setTextColor(ContextCompat.getColor(viewHolder.binding.tvGoodsPriceSaleNew.context, R.color.c_1e1e1f))
            }

            // The sale text is minPromotePriceText in both the VIP and the standard layout.
            viewHolder.binding.tvGoodsPriceSaleNew.text = item.minPromotePriceText
        } else {
            viewHolder.binding.rlPriceNew.visibility = View.GONE
            viewHolder.binding.tvPrice.visibility = View.VISIBLE
            viewHolder.binding.tvPrice.text = item.minPromotePriceText
            // A positive discount shows both the struck-through original price and the percentage
            // label. Zero or null hides both.
            if ((item.discountValue ?: 0) > 0) {
                viewHolder.binding.tvOriginPrice.visibility = View.VISIBLE
                viewHolder.binding.tvOriginPrice.text = item.minSalesPriceText
                viewHolder.binding.tvOriginPrice.paintFlags = viewHolder.binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.binding.tvDiscountPercentage.visibility = View.VISIBLE
                // Example: a discountValue of 30 is passed as the format argument of
                // R.string.nowly_s_off.
                viewHolder.binding.tvDiscountPercentage.text = context.getString(R.string.nowly_s_off, item.discountValue)
            } else {
                viewHolder.binding.tvOriginPrice.visibility = View.GONE
                viewHolder.binding.tvDiscountPercentage.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    fun setOnAddGoodsToCartButtonClickListener(listener: AddToCartListener) {
        this.addToCartListener = listener
    }

    /**
     * 设置商品点击事件
     */
    fun setOnMelteVioClickListener(listener: MelteVioClickListener) {
        this.melteVioListener = listener
    }

    class FeedDetailsGoodsViewHolder(binding: FeedDetailsItemGoodsBinding, isMultiple: Boolean) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: FeedDetailsItemGoodsBinding = binding

        init {
            // Inflating with the parent gives itemView layout params, so they are non-null when
            // init reads them.
            val layoutParams = itemView.layoutParams
            if (isMultiple) {
                // With several goods, each card is the screen width minus 68dp; a single card uses
                // MATCH_PARENT.
                layoutParams.width = DensityUtils.screenWidth() - DensityUtils.dp(itemView.context, 68)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            itemView.layoutParams = layoutParams
        }
    }

    interface AddToCartListener {
        fun onAddToCartClick(position: Int, ids: IntArray)
    }

    /**
     * 商品内容展示时，点击商品内容时拦回传递，处理给到外部层级的消费处理
     */
    interface MelteVioClickListener {
        fun onMelteVioClick(position: Int)
    }
}
