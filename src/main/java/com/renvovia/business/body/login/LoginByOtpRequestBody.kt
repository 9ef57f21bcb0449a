package com.renvovia.business.body.login

/**
 * One-time-code login: the account (phone or e-mail, by [type]) and the code the user typed.
 */
data class LoginByOtpRequestBody(
    val type: Int?,
    val userName: String?,
    val otpContent: String?,
    val isSubscribe: Boolean? = null,
    val pid: String? = null,
    val bizTraceId: String? = null,
    val phonePrefix: String? = null,
)
