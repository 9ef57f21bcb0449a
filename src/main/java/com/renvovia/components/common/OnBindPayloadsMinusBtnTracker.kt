/*
 * Invoked with a minus button bean, it passes that bean's tracking data and the item's lokiContext
 * to parseTracking on the item's minus-count view.
 */
package com.renvovia.components.common

import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.common.ButtonIconBean

internal class OnBindPayloadsMinusBtnTracker(private val item: CommonGoodsItem) :
    Function1<ButtonIconBean, Unit> {
    override fun invoke(minusBtn: ButtonIconBean) {
        val goodsItemNumMinus = item.binding.cartGoodsItemNumMinus
        goodsItemNumMinus.parseTracking(
            item.lokiContext,
            minusBtn.tracking
        )
    }
}
