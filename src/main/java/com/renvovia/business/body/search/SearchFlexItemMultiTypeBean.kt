package com.renvovia.business.body.search

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One word of the search page's word lists (recent and hot words); the item type picks its row
 * layout, and type 1 is a plain word.
 */
class SearchFlexItemMultiTypeBean(private val type: Int) : MultiItemEntity {
    var title: String? = null

    override fun getItemType(): Int = type
}
