/*
 * Carries a nullable trace id and a required, non-null integer type.
 */
package com.renvovia.business.body.login

data class LoginThirdAuthClickRequest(
    val bizTraceId: String?,
    val type: Int,
)
