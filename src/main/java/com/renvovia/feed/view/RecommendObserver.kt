package com.renvovia.feed.view

import androidx.lifecycle.Observer
import com.renvovia.basemodule.sku.data.SkuDialogBean
import com.renvovia.business.body.details.GetRecommendResponseBody

/**
 * A size recommendation for the goods in the add-to-cart sheet goes to the sheet's choices other than
 * colour (skuTypeId 1), which show it.
 */
class RecommendObserver(private val activity: FeedDetailsActivity) : Observer<GetRecommendResponseBody> {
    override fun onChanged(value: GetRecommendResponseBody) {
        val skuDialogBean = activity.viewModel.skuDialogLiveData.value as SkuDialogBean? ?: return
        val skuViewData = skuDialogBean.skuViewData ?: return
        if (skuViewData.goodsId == value.goodsId) {
            skuViewData.skuItemBeanList?.forEach {
                if (it.skuTypeId != 1) {
                    it.sizeGuideRecommend = value
                }
            }
        }
    }
}
