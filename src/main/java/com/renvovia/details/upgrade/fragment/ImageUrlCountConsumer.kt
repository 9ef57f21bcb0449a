package com.renvovia.details.upgrade.fragment

import callback.ResultConsumer

class ImageUrlCountConsumer(private val fragment: GoodsDetailFragment, private val imageUrl: String) : ResultConsumer<Int> {
    override fun apply(count: Int) {
        // Closes an open SKU popup before the add-to-cart animation starts.
        if (fragment.skuPopup != null && fragment.skuPopup!!.isShow) {
            fragment.skuPopup?.dismiss()
        }
        fragment.playAddCartAnimation(count, imageUrl)
    }
}
