package bean

import app.item.MultiItemBean

/**
 * One row of the home list: a home module (or the notice) with the view type its code maps to
 * (0 notice, 1 module, 2 banner, 3 countdown). The module is kept both as data and as the item's
 * bean. Each row spans the home grid's whole width (12 of its 12 columns).
 */
class HomeMultiTypeBean(val data: Any?, itemType: Int) : MultiItemBean(itemType) {
    init {
        bean = data
        spanSize = 12
    }
}
