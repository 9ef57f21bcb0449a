/*
 * Request body holding only a non-null order ID for the order-list points remind popup.
 */
package com.renvovia.business.body.order

data class OrderListPointsRemindPopupRequestBody(val orderId:String)
