/*
 * Enumerates two coupon page kinds, SHIPPING and COMMON, without data.
 */
package com.renvovia.order.confirm.model

enum class CouponPage  {
    SHIPPING,
    COMMON
}
