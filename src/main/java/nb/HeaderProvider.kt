package nb

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.item.MultiItemBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.basemodule.R
import com.renvovia.basemodule.databinding.BaseModuleRecommendItemGoodsTwoBinding
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import fc.ExposeItem
import tb.CartRefresher
import tb.ItemLongClickListener

/**
 * The goods card of the old goods lists (view type [VIEW_TYPE]): the row's bean is a
 * [RecommendGoodsItemResponseBody]. It shows the goods' pictures (one page per colour), prices,
 * discount and sold-out state and the wish-list heart. A tap on the card goes to [clickListener]
 * (the position, type 0, the goods id and whether it is wished), a tap on the heart to
 * [actionListener], and paging to another colour to [colorTrackListener]. The card's exposure
 * data (an [ExposeItem]) is kept in its tag for the list's exposure tracking.
 */
open class HeaderProvider<T> : BaseItemProvider<T, BaseViewHolder>() {

    /** The wish-list heart of a goods card. */
    interface HeaderBinder {
        fun onWishClick(position: Int, goodsId: Int, isWish: Boolean)
    }

    @JvmField
    var actionListener: HeaderBinder? = null

    @JvmField
    var clickListener: CartRefresher? = null

    @JvmField
    var colorTrackListener: ItemLongClickListener? = null

    override fun viewType(): Int = VIEW_TYPE

    override fun layout(): Int = R.layout.base_module_recommend_item_goods_two

    override fun convert(helper: BaseViewHolder, data: T, position: Int) {
        val goods = (data as MultiItemBean).bean as? RecommendGoodsItemResponseBody ?: return
        val binding = BaseModuleRecommendItemGoodsTwoBinding.bind(helper.itemView)
        val images = goods.imageList.orEmpty()
        binding.gicGoods.adapter = ImagePagerAdapter(
            if (images.isEmpty()) listOf(goods.skcMainImg) else images.map { it.goodsThumb }
        )
        binding.gicGoods.setCurrentItem(0, false)
        // a recycled card drops the colour tracking of the goods it showed before
        (binding.gicGoods.getTag(R.id.gic_goods) as? ViewPager2.OnPageChangeCallback)?.let {
            binding.gicGoods.unregisterOnPageChangeCallback(it)
        }
        val colorTracking = object : ViewPager2.OnPageChangeCallback() {
            var shown = 0

            override fun onPageSelected(page: Int) {
                if (page == shown) return
                shown = page
                val image = images.getOrNull(page) ?: return
                val color = GoodsItemBean.ColorBean().apply {
                    colorId = image.colorId
                    colorName = image.color
                }
                colorTrackListener?.trackColorSelected(goods.goodsId.toString(), color, page)
            }
        }
        binding.gicGoods.registerOnPageChangeCallback(colorTracking)
        binding.gicGoods.setTag(R.id.gic_goods, colorTracking)
        binding.recyclerViewColor.visibility = View.GONE
        val onSale = goods.promoteFlag == 1 && goods.promotePriceText != null
        binding.tvGoodsPrice.text = if (onSale) goods.promotePriceText else goods.salePriceText
        if (onSale) {
            binding.tvGoodsPriceDiscount.visibility = View.VISIBLE
            binding.tvGoodsPriceDiscount.text = goods.salePriceText
            binding.tvDiscountPercent.visibility = View.VISIBLE
            binding.tvDiscountPercent.text = "-${goods.discountValue}%"
        } else {
            binding.tvGoodsPriceDiscount.visibility = View.GONE
            binding.tvDiscountPercent.visibility = View.GONE
        }
        binding.tvCoverSoldOut.visibility = if (goods.currentStorage <= 0) View.VISIBLE else View.GONE
        binding.ivFavorite.isSelected = goods.isWish
        binding.ivFavorite.setOnClickListener {
            actionListener?.onWishClick(position, goods.goodsId, goods.isWish)
        }
        binding.cardView.setOnClickListener {
            clickListener?.onItemClick(position, 0, goods.goodsId.toString(), goods.isWish)
        }
        helper.itemView.setTag(
            com.renvovia.library.R.id.tag_list_item_exposed_data,
            ExposeItem(goods.goodsId.toString(), false, position, goods).also {
                it.isLiked = goods.isWish
                it.goodsId = goods.goodsId.toString()
                it.goodsTag = goods.itemTrack
            }
        )
    }

    /** One picture per page. */
    private class ImagePagerAdapter(private val urls: List<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = urls.size
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
