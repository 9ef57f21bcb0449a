package com.renvovia.feed.view

import com.renvovia.feed.view.adapter.FeedDetailsGoodsAdapter

/** A goods card's add button: its goods' SKU choices are loaded for the add-to-cart sheet (SkuDialogObserver). */
class AddToCartListener(private val activity: FeedDetailsActivity) : FeedDetailsGoodsAdapter.AddToCartListener {
    override fun onAddToCartClick(position: Int, ids: IntArray) {
        val goodsId = ids.firstOrNull() ?: return
        if (goodsId > 0) {
            activity.viewModel.loadSkuDialog(goodsId)
        }
    }
}
