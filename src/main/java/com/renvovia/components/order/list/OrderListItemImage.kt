/*
 * Lays out an order's goods as thumbnails in four slots with a count under each, plus a fifth slot
 * that only signals more items. Each bind first hides every slot, then reveals one slot per list
 * entry, up to four. Images go through bindGoodsImage, which reports the load to the pager before
 * starting it. A fifth slot and a view-more link appear when the list has more than four entries.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.click2.ClickHandler
import com.renvovia.android.infrastructure.component.biz.rate.RateCallback as ImageLoadCallback
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListItemImageBean
import com.renvovia.components.bean.list.OrderListItemImageData
import com.renvovia.components.databinding.CompOrderListItemImageBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R
import com.renvovia.theme.view.ThmGoodsImgCard
import utils.StringUtils
import kotlin.jvm.JvmOverloads

class OrderListItemImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderListItemImageBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bindDomBlock(block: DomBlock?, domStr: String?, cmpIdx: Int) {
        super.bindDomBlock(block, domStr, cmpIdx)

        val entity = try {
            getGson.fromJson(domStr, OrderListItemImageBean::class.java)
        } catch (e: Exception) {
            null
        }
        StringUtils.setClickHandler(ClickHandler(entity, 4), binding.root)

        // Every slot is hidden before the list is read, so a shorter list never leaves a slot from
        // an earlier bind showing. INVISIBLE keeps the row's spacing fixed.
        binding.flGoodsContainer01.visibility = View.INVISIBLE
        binding.flGoodsContainer02.visibility = View.INVISIBLE
        binding.flGoodsContainer03.visibility = View.INVISIBLE
        binding.flGoodsContainer04.visibility = View.INVISIBLE
        binding.fl05.visibility = View.INVISIBLE

        val goodsImageList = entity?.skuImageDataList
        // A null bean or null list counts as zero goods, and then all five slots stay hidden.
        val goodsCount = goodsImageList?.size ?: 0
        if (goodsCount > 0) {
            binding.flGoodsContainer01.visibility = View.VISIBLE
            // goodsCount is above zero only when the list is non-null, so the assertion holds here
            // and in the blocks below.
            bindGoodsImage(binding.gic01, goodsImageList!![0])
            binding.tvCount01.text = goodsImageList[0].skuNum?.data

        }

        if (goodsCount > 1) {
            binding.flGoodsContainer02.visibility = View.VISIBLE
            bindGoodsImage(binding.gic02, goodsImageList!![1])
            binding.tvCount02.text = goodsImageList[1].skuNum?.data

        }

        if (goodsCount > 2) {
            binding.flGoodsContainer03.visibility = View.VISIBLE
            bindGoodsImage(binding.gic03, goodsImageList!![2])
            binding.tvCount03.text = goodsImageList[2].skuNum?.data

        }

        if (goodsCount > 3) {
            binding.flGoodsContainer04.visibility = View.VISIBLE
            bindGoodsImage(binding.gic04, goodsImageList!![3])
            binding.tvCount04.text = goodsImageList[3].skuNum?.data

        }

        // With six entries, slots one to four show entries 0 to 3 and slot five appears. Entries
        // from index 4 on are never bound.
        if (goodsCount > 4) {
            binding.fl05.visibility = View.VISIBLE
        }

        // GONE, unlike the slots, frees the link's space when there are four or fewer goods.
        binding.llViewMore05.visibility = if (goodsCount > 4) View.VISIBLE else View.GONE

    }

    /**
     * A non-empty URL is reported to the pager and then loaded with a callback carrying this
     * component and the entry. A null or empty URL shows the theme logo and reports nothing.
     */
    fun bindGoodsImage(goodsImgCard: ThmGoodsImgCard, goodsImageData: OrderListItemImageData) {
        if (goodsImageData.imageUrl.data?.isNotEmpty() == true) {
            obtainPager(lokiContext, context).reportImageStart(2, goodsImageData.imageUrl.data!!)
            goodsImgCard.loadImage(
                goodsImageData.imageUrl.data!!, ImageLoadCallback(1, this, goodsImageData)
            )
        } else {
            goodsImgCard.setImageResource(R.drawable.thm_new_logo_iv)
        }

    }
}
