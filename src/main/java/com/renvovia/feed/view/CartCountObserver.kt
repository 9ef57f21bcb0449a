package com.renvovia.feed.view

import androidx.lifecycle.Observer
import com.renvovia.business.bean.details.CartCountResult
import kotlin.jvm.internal.Ref

/** The chosen SKU is in the cart: the sheet closes and the cart badge shows the new count. */
class CartCountObserver(
    private val activity: FeedDetailsActivity,
    private val skuDialogBeanViewData: Ref.ObjectRef<Any>,
) : Observer<CartCountResult> {
    override fun onChanged(value: CartCountResult) {
        if (skuDialogBeanViewData.element != null && activity.bottomSkuDialog.isShow) {
            activity.bottomSkuDialog.dismiss()
        }
        skuDialogBeanViewData.element = null
        BagCountObserver(activity).onChanged(value.itemCount)
    }
}
