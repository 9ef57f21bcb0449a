/*
 * Holds auth-check fields (type, openId, idToken, email, phone, trace id), all nullable, none
 * defaulted.
 */
package com.renvovia.business.body.login

data class LoginThirdAuthCheckRequestBody(
    val type: Int?,
    val openId: String?,
    val idToken: String?,
    val email: String?,
    val phone: String? ,
    val bizTraceId: String?,     //  bizTraceid
)
