/*
 * Holds a message's MessageId with an optional name and untyped payload.
 */
package app.vessel3

import com.renvovia.business.msg.MessageId

data class VesselMessage(
    val id: MessageId,
    val name: String? = null,
    val data: Any? = null
)
