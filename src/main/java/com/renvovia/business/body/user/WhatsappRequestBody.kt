/*
 * Request body naming a channel, which defaults to the string whatsapp.
 */
package com.renvovia.business.body.user

data class WhatsappRequestBody(
    var channel: String = "whatsapp"
)
