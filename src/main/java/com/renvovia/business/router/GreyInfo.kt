/*
 * Three Boolean flags that Gson fills from dotted JSON keys; @Keep keeps the class and its fields
 * through code shrinking, which Gson's reflection needs.
 */
package com.renvovia.business.router

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GreyInfo(
    @SerializedName("cart.list.component") val cartListComp: Boolean,
    @SerializedName("order.component") val orderComp: Boolean,
    @SerializedName("buyer.guide.category") val newCategory: Boolean
)
