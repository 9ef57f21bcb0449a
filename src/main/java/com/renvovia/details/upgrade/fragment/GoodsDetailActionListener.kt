/*
 * Routes a click on a goods-detail view to an action picked by the constructor's type code: 0
 * opens the review list and updates the page time tracker, 1 finishes the host activity, 2 opens
 * the cart, 3 asks the fragment to add to bag, 4 toggles the SKU popup, and any other code asks
 * the fragment for login. The clicked view is ignored, so behavior depends only on type and the
 * fragment's goodsId.
 */
package com.renvovia.details.upgrade.fragment

import android.content.Context
import android.view.View
import com.google.common.reflect.s_2
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import app.integration.SdkCallbackAdapter
import app.tracking.TrackingReporter

/**
 * Click listener for GoodsDetail Fragment: various action buttons.
 */
class GoodsDetailActionListener(
    private val fragment: GoodsDetailFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // 评论列表曝光开始
                GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).tracking = false
                val trackers = GoodsPageTimeTrackers.getOrCreate(fragment.goodsId)
                val previous = GoodsPageTimeTrackers.getOrCreate(fragment.goodsId)
                // previousState takes currentState before onStateChange is called with
                // REVIEW_LIST_EXPO and the click time.
                trackers.previousState = previous.currentState
                GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).onStateChange(
                    GoodsPageTimeTracker.State.REVIEW_LIST_EXPO,
                    System.currentTimeMillis()
                )
                val context: Context = fragment.requireContext()
                s_2.navigateTo(context, "/review/review-list/${fragment.goodsId}/native-review-list?hasImage=0", callback = SdkCallbackAdapter(0))
                TrackingReporter.trackClick("REVIEWS_STARS", "detail/REVIEWS_STARS:${fragment.goodsId}")
            }
            1 -> {
                fragment.activity?.finish()
            }
            2 -> {
                val context: Context = fragment.requireContext()
                s_2.navigateTo(context, "/cart")
                TrackingReporter.trackClick("TOP:Goods:Detail:btn:bag", "btn:bag:${fragment.goodsId}")
            }
            3 -> {
                fragment.onAddToBagClick()
            }
            4 -> {
                // A tap while the popup is shown closes it, and a tap while it is hidden opens it
                // on selectSize; the click is tracked either way.
                if (fragment.skuPopup?.isShow == true) fragment.skuPopup?.dismiss()
                else fragment.showSkuPopup("selectSize")
                TrackingReporter.trackClick("GOODS:${fragment.goodsId}:bar", "button:selectSize")
            }
            else -> {
                fragment.onLoginClick()
            }
        }
    }
}
