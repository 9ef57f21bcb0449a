/*
 * Function object that takes a minus button bean and applies its tracking data to the item's
 * minus-count view via parseTracking, using the item's lokiContext.
 */
package com.renvovia.components.common

import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.common.ButtonIconBean

internal class OnBindMinusBtnTracker(private val item: CommonGoodsItem) :
    Function1<ButtonIconBean, Unit> {
    override fun invoke(minusBtn: ButtonIconBean) {
        val goodsItemNumMinus = item.binding.cartGoodsItemNumMinus
        goodsItemNumMinus.parseTracking(
            item.lokiContext,
            minusBtn.tracking
        )
    }
}
