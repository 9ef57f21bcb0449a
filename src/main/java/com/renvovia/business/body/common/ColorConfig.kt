/*
 * Groups nullable color strings for prices and discount styling.
 */
package com.renvovia.business.body.common

data class ColorConfig(
    val salePriceColor : String?,
    val discountColor: String?,
    val discountBackgroundColor : String?,
    val promotePriceColor: String?,
)
