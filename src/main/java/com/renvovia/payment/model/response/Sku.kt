/*
 * Holds read-only fields, all nullable so any may be absent; isOnSale accepts any type.
 */
package com.renvovia.payment.model.response

data class Sku(
  val catId: Int?,
  val coverImage: String?,
  val isOnSale: Any?,
  val originalPrice: Double?,
  val skuCnt: Int?,
  val skuId: Int?,
  val skuValues: List<String>?,
  val spuId: Int?,
  val title: String?,
  val unitPrice: Double?
)
