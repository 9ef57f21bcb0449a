/*
 * Bundles a nullable address id, coupon id and list of SKU selection counts into one value object.
 */
package com.renvovia.business.bean.coupon

import androidx.annotation.Keep
import com.renvovia.business.body.SkuSelectCountBody

@Keep
data class CouponsParamsBean(
    val addressId:String?,
    val couponId:String?,
    val skuList:List<SkuSelectCountBody>?
)
