/*
 * Plays the add-to-cart animation with the Int result and the cached SKU group's image URL. Unlike
 * ImageUrlCountConsumer, it leaves the SKU popup alone.
 */
package com.renvovia.details.upgrade.fragment

import callback.ResultConsumer

class SkuImageConsumer(private val fragment: GoodsDetailFragment) : ResultConsumer {
    override fun apply(result: Any?) {
        val count = result as Int
        fragment.playAddCartAnimation(count, fragment.detailsDataCache.skuGroupBean.skuGroupImageUrl)
    }
}
