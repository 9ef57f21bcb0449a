/*
 * Takes the result as an Int count and closes the SKU popup if it is showing. It then plays the
 * add-to-cart animation with that count and the image URL it was built with.
 */
package com.renvovia.details.upgrade.fragment

import callback.ResultConsumer

class ImageUrlCountConsumer(private val fragment: GoodsDetailFragment, private val imageUrl: String) : ResultConsumer {
    override fun apply(result: Any?) {
        val count = result as Int
        if (fragment.skuPopup != null && fragment.skuPopup!!.isShow) {
            fragment.skuPopup?.dismiss()
        }
        fragment.playAddCartAnimation(count, imageUrl)
    }
}
