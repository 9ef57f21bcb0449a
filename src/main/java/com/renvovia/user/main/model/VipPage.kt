/*
 * Four page identifiers whose ordinals follow declaration order, starting with PAGE_JOIN at 0.
 */
package com.renvovia.user.main.model

enum class VipPage {
    PAGE_JOIN, PAGE_INFO, PAGE_POINTS, PAGE_COUPONS,
}
