/*
 * Base list item whose type is fixed at construction and returned through getItemType; @JvmField
 * keeps the property from generating a second getItemType getter that would clash with it.
 */
package app.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import grid.SpanSizeItem

abstract class MultiItemBean(@JvmField val itemType: Int) : MultiItemEntity, SpanSizeItem {

    override fun getItemType(): Int = itemType

    override var spanSize: Int = 0
    var bean: Any? = null

    constructor(itemType: Int, spanSize: Int, bean: Any) : this(itemType) {
        this.bean = bean
        this.spanSize = spanSize
    }


}
