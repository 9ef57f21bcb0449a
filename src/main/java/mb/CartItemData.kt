package mb

import app.item.MultiItemBean

/**
 * A row of the goods lists that the old goods adapters (BaseGoodsAdapter) show: a [MultiItemBean]
 * whose [itemType] picks the row's provider and whose spanSize its width in the 12-column grid.
 */
open class CartItemData(itemType: Int) : MultiItemBean(itemType)
