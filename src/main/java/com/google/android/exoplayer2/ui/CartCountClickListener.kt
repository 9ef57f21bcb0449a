package com.google.android.exoplayer2.ui

import android.view.View
import com.renvovia.components.common.CommonGoodsItem
import touch.expandTouchArea

/**
 * Click on a cart row's count text, by [kind]; kind 1 (the only one the row uses) opens the
 * quantity editor in place of the text, widens its buttons' touch by [margin] and lets the
 * row's scroll listener fold it back once the list scrolls.
 */
class CartCountClickListener(private val margin: Int, private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = owner as CommonGoodsItem
        val binding = item.binding
        item.lastY = null
        binding.cartGoodsNumText.visibility = View.GONE
        binding.cartGoodsItemLlNum.visibility = View.VISIBLE
        binding.cartGoodsItemNumMinus.expandTouchArea(margin, margin)
        binding.cartGoodsItemNumPlus.expandTouchArea(margin, margin)
        val observer = binding.cartGoodsItemLlNum.viewTreeObserver
        observer.removeOnScrollChangedListener(item.onScrollListener)
        observer.addOnScrollChangedListener(item.onScrollListener)
    }
}
