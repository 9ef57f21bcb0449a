package tb

import com.renvovia.business.bean.goods.GoodsItemBean

/** The goods card's colour choice in the old goods lists, for the page's click tracking. */
interface ItemLongClickListener {
    fun trackColorSelected(goodsId: String, colorBean: GoodsItemBean.ColorBean, position: Int)
}
