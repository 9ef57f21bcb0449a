/*
 * Pairs an optional user coupon id with optional SKU counts; @Keep protects it from shrinking.
 */
package com.renvovia.order.confirm.model

import androidx.annotation.Keep
import com.renvovia.business.body.SkuSelectCountBody

@Keep
data class PointsParamsBean(val userCouponId: String?,val skus: List<SkuSelectCountBody>?)
