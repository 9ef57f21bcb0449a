package com.renvovia.business.body.login

/**
 * E-mail/password login; [password] travels Base64-encoded, as the login page encodes it.
 */
data class LoginByPasswordRequestBody(
    val userName: String?,
    val password: String?,
    val pid: String? = null,
    val isSubscribe: Boolean? = null,
    val bizTraceId: String? = null,
)
