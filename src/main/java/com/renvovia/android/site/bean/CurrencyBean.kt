/*
 * Serializable currency settings; every property is nullable and defaults to null, so partial data
 * deserializes.
 */
package com.renvovia.android.site.bean

import java.io.Serializable

/**
 * 货币类型
 */
data class CurrencyBean(
    /**
     * 货币编码
     */
    val code: String? = null,

    /**
     * 货币符号
     */
    val symbol: String? = null,

    /**
     * 货币精度
     */
    val scale: Int? = null,

    /**
     * 舍入方式
     */
    val roundModel: Int? = null,
) : Serializable {
    companion object {
        /**
         * Fixed serial version keeps stored instances readable after field changes.
         */
        private const val serialVersionUID = -1L
    }
}
