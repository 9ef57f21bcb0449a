/*
 * Holds a token reply as strings; only paymentMethod stays reassignable.
 */
package com.renvovia.payment.model.response

data class PaytmTokenResponseBody (
  val txnToken: String,
  val totalAmount: String,
  val payNo: String,
  val orderSn: String,
  val mid: String,
  var paymentMethod: String,
)
