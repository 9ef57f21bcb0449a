package com.renvovia.business.body.login

import java.io.Serializable

/**
 * An account recently logged in on this device: how it logged in ([type], a LoginBindType value),
 * the name it used, its nick name, and the phone prefix of a phone login. Stored as JSON as the
 * last login and offered again on the login screen.
 */
data class GetRecentLoginListResponseBody(
    val type: Int?,
    val userName: String?,
    val nickName: String?,
    val phonePrefix: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
