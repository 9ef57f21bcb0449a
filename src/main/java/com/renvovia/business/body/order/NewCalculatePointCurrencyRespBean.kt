/*
 * Response body holding one nullable amount as a String, not a number.
 */
package com.renvovia.business.body.order

data class NewCalculatePointCurrencyRespBean(val symbolAmount: String?)
