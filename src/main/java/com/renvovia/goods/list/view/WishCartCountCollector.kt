package com.renvovia.goods.list.view

import kotlinx.coroutines.flow.FlowCollector

/** The bag count on the wish list's toolbar bag icon; none is shown while the bag is empty. */
class WishCartCountCollector(@JvmField val activity: AddWishListActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding!!.rlToolbarList.setRightText(if (value > 0) value.toString() else "")
    }
}
