/*
 * Shows wear-with goods as product cards inside a RecyclerView. updateItems replaces the whole
 * backing list and redraws only when isAppend is true. Each bind converts a WearWithGoodsBean into
 * a GoodsItemBean with one colour entry, then binds it to the card with tracking names from
 * buildPageName. Because panelMode is fixed at 1, the panel page name and the "wearWithPanel"
 * label are always used.
 */
package com.renvovia.basemodule.wear.adapter

import adapterevents.AdapterCallback
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wear.WearWithGoodsBean
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioExtend
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.databinding.BaseModuleWearWithUpgradeItemBinding
import com.renvovia.business.bean.goods.GoodsItemBean

class WearWithUpgradeAdapter(private val context: Context, val sourceId: String?, val pager: Pager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<WearWithGoodsBean?>()
    val panelMode: Int = 1

    /**
     * Null or empty input returns early and keeps the current rows. Any other input replaces the
     * list rather than adding to it, and notifyDataSetChanged runs only when isAppend is true.
     */
    fun updateItems(items: List<WearWithGoodsBean?>?, isAppend: Boolean) {
        if (items.isNullOrEmpty()) {
            return
        }
        this.items.clear()
        this.items.addAll(items)
        if (isAppend) {
            notifyDataSetChanged()
        }
    }

    /**
     * With sourceId "42" and panelMode 1 this returns "DETAIL:wearWith:panel:42". A null sourceId
     * becomes the text "null".
     */
    fun buildPageName(): String {
        return if (panelMode == 0) {
            "DETAIL:wearWith:$sourceId"
        } else {
            "DETAIL:wearWith:panel:$sourceId"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseModuleWearWithUpgradeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return WearWithHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WearWithHolder.
        val wearWithHolder = holder as WearWithHolder
        // A null row returns before anything is bound to the card.
        val item = items[position] ?: return
        val ubcMelteVio = wearWithHolder.binding.wearWithMelteVio

        ubcMelteVio.pager = pager

        // The right line alternates by column: positions 0, 2 and 4 give true, and 1, 3 and 5 give
        // false.
        val extend = MelteVioExtend(position % 2 == 0, 6)

        val goodsItemBean = GoodsItemBean()
        goodsItemBean.goodsId = item.goodsId
        goodsItemBean.goodsName = item.goodsName
        goodsItemBean.salePriceText = item.salePriceText
        goodsItemBean.originalPriceText = item.originalPriceText
        goodsItemBean.priceIcon = item.priceIcon
        goodsItemBean.isAddWishList = item.isWish
        goodsItemBean.discountRatio = item.discountVale
        // colorId goes through toString here and in the colour entry, so the selected id matches
        // the only entry in colorBeanList.
        goodsItemBean.colorSelectId = item.colorId.toString()
        
        val colorList = ArrayList<GoodsItemBean.ColorBean>()
        val colorBean = GoodsItemBean.ColorBean()
        colorBean.colorId = item.colorId.toString()
        colorBean.colorGoodsImageUrl = item.image
        colorList.add(colorBean)
        goodsItemBean.colorBeanList = colorList

        ubcMelteVio.bind(
            data = goodsItemBean,
            extend = extend,
            goodsIndex = position,
            prop = MelteVioProp().apply { loaded = true },
            trackProp = MelteVioTrackProp(
                buildPageName(),
                if (panelMode == 0) "wearWith" else "wearWithPanel",
                if (panelMode == 0) "app-c1e6f0dd" else "app-88bb5f3b"
            ),
            playerManager = null
        )

        // The listeners are set again on every bind, so a recycled card points at this adapter.
        ubcMelteVio.addListener = WearWithClickListener(this@WearWithUpgradeAdapter)
        ubcMelteVio.onMelteVioClickListener =
            AdapterCallback(0, this@WearWithUpgradeAdapter)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class WearWithHolder(val binding: BaseModuleWearWithUpgradeItemBinding) : RecyclerView.ViewHolder(binding.root)


}
