/*
 * Handles an activity result for the feed details screen. Only RESULT_OK triggers loadRecommend,
 * using the goods id held by skuDialogBean, and cancelled or other results do nothing.
 */
package com.renvovia.feed.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.renvovia.basemodule.sku.data.SkuDialogBean

class InitViewObservable331(val activity: FeedDetailsActivity, val skuDialogBean: SkuDialogBean): (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activity.viewModel.loadRecommend(skuDialogBean.skuViewData.goodsId)
        }
    }
}
