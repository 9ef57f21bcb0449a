/*
 * Request body holding a single nullable Long point amount.
 */
package com.renvovia.business.body.order

data class NewCalculatePointCurrencyReqBean(val pointAmount: Long?)
