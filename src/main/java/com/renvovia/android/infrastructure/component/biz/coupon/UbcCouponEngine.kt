/*
 * Maps each coupon scene to a numeric position and a string key, both exposed through getters; the
 * positions are 0 and 2.
 */
package com.renvovia.android.infrastructure.component.biz.coupon

class UbcCouponEngine {
    enum class Scene constructor(internal val position: Int, private val key: String) {
        HOME(0, "home"),
        GOODS_DETAIL(2, "goods_detail");

        fun getKey(): String {
            return key
        }

        fun getPosition(): Int {
            return position
        }
    }
}
