/*
 * Carries WhatsApp connection state; only expireAt must be non-null.
 */
package com.renvovia.business.body.user.whatsapp

data class WhatsappConnectStateResponseBody(
    var identity: String?,
    var userId: String?,
    var phoneNo: String?,
    var expireAt: String,
)
