package com.renvovia.details.upgrade.fragment

import callback.ResultConsumer

class SkuImageConsumer(private val fragment: GoodsDetailFragment) : ResultConsumer<Int> {
    override fun apply(count: Int) {
        // Uses the cached SKU group image, not a URL passed in.
        fragment.playAddCartAnimation(count, fragment.detailsDataCache.skuGroupBean.skuGroupImageUrl)
    }
}
