package listener

import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuGroupBean

/**
 * A SKU added to the cart from a goods card: the goods, the SKU, the card's position, the click
 * mark (or image) and the mode (or count). True when the listener handled it.
 */
interface AddCartListener {
    fun onAddCart(goodsItemBean: GoodsItemBean, skuGroupBean: SkuGroupBean, position: Int, clickMark: String?, addCartMode: Int): Boolean
}
