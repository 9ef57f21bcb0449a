/*
 * Data class wrapping one order number, which cannot be null.
 */
package com.renvovia.business.body.order

data class AddToCartRequestBody(
    val orderNo: String
)
