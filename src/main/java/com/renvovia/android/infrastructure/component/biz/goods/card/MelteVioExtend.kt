package com.renvovia.android.infrastructure.component.biz.goods.card

/**
 * Additional display configuration for a goods card.
 */
data class MelteVioExtend(
    val isShowRightLine:Boolean = false,
    val span:Int = 6,
    val sizeType:String = ""
)
