package com.renvovia.business.body.config

import com.google.gson.annotations.SerializedName

/**
 * 灰度开关
 */
data class GetGraySwitchResponseBody(
    @SerializedName("cart.list.component")
    val cartListComponent: Boolean,
    @SerializedName("order.component")
    val orderComponent: Boolean,
    @SerializedName("vip.price")
    val vipPrice: Boolean,
    @SerializedName("buyer.guide.category")
    val newCategory: Boolean
)
