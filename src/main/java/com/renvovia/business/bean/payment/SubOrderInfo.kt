/*
 * Mutable Serializable data holder whose fields are all non-null and can be reassigned.
 */
package com.renvovia.business.bean.payment

import java.io.Serializable

data class SubOrderInfo(var symbolAmount: String, var areaId: Int, var orderId: String, var fastFlag: Int, var amount: Float) :
    Serializable
