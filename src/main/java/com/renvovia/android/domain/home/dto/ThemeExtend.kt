/*
 * Serializable set of margin, padding and spacing values, plus goods-title and countdown settings.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

/**
 * Kotlin callers that leave out showGoodsTitle get true, and those that leave out countdown get
 * null.
 */
data class ThemeExtend (

    val margin: Margin?,

    val layoutMargin: Margin?,

    val layoutPadding: Padding?,

    val layoutSpace: LayoutSpace?,

    val titleMargin: Margin?,

    val goodsSetTitleLeftMargin: Int?,

    val showGoodsTitle: Boolean = true,

    val countdown: CountDownThemeExtend? = null,
): Serializable{
    companion object{
        private const val serialVersionUID: Long = -1L
    }
}
