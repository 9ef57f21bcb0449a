package app.item

import com.renvovia.business.bean.goods.GoodsItemBean

/**
 * A goods card laid out on the lists' 12-column grid: the columns it takes ([spanCount]; 6 is two
 * cards a row), its size type, and whether it follows another card in its row.
 */
open class MelteVioData : GoodsItemBean() {
    var spanCount = 6
    var sizeType: String? = null
    var continuesRow = false
}
