/*
 * Handles the wish button. Type 0 cancels the wish: it unselects the icon, clears isWish, posts
 * EventBusWishCount and tracks a cancel click with the goods id. Any other type hands off to
 * GoodsDetailFragment.onWishAdded.
 */
package com.renvovia.details.upgrade.fragment

import android.widget.ImageView
import app.tracking.TrackingReporter
import com.renvovia.business.bean.eventBus.EventBusWishCount
import detailsdata.GoodsDetailData
import callback.ActionCallback
import org.greenrobot.eventbus.EventBus

class WishClickAction(private val wishImg: ImageView, private val basicBean: GoodsDetailData, private val fragment: GoodsDetailFragment, private val type: Int) : ActionCallback {
    override fun onAction() {
        when (type) {
            0 -> {
                wishImg.isSelected = false
                basicBean.isWish = false
                EventBus.getDefault().post(EventBusWishCount())
                TrackingReporter.trackClick("TOADDHEART:" + fragment.goodsId, "button:toCancelHeart:Click")
            }
            else -> GoodsDetailFragment.onWishAdded(wishImg, basicBean, fragment)
        }
    }
}
