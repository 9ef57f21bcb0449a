package com.google.android.exoplayer2.ui

import android.view.View
import com.renvovia.android.domain.goods.dto.CategoryItemInfo

/**
 * Layout listener of a category page row, by [kind]; kind 2 (the only one the page uses) is a
 * sub-category row: its measured height is written into its CategoryItemInfo.itemHeight on every
 * layout change, for the page's scroll that brings a group's children into view.
 */
class ItemHeightLayoutListener(private val owner: Any, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        (owner as CategoryItemInfo).itemHeight = view.measuredHeight
    }
}
